/*
 * Builds the default pool lazily from hibernate.properties on the classpath and registers it with
 * ConnectionFactory, using the file path as its name. Later calls find it by lookup and only wrap
 * it in a new JDBCDataBase.
 */
package cn.com.dalritra.ultraprocess.system.database;

import java.io.InputStream;
import java.util.Properties;

import javax.sql.DataSource;

//默认数据库:连接参数取自classpath中的hibernate.properties
public class DataBaseFactory {
	private static final String PROP_FILE = "/hibernate.properties";

	/**
	 * Synchronized, so two first calls cannot both build and bind the pool.
	 */
	public static synchronized IDataBase createDataBaseClass() {
		DataSource pool = ConnectionFactory.lookup(PROP_FILE);
		try {
			if (pool == null) {
				Properties props = new Properties();
				// A missing resource gives null, and the resulting exception is rethrown below as
				// a RuntimeException.
				InputStream in = DataBaseFactory.class.getResourceAsStream(PROP_FILE);
				try {
					props.load(in);
				} finally {
					in.close();
				}
				pool = ConnectionFactory.bind(PROP_FILE, new ConnectionParam(
						props.getProperty("hibernate.connection.driver_class"),
						props.getProperty("hibernate.connection.url"),
						props.getProperty("hibernate.connection.username"),
						props.getProperty("hibernate.connection.password")));
			}
		} catch (Exception e) {
			throw new RuntimeException("载入" + PROP_FILE + "失败: " + e.getMessage(), e);
		}
		return new JDBCDataBase(pool);
	}
}
