// 替身(stub): HLR 交换机(北电 nortel / 爱立信 ericsson)的 telnet 登录与用户查询; 只监听本机地址,
// 号码的用户数据取自数据文件(每行 手机号=用户数据).
package stub.hlr;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Properties;

public class HlrSwitch extends Thread {
	private ServerSocket m_Server;

	private String[] m_Args;

	private Properties m_Subscribers = new Properties();

	//用法: HlrSwitch <本机地址> <端口> <nortel|ericsson> <HLR名称> <用户> <密码> <HLR用户> <HLR密码> <数据文件>
	//(爱立信只用第一组用户与密码)
	public static void main(String[] args) throws Exception {
		new HlrSwitch(args).start();
	}

	public HlrSwitch(String[] args) throws Exception {
		m_Args = args;
		InetAddress address = InetAddress.getByName(args[0]);
		if (!address.isLoopbackAddress()) {
			throw new IllegalArgumentException("只监听本机地址: " + args[0]);
		}
		FileInputStream in = new FileInputStream(args[8]);
		m_Subscribers.load(new InputStreamReader(in, "UTF-8"));
		in.close();
		m_Server = new ServerSocket(Integer.parseInt(args[1]), 10, address);
	}

	public void run() {
		while (!m_Server.isClosed()) {
			try {
				final Socket socket = m_Server.accept();
				new Thread() {
					public void run() {
						serve(socket);
					}
				}.start();
			} catch (Exception e) {
				// 已关闭
			}
		}
	}

	public void close() throws Exception {
		m_Server.close();
	}

	private void serve(Socket socket) {
		try {
			BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), "UTF-8"));
			PrintStream out = new PrintStream(socket.getOutputStream(), true, "UTF-8");
			boolean nortel = m_Args[2].equals("nortel");
			boolean ok = nortel ? m_Args[4].equals(ask(in, out, "login: ")) & m_Args[5].equals(ask(in, out, "Password: "))
					: m_Args[4].equals(ask(in, out, "USERCODE: ")) & m_Args[5].equals(ask(in, out, "PASSWORD: "));
			if (ok && nortel) {
				ok = ("su - " + m_Args[6]).equals(ask(in, out, "$ ")) & m_Args[7].equals(ask(in, out, "Password: "));
			}
			if (!ok) {
				out.print("LOGIN INCORRECT\r\n");
			}
			for (String line; ok && (line = ask(in, out, m_Args[3] + ">")) != null && !line.equals("exit");) {
				out.print(answer(line, nortel ? "DISPSUB:MSISDN=" : "HGSDP:MSISDN=", nortel ? ";" : ",ALL;"));
			}
			socket.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private static String ask(BufferedReader in, PrintStream out, String prompt) throws Exception {
		out.print(prompt);
		out.flush();
		return in.readLine();
	}

	//查询命令 <prefix><手机号><suffix>
	private String answer(String command, String prefix, String suffix) {
		if (!command.startsWith(prefix) || !command.endsWith(suffix)) {
			return "UNKNOWN COMMAND\r\n";
		}
		String mobile = command.substring(prefix.length(), command.length() - suffix.length());
		String data = m_Subscribers.getProperty(mobile);
		return data == null ? "MSISDN=" + mobile + " NOT DEFINED\r\n" : "MSISDN=" + mobile + "\r\n" + data + "\r\n";
	}
}
