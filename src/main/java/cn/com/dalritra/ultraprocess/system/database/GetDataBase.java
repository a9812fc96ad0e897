/*
 * Wraps the named pool from ConnectionFactory in a new JDBCDataBase, falling back to
 * XPath.DBPoolName when the name is null or empty.
 */
package cn.com.dalritra.ultraprocess.system.database;

import cn.com.dalritra.ultraprocess.system.sqlquery.XPath;

//取连接池(dbconfig.xml中登记)上的数据库连接
public class GetDataBase {
	//默认连接池 XPath.DBPoolName
	public static IDataBase createDataBase() {
		return createDataBase(XPath.DBPoolName);
	}

	public static IDataBase createDataBase(String p_PoolName) {
		if (p_PoolName == null || p_PoolName.equals("")) {
			p_PoolName = XPath.DBPoolName;
		}
		// An unbound name gives a JDBCDataBase over null, which fails only when getConn is first
		// called.
		return new JDBCDataBase(ConnectionFactory.lookup(p_PoolName));
	}
}
