package cn.com.dalritra.ultraprocess.servlet;

import static org.junit.Assert.*;

import cn.com.dalritra.ultraprocess.share.constants.Constants;

import com.dalritra.zjitsm.WebApp;

import java.net.HttpURLConnection;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.BeforeClass;
import org.junit.Test;

//通过 web.xml 测试查询、导出查询结果与导出配置项
public class QueryServletsTest {
	private static String cookie;

	@BeforeClass
	public static void start() throws Exception {
		WebApp.start();
		WebApp.execute(new String[] {
				"MERGE INTO T1 KEY(C1) VALUES('000000000009301','qa_user','9301;',0)",
				"MERGE INTO T2 KEY(C1) VALUES('000000000009301','查询组',9301)",
				"MERGE INTO T500(C1,C240000001,C240000002,C240000005,C240000003,C240000006,C240000011,C240000012,C240000013,C240000014) KEY(C1) VALUES"
						+ "('000000000009300','qa_user','000000000009301','查询员','qauser',null,null,null,null,null),"
						+ "('000000000009301','qa_1',null,'甲','qa','1700000000\u0004张三\u0004已受理\u00031700000060\u0004李四\u0003',1,1700000000,2451545,3661),"
						+ "('000000000009302','qa_2',null,'乙','qa',null,2,null,null,null),"
						+ "('000000000009303','qa_3',null,'丙','qa',null,null,null,null,null),"
						+ "('000000000009304','qa_4',null,'丁','qa',null,null,null,null,null)",
				"MERGE INTO T988(C1,C700020001,C700020002,C700020007,C700020020,C700020072) KEY(C1) "
						+ "VALUES('000000000009301','000000000009302','WF:App_RFC','值班组,查询组',1,0)",
				"MERGE INTO ZJITSM_CM_CICATEGORY KEY(ID) VALUES('9301','.9300.9301.','服务器/PC服务器')",
				"DELETE FROM ZJITSM_CM_KEYPROPERTY WHERE CATEGORYID IN('9300','9301','9399')",
				"INSERT INTO ZJITSM_CM_KEYPROPERTY VALUES('9300','CPU'),('9301','内存'),('9399','无关')",
				"MERGE INTO T600 KEY(C1) VALUES('000000000009301','服务器/PC服务器','ci-a'),"
						+ "('000000000009302','服务器/PC服务器','ci-b'),('000000000009303','网络设备','ci-c')",
				"DELETE FROM ZJITSM_CM_KEYPROPERTYVALUEUNIO WHERE CIID LIKE '00000000000930%'",
				"INSERT INTO ZJITSM_CM_KEYPROPERTYVALUEUNIO VALUES('000000000009301','CPU','8核'),('000000000009301','内存','16G')" });
		cookie = WebApp.login("qa_user");
	}

	private String query(String path, String cookie, String cdata, String charset) throws Exception {
		HttpURLConnection conn = WebApp.request(path, cookie, new String[] { "CDATA", cdata });
		assertEquals(200, conn.getResponseCode());
		return WebApp.body(conn, charset);
	}

	private static String cdata(String select, String filter, String pages, String action) {
		return "<q><TableName>$SHR:People$</TableName><SelectFileds>" + select + "</SelectFileds><ParTable><ParRow>" + filter
				+ "</ParRow></ParTable>" + pages + "<Relate/>" + action
				+ "<Orderby><OrderFiled>C240000001</OrderFiled><OrderType>0</OrderType></Orderby></q>";
	}

	@Test
	public void queryAnalyseAnswersRowsAndPages() throws Exception {
		String xml = query("/servlet/QueryAnalyse", null, cdata("<item FiledName='login'>C240000001</item><item>C240000005</item>",
				"<item Compare='ISEQUALS' FiledID='C240000003' FiledType='4'>qa</item>", "<Pages size='3' iscount='1'>2</Pages>", ""), "UTF-8");
		assertEquals("<Table name='data'><Rows><Row><col>qa_4</col><col>丁</col></Row></Rows>"
				+ "<Page><PageCount>2</PageCount><RowCount>4</RowCount></Page></Table>", xml.trim());
		assertTrue(WebApp.body(WebApp.request("/servlet/QueryAnalyse", null, null), "UTF-8").contains("using the GET method"));
		//表名、字段与排序只能是标识符, 其他 SQL 文本不执行
		String filter = "<item Compare='ISEQUALS' FiledID='C240000003' FiledType='4'>qa</item>";
		assertEquals("", query("/servlet/QueryAnalyse", null, cdata("<item>C240000001||'x'</item>", filter, "", ""), "UTF-8").trim());
		assertEquals("", query("/servlet/QueryAnalyse", null, cdata("<item>C240000001</item>", filter, "", "").replace("C240000001</OrderFiled>",
				"(select 1 from dual)</OrderFiled>"), "UTF-8").trim());
		assertEquals("", query("/servlet/QueryAnalyse", null, cdata("<item>C240000001</item>", "", "", "").replace("$SHR:People$", "T500 where 1=1 --"),
				"UTF-8").trim());
	}

