/*
 * Delegates to the ultraprocess DataBaseFactory, so callers here get whatever IDataBase it
 * creates.
 */
package cn.com.dalritra.eoms.user.database;

//与 ultraprocess 的默认数据库相同
public class DataBaseFactory {
	public static IDataBase createDataBaseClassFromProp() {
		return cn.com.dalritra.ultraprocess.system.database.DataBaseFactory.createDataBaseClass();
	}
}
