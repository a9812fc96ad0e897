/*
 * Static facade over two log4j loggers named ErrLog and OperationLog. Errors are written at ERROR
 * level and operation text at INFO.
 */
package cn.com.dalritra.ultraprocess.share;

import org.apache.log4j.Logger;

//错误日志与操作日志(输出由log4j.properties配置)
public class OperationLogFile {
	private static Logger m_ErrLog = Logger.getLogger("ErrLog");

	private static Logger m_OperationLog = Logger.getLogger("OperationLog");

	public static void writeErrLog(String p_Text) {
		m_ErrLog.error(p_Text);
	}

	public static void writeTxt(String p_Text) {
		m_OperationLog.info(p_Text);
	}

	public static void writelnTxt(String p_Text) {
		// Adds CRLF to the message itself, on top of any line ending the layout adds.
		m_OperationLog.info(p_Text + "\r\n");
	}
}
