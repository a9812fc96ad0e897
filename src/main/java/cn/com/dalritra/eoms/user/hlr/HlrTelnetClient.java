/*
 * Runs a line-oriented telnet session to an HLR. connect opens the socket and fixes the prompt
 * text, and login answers the user and password prompts. query and sendCommand write one line and
 * then collect characters until the prompt appears. All reading goes through readUntil on the
 * shared input stream, so connect must be called before any other method.
 */
package cn.com.dalritra.eoms.user.hlr;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;

import org.apache.commons.net.telnet.TelnetClient;

/**
 * HLR 的 telnet 客户端: 连接、登录后执行命令, 读取到提示符("<HLR名称>>")为止的输出
 */
public abstract class HlrTelnetClient implements IHlrSynchroniezed {
	private TelnetClient m_Telnet = new TelnetClient();

	private InputStream m_In;

	private PrintStream m_Out;

	private String m_Prompt;

	protected void connect(String host, int port, String hlrName) throws IOException {
		m_Telnet.connect(host, port);
		m_In = m_Telnet.getInputStream();
		m_Out = new PrintStream(m_Telnet.getOutputStream());
		m_Prompt = hlrName + ">";
	}

	//应答 userPrompt 与 passwordPrompt 后进入 HLR 的提示符
	protected void login(String userPrompt, String userName, String passwordPrompt, String passWord) {
		readUntil(userPrompt);
		write(userName);
		readUntil(passwordPrompt);
		write(passWord);
	}

	//执行查询, 返回交换机的应答(不含提示符)
	protected String query(String command) {
		// Reads up to the prompt left by the previous exchange before sending, so the answer read
		// next starts with the command's own output.
		readUntil(m_Prompt);
		String answer = sendCommand(command);
		// Example: with prompt "HLR1>" and answer "OK\r\nHLR1>", the prompt is cut off and the
		// rest is trimmed to "OK". An answer cut short by a closed connection is only trimmed.
		return (answer.endsWith(m_Prompt) ? answer.substring(0, answer.length() - m_Prompt.length()) : answer).trim();
	}

	public void su(String userName) {
		write("su - " + userName);
	}

	//读到 pattern 为止(含 pattern), 连接断开时返回已读到的内容
	public String readUntil(String pattern) {
		StringBuffer buf = new StringBuffer();
		try {
			// The suffix is checked before each read, so reading stops right after the pattern and
			// never goes past it. Each byte is cast straight to a char.
			for (int ch; !buf.toString().endsWith(pattern) && (ch = m_In.read()) >= 0;) {
				buf.append((char) ch);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return buf.toString();
	}

	public void write(String value) {
		m_Out.print(value + "\r\n");
		m_Out.flush();
	}

	public String sendCommand(String command) {
		write(command);
		return readUntil(m_Prompt);
	}

	public void disconnect() {
		try {
			m_Telnet.disconnect();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
