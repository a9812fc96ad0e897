package cn.com.dalritra.eoms.user.hlr;

import java.io.IOException;

/**
 * 爱立信 HLR: 以 USERCODE/PASSWORD 登录, 用 HGSDP 查询号码
 */
public class HlrForEricssonImpl extends HlrTelnetClient {

	//FindHlrInfo 传入: 地址, 端口, 用户, 密码, HLR 名称, 手机号
	public String HlrSynchronizedDeal(String host, int port, String userName, String passWord, String hlrName, String mobile) {
		try {
			connect(host, port, hlrName);
			login("USERCODE: ", userName, "PASSWORD: ", passWord);
			// Only IOException is caught, and the empty string then stands for failure.
			return query("HGSDP:MSISDN=" + mobile + ",ALL;");
		} catch (IOException e) {
			e.printStackTrace();
			return "";
		}
	}

	public String HlrSynchronizedDeal(String host, int port, String userName, String passWord, String prompt, String cmd,
			String timeout, String cmdCharSet) {
		// prompt and cmd are passed on as HLR name and mobile number; timeout and cmdCharSet are
		// ignored.
		return HlrSynchronizedDeal(host, port, userName, passWord, prompt, cmd);
	}
}
