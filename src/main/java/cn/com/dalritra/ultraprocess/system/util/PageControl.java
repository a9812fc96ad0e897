/*
 * Turns a query into one page of rows using Oracle rownum.
 */
package cn.com.dalritra.ultraprocess.system.util;

public class PageControl {
	/**
	 * 分页SQL:在原SQL外加rownum,调用方依次绑定结束行号和开始行号两个参数;
	 * 结果集最后多出一列ROWNUM_
	 */
	public static String bindGetSqlStringForPagination(String p_Sql, String p_DBType, int p_CurPage, int p_PageSize) {
		// The row range comes only from the two bound parameters. For example, page 3 of size 10
		// binds 30 first and then 21, which returns rows 21 to 30.
		return "select * from (select row_.*, rownum rownum_ from (" + p_Sql
				+ ") row_ where rownum <= ?) where rownum_ >= ?";
	}
}
