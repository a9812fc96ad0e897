// 替身(stub): 号段 Web 服务(userCode.asmx/userCode); 只监听本机地址, 以 ASMX 的 <string> 应答返回数据文件中的号段列表
// (<NewDataSet><Table><USERCODE/><HLR/><XLDBM/></Table>...</NewDataSet>).
package stub.hlr;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class SegmentService {
	private HttpServer m_Server;

	//用法: SegmentService <端口> <数据文件>; 地址为 http://127.0.0.1:<端口>/wsUserCode/userCode.asmx/userCode
	public static void main(String[] args) throws Exception {
		new SegmentService(Integer.parseInt(args[0]), args[1]);
	}

	public SegmentService(int port, final String dataFile) throws Exception {
		m_Server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		m_Server.createContext("/wsUserCode/userCode.asmx/userCode", new HttpHandler() {
			public void handle(HttpExchange exchange) throws java.io.IOException {
				String list = new String(Files.readAllBytes(new File(dataFile).toPath()), "UTF-8");
				byte[] body = ("<?xml version=\"1.0\" encoding=\"utf-8\"?>\r\n<string xmlns=\"http://tempuri.org/\">"
						+ list.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;") + "</string>").getBytes("UTF-8");
				exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
				exchange.sendResponseHeaders(200, body.length);
				OutputStream out = exchange.getResponseBody();
				out.write(body);
				out.close();
			}
		});
		m_Server.start();
	}

	public int getPort() {
		return m_Server.getAddress().getPort();
	}

	public void stop() {
		m_Server.stop(0);
	}
}
