/*
 * Keeps a static map of named DBCP pools. bind builds a BasicDataSource from a ConnectionParam and
 * registers it, and lookup returns it or null. Both methods synchronize on the class, so the map
 * is never used by two threads at once.
 */
package cn.com.dalritra.ultraprocess.system.database;

import java.util.HashMap;

import javax.sql.DataSource;

import org.apache.commons.dbcp2.BasicDataSource;

//按名称登记的数据库连接池
public class ConnectionFactory {
	private static HashMap m_Pools = new HashMap();

	public static synchronized DataSource bind(String p_PoolName, ConnectionParam p_Param) throws Exception {
		BasicDataSource pool = new BasicDataSource();
		pool.setDriverClassName(p_Param.getDriver());
		pool.setUrl(p_Param.getUrl());
		pool.setUsername(p_Param.getUser());
		pool.setPassword(p_Param.getPassword());
		// The minimum idle count and the lifetime are applied only when positive; otherwise the
		// DBCP defaults stay.
		if (p_Param.getMinConnection() > 0) {
			pool.setMinIdle(p_Param.getMinConnection());
		}
		//未配置最大连接数时不限
		pool.setMaxTotal(p_Param.getMaxConnection() > 0 ? p_Param.getMaxConnection() : -1);
		if (p_Param.getTimeoutValue() > 0) {
			pool.setMaxConnLifetimeMillis(p_Param.getTimeoutValue());
		}
		// Rebinding a name replaces the pool and closes the old one, so a DataSource handed out
		// earlier for that name stops giving connections.
		BasicDataSource old = (BasicDataSource) m_Pools.put(p_PoolName, pool);
		if (old != null) {
			old.close();
		}
		return pool;
	}

	public static synchronized DataSource lookup(String p_PoolName) {
		return (DataSource) m_Pools.get(p_PoolName);
	}
}
