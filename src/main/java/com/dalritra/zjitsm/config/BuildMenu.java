/*
 * Builds the left menu as nested HTML table rows from UP_WEB_TREEMENU, keeping only the entries
 * the user's role bitmasks allow. The constructor takes a connection and the roles array. build
 * walks the tree depth-first, querying the in-use children of one parent in SEQ order and
 * recursing into each permitted folder. All levels share one connection, which only the level-0
 * call closes, so a top-level call must pass lvl 0. A later build opens a new connection, and
 * finalize closes one left open.
 */
package com.dalritra.zjitsm.config;

import cn.com.dalritra.ultraprocess.system.database.DataBaseFactory;
import cn.com.dalritra.ultraprocess.system.database.IDataBase;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

/**
 * 根据表UP_WEB_TREEMENU中的菜单配置数据和用户权限，生成根据用户角色变化的左侧菜单
 * 
 * <p>
 * 其中的part项为登陆用户真实权限
 * </p>
 * 
 */
public class BuildMenu {

	private Connection conn = null;

	private int[] roles = new int[3];

	/**
	 * 构造函数
	 * 
	 * @param roles part值
	 */
	public BuildMenu(int[] roles) {
		IDataBase dbConsole = DataBaseFactory.createDataBaseClass();
		conn = dbConsole.getConn();
		this.roles = roles;
	}

	/**
	 * 递归构造左侧菜单HTML的函数
	 * 
	 * @param parent 上级id
	 * @param lvl 本级的深度
	 * @return 本级的HTML
	 */
	public String build(String parent, int lvl) {
		String rtn = "";
		Statement stmt = null;
		ResultSet rset = null;
		if (conn == null) conn = DataBaseFactory.createDataBaseClass().getConn();
		try {
			String sql0 = "select * from UP_WEB_TREEMENU where PARENT=? and INUSE=1 order by SEQ asc";
			PreparedStatement pstmt = conn.prepareStatement(sql0,
					ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
			stmt = pstmt;
			pstmt.setString(1, parent);
			rset = pstmt.executeQuery();
			while (rset.next()) {
				// An entry shows when AUTH is 0 or shares a bit with roles[ROLEPART]. For example,
				// AUTH 6 passes with a role value of 2 (6&2=2) but fails with 1. ROLEPART must be
				// a valid index into roles.
				if ((rset.getInt("AUTH") & roles[rset.getInt("ROLEPART")]) > 0
						|| rset.getInt("AUTH") == 0) {
					if (rset.getInt("HASCHILD") == 1) {
						rtn += "<tr onClick=\"switchTreeMenu('"
								+ rset.getInt("ID") + "');\">";
						String tmp = "";
						if (rset.getInt("OPEN") != 0)
							tmp = " style=\"background-image:url(../img/left/folderopen.gif);\"";
						rtn += "<td id=\"" + rset.getInt("ID")
								+ "img\" class=\"left_folder\"";
						rtn += tmp
								+ "><img src=\"../img/left/blank.gif\" width=\"15\" height=\"15\"></td>";
						rtn += "<td class=\"left_foldertext\"><nobr>"
								+ rset.getString("TEXT") + "</nobr></td>";
						rtn += "</tr>";
						rtn += "<tr id=\"" + rset.getInt("ID") + "\"";
						// A non-zero OPEN gives the open-folder image and a visible child row;
						// zero hides the child row. The folder's ID names both the image cell (ID
						// plus "img") and the child row.
						if (rset.getInt("OPEN") == 0)
							rtn += " style=\"display:none;\"";
						rtn += "><td class=\"left_folderchild\" colspan=\"2\">";
						rtn += "<table width=\"100%\" cellpadding=\"0\" cellspacing=\"0\" border=\"0\">";
						rtn += this.build(rset.getString("ID"), lvl + 1);
						rtn += "</table>";
						rtn += "</td></tr>";
					} else {// 最深层菜单
						int tmp = lvl;
						if (tmp > 3) tmp = 3;
						rtn += "<tr><td class=\"left_child\">";
						rtn += "<img src=\"../img/left/blank.gif\" width=\"15\" height=\"15\"></td>";
						rtn += "<td class=\"left_childtext\"><nobr>";
						rtn += "<a href=\"javascript:\" onclick=\"parent.maingo('"
								+ rset.getString("URL")
								+ "');\">"
								+ rset.getString("TEXT") + "</a>";
						// A leaf may carry a second link, TEXT1/URL1, opened through openwin. It
						// is filtered by AUTH1 under the same rule and the same ROLEPART.
						if (rset.getString("TEXT1") != null) {
							if ((rset.getInt("AUTH1") & roles[rset.getInt("ROLEPART")]) > 0
									|| rset.getInt("AUTH1") == 0) {
								rtn += "&nbsp;<a href=\"javascript:\" onclick=\"parent.openwin('"
										+ rset.getString("URL1")
										+ "');\">"
										+ rset.getString("TEXT1") + "</a>";
							}
						}
						rtn += "</nobr></td>";
						rtn += "</tr>";
					}
				}
			}
		} catch (Exception e) {
			// On failure the error is logged and the HTML gathered so far at this level is
			// returned, so a failing subtree yields a partial menu instead of an exception.
			System.err.println("BuildMenu build() exception : " + e.getMessage());
			e.printStackTrace();
		} finally {
			try {
				if (rset != null) rset.close();
				if (stmt != null) stmt.close();
				if (lvl == 0) {// 整个菜单构造完毕, 归还连接
					conn.close();
					conn = null;
				}
			} catch (Exception e) {
				// nothing to do;
			}
		}
		return rtn;
	}

	@Override
	public void finalize() {
		try {
			if (conn != null) conn.close();
		} catch (Exception e) {
			System.err.println("BuildMenu close conn exception : " + e.getMessage());
			e.printStackTrace();
		}
	}
}
