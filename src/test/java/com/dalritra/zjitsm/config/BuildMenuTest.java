/*
 * Seeds five menu rows under the parent key menutest, keeps nine BuildMenu objects alive at once,
 * then builds one and checks the returned HTML and that building leaves one fewer pooled
 * connection active.
 */
package com.dalritra.zjitsm.config;

import static org.junit.Assert.*;

import cn.com.dalritra.ultraprocess.system.database.ConnectionFactory;
import cn.com.dalritra.ultraprocess.system.database.DataBaseFactory;
import cn.com.dalritra.ultraprocess.system.database.IDataBase;

import org.apache.commons.dbcp2.BasicDataSource;
import org.junit.Test;

public class BuildMenuTest {
	/**
	 * If a build waits for a pooled connection, JUnit fails the test after 30 seconds instead of
	 * letting the run hang.
	 */
	@Test(timeout = 30000)
	public void buildShowsMenusThatTheRolesMaySee() {
		IDataBase db = DataBaseFactory.createDataBaseClass();
		// H2's MERGE ... KEY(ID) upserts, so a rerun rewrites rows 9101 to 9105 instead of failing
		// on duplicate IDs.
		db.executeNonQuery(db.GetStatement(), "MERGE INTO UP_WEB_TREEMENU(ID,PARENT,TEXT,URL,TEXT1,URL1,AUTH,AUTH1,ROLEPART,HASCHILD,OPEN,SEQ,INUSE) KEY(ID) VALUES"
				+ "(9101,'menutest','工单',null,null,null,0,0,0,1,1,1,1),"
				+ "(9102,'9101','新建工单','new.jsp','模板','tpl.jsp',2,4,1,0,0,1,1),"
				+ "(9103,'9101','工单统计','stat.jsp',null,null,8,0,1,0,0,2,1),"
				+ "(9104,'9101','停用','off.jsp',null,null,0,0,0,0,0,3,0),"
				+ "(9105,'menutest','系统管理',null,null,null,1,0,2,1,0,2,1)");
		db.closeConn();
		//每次显示页面都构造菜单, 构造时取得的连接在回收前不归还: 九个同时存在的菜单
		BuildMenu[] menus = new BuildMenu[9];
		for (int i = 0; i < menus.length; i++) {
			menus[i] = new BuildMenu(new int[] { 0, 2, 0 });
		}
		// The cast ties the test to a DBCP2 pool, and any other DataSource returned here throws
		// ClassCastException.
		BasicDataSource pool = (BasicDataSource) ConnectionFactory.lookup("/hibernate.properties");
		int active = pool.getNumActive();
		String html = menus[8].build("menutest", 0);
		// Building menus[8] is expected to hand back exactly one connection, and the other eight
		// menus are never built.
		assertEquals(active - 1, pool.getNumActive());
		assertTrue(html.contains("switchTreeMenu('9101')"));
		assertTrue(html.contains("parent.maingo('new.jsp');\">新建工单</a>"));
		// tpl.jsp is the second URL of row 9102, so only its first link may appear.
		assertFalse(html.contains("tpl.jsp"));
		assertFalse(html.contains("stat.jsp"));
		assertFalse(html.contains("off.jsp"));
		assertFalse(html.contains("系统管理"));
		assertTrue(html.indexOf("新建工单") > html.indexOf("<tr id=\"9101\">"));
	}
}
