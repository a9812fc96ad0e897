package cn.com.dalritra.eoms.user.hlr;

import java.io.IOException;

/**
 * 北电 HLR: 以主机用户登录, 再 su 到 HLR 用户, 用 DISPSUB 查询号码
 */
public class HlrForNortelImpl extends HlrTelnetClient {

	public String HlrSynchronizedDeal(String host, int port, String userName, String passWord, String prompt, String cmd) {
		// The same credentials are used for both the host login and su.
		return HlrSynchronizedDeal(host, port, userName, passWord, userName, passWord, prompt, cmd);
	}

	//FindHlrInfo 传入: 地址, 端口, 主机用户, 密码, HLR 用户, 密码, HLR 名称, 手机号
	public String HlrSynchronizedDeal(String host, int port, String userName, String passWord, String userName1,
			String passWord1, String hlrName, String mobile) {
		try {
			connect(host, port, hlrName);
			login("login: ", userName, "Password: ", passWord);
			// Waits for the shell prompt before su, then for the password prompt before writing
			// the second password.
			readUntil("$ ");
			su(userName1);
			readUntil("Password: ");
			write(passWord1);
			return query("DISPSUB:MSISDN=" + mobile + ";");
		} catch (IOException e) {
			e.printStackTrace();
			return "";
		}
	}
}