	@Test
	public void queryAnalyseActionNeedsSessionAndFiltersWorkList() throws Exception {
		String q = cdata("<item>C240000001</item>", "<item Compare='ISEQUALS' FiledID='C240000003' FiledType='4'>qa</item>", "",
				"<Action>WF_ISSUE_group</Action>");
		assertEquals("<error><code>1</code></error>", query("/servlet/QueryAnalyse", null, q, "UTF-8").trim());
		assertEquals("<Table name='data'><Rows><Row><col>qa_2</col></Row></Rows><Page><PageCount>0</PageCount><RowCount>0</RowCount></Page></Table>",
				query("/servlet/QueryAnalyse", cookie, q, "UTF-8").trim());
	}

	@Test
	public void exportSearchResultWritesConvertedCsv() throws Exception {
		String q = cdata("<f id='C240000001' title='登录名'/><f id='C240000011' title='状态' type='ENUM'><V_1 label='启用'/><V_2 label='停用'/></f>"
				+ "<f id='C240000006' title='日志' type='DIARY'/><f id='C240000012' title='时间' type='DATETIME'/>"
				+ "<f id='C240000013' title='日期' type='DATE'/><f id='C240000014' title='时长' type='TIME'/>",
				"<item Compare='ISEQUALS' FiledID='C240000003' FiledType='4'>qa</item>", "<Pages size='2' iscount='1'>1</Pages>", "");
		HttpURLConnection conn = WebApp.request("/servlet/ExportSearchResult", cookie, new String[] { "CDATA", q });
		assertEquals("application/msexcel", conn.getContentType());
		assertEquals("inline;filename=qa_userT500.csv", conn.getHeaderField("Content-disposition"));
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String first = sdf.format(new Date(1700000000000L));
		assertEquals("\"登录名\",\"状态\",\"日志\",\"时间\",\"日期\",\"时长\"\r\n"
				+ "\"qa_1\",\"启用\",\"" + first + " 张三 已受理    " + sdf.format(new Date(1700000060000L)) + " 李四\",\"" + first
				+ "\",\"2000-1-1\",\"1:1:1\"\r\n"
				+ "\"qa_2\",\"停用\",\"\",\"\",\"\",\"\"\r\n", WebApp.body(conn, "GB2312").replaceAll("\r?\n", "\r\n"));
		assertEquals(200, WebApp.request("/servlet/ExportSearchResult", null, new String[] { "CDATA", q }).getResponseCode());
		conn = WebApp.request("/servlet/ExportSearchResult", cookie, new String[] { "CDATA", q.replace("id='C240000001'", "id='C240000001||C240000005'") });
		assertEquals("", WebApp.body(conn, "GB2312"));
	}

	@Test
	public void exportCiWritesItemsOfCategory() throws Exception {
		HttpURLConnection conn = WebApp.request("/servlet/ExportCi", cookie, new String[] { "CATEGORY", "服务器/PC服务器", "CDATA",
				"<r><SelectFileds><f id='C600000002' title='名称'/></SelectFileds></r>" });
		assertEquals("inline;filename=qa_userExportCis.csv", conn.getHeaderField("Content-disposition"));
		assertEquals("\"ID\",\"名称\",\"CPU\",\"内存\"\n\"000000000009301\",\"ci-a\",\"8核\",\"16G\"\n\"000000000009302\",\"ci-b\",\"\",\"\"\n",
				WebApp.body(conn, "GB2312").replaceAll("\r\n", "\n"));
		//无 id 的列留空, 其后的列按自己的类型转换; 导出目录可多级新建
		String saved = Constants.ZJ_REPORTFILEPATH;
		Constants.ZJ_REPORTFILEPATH = "target/exports/" + System.nanoTime() + "/ci";
		try {
			conn = WebApp.request("/servlet/ExportCi", cookie, new String[] { "CATEGORY", "服务器/PC服务器", "CDATA",
					"<r><SelectFileds><f id='' title='备注'/><f id='C600000002' title='名称' type='ENUM'><V_ci-a label='甲'/></f></SelectFileds></r>" });
			assertEquals("\"ID\",\"备注\",\"名称\",\"CPU\",\"内存\"\n\"000000000009301\",\"\",\"甲\",\"8核\",\"16G\"\n",
					WebApp.body(conn, "GB2312").replaceAll("\r\n", "\n").split("(?<=\n)(?=\"000000000009302)")[0]);
			assertEquals(500, WebApp.request("/servlet/ExportCi", cookie, new String[] { "CATEGORY", "服务器/PC服务器", "CDATA",
					"<r><SelectFileds><f id='c.c1 x' title='坏'/></SelectFileds></r>" }).getResponseCode());
		} finally {
			Constants.ZJ_REPORTFILEPATH = saved;
		}
	}
}
