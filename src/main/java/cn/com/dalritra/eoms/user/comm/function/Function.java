/*
 * Shared helpers: null-tolerant string and number conversion, HTML and script escaping, date and
 * millisecond conversion, zero padding, ID allocation in table EOMS_NEWID, and closing of JDBC
 * resources.
 */
package cn.com.dalritra.eoms.user.comm.function;

import cn.com.dalritra.eoms.user.database.DataBaseFactory;
import cn.com.dalritra.eoms.user.database.IDataBase;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.text.SimpleDateFormat;

//公用函数
public class Function {

	//null 或 "null" 返回 "", 否则原值
	public static String nullString(String str) {
		if (str == null || str.equals("null")) {
			return "";
		}
		return str;
	}

	//转为 HTML 文本(可放入元素内容或属性值), null 原样返回
	public static String escapeHtml(String str) {
		// & is replaced first, so the ampersands of the entities added afterwards are not escaped
		// a second time.
		return str == null ? null : str.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;").replace("\\", "&#92;");
	}

	//放入树脚本字符串里事件属性中的 JS 字符串: ASCII 字母数字以外的字符写成 \\uXXXX, 脚本与事件各解一层后为原字符
	public static String escapeScript(String str) {
		if (str == null) {
			return null;
		}
		StringBuffer buf = new StringBuffer();
		for (int i = 0; i < str.length(); i++) {
			char c = str.charAt(i);
			// Non-ASCII characters pass through unchanged. For '<' (0x3C), 0x10000|0x3C gives hex
			// 1003c; dropping the first digit leaves 003c, so the output is two backslashes
			// followed by u003c.
			buf.append(c < 128 && !Character.isLetterOrDigit(c) ? "\\\\u" + Integer.toHexString(0x10000 | c).substring(1) : String.valueOf(c));
		}
		return buf.toString();
	}

	public static Long nullLong(Long lng) {
		if (lng == null) {
			return new Long(0);
		}
		return lng;
	}

	public static long nuLong(String str) {
		try {
			// A null string, non-numeric text or an out-of-range value all give 0. Trimming lets "
			// 12 " give 12.
			return Long.parseLong(str.trim());
		} catch (Exception e) {
			return 0;
		}
	}

	public static Long javaLong(String str) {
		return new Long(nuLong(str));
	}

	//左补0至15位(Remedy 的 Request ID)
	public static String getStrZero(long id) {
		String str = String.valueOf(id);
		// Values of 15 or more characters come back unchanged; 42 becomes 000000000000042.
		while (str.length() < 15) {
			str = "0" + str;
		}
		return str;
	}

	/**
	 * 取表中某列的下一个ID, 当前值保存在表 EOMS_NEWID 中
	 * @return 新ID, 出错时为0
	 */
	public static synchronized long getNewID(String tableName, String columnName) {
		IDataBase dataBase = DataBaseFactory.createDataBaseClassFromProp();
		Statement stm = null;
		ResultSet rs = null;
		// Names are upper-cased, so callers whose names differ only in case share one counter.
		String where = " where TABLENAME='" + tableName.toUpperCase() + "' and COLUMNNAME='" + columnName.toUpperCase() + "'";
		try {
			Connection conn = dataBase.getConn();
			conn.setAutoCommit(false);
			stm = dataBase.GetStatement();
			// Update first, and insert a row starting at 1 only when no row was updated. The first
			// call for a pair therefore returns 1 and the next returns 2.
			if (dataBase.executeNonQuery(stm, "update EOMS_NEWID set CURRENTID=CURRENTID+1" + where) == 0) {
				dataBase.executeNonQuery(stm, "insert into EOMS_NEWID(TABLENAME,COLUMNNAME,CURRENTID) values('"
						+ tableName.toUpperCase() + "','" + columnName.toUpperCase() + "',1)");
			}
			rs = dataBase.executeResultSet(stm, "select CURRENTID from EOMS_NEWID" + where);
			rs.next();
			long id = rs.getLong(1);
			conn.commit();
			return id;
		} catch (Exception e) {
			e.printStackTrace();
			return 0;
		} finally {
			closeDataBaseSource(rs, stm, dataBase);
		}
	}

	//"yyyy-MM-dd HH:mm:ss" 转为毫秒数, 出错返回""
	public static String DateToUinx_datetime(String date) {
		return toMillis(date, "yyyy-MM-dd HH:mm:ss");
	}

	//"yyyy-MM-dd" 转为毫秒数, 出错返回""
	public static String DateToUinx_date(String date) {
		return toMillis(date, "yyyy-MM-dd");
	}

	private static String toMillis(String date, String pattern) {
		try {
			// DateFormat.parse(String) may stop before the end of the text. The default time zone
			// applies.
			return String.valueOf(new SimpleDateFormat(pattern).parse(date).getTime());
		} catch (Exception e) {
			return "";
		}
	}

	//毫秒数转为"yyyy-MM-dd HH:mm:ss"
	public static String Unixto_datetime(String millis) {
		// Non-numeric input becomes 0, which formats as the epoch in the default time zone.
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(nuLong(millis)));
	}

	//关闭结果集、语句与连接, 可重复调用
	public static void closeDataBaseSource(ResultSet rs, Statement stm, IDataBase dataBase) {
		try {
			// Each close sits in its own try, so one failure does not skip the rest.
			if (rs != null) {
				rs.close();
			}
		} catch (Exception e) {
		}
		try {
			if (stm != null) {
				stm.close();
			}
		} catch (Exception e) {
		}
		if (dataBase != null) {
			dataBase.closeConn();
		}
	}
}
