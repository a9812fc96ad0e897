/*
 * Handles resource permissions in two ways: getMenuTree builds a user's permission tree through
 * SourceGrandInterface.getMenu, and copySourceRows copies rows from a parent resource to a new
 * one. copySourceRows reads every row of the given table whose resource column matches the parent
 * and builds an insert that lists every column. It then writes each row back with a new C1 and the
 * new resource ID. InsertStencilValue reuses it for T149.
 */
package cn.com.dalritra.eoms.user.userinterface;

import cn.com.dalritra.eoms.user.comm.function.Function;
import cn.com.dalritra.eoms.user.database.DataBaseFactory;
import cn.com.dalritra.eoms.user.database.IDataBase;
import cn.com.dalritra.eoms.user.userinterface.cm.SourceGrandInterface;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.util.List;

import org.apache.log4j.Logger;
import org.dom4j.Document;

//资源的权限(角色技能表 T92, 列 C640000004 为资源ID)
public class RoleGrandInterface {
	static final Logger logger = Logger.getLogger(RoleGrandInterface.class);

	//用户的权限树(SourceGrandInterface.getMenu 生成, 全部托管类型), beanList 为 SourceAttQueryBean 属性条件; 出错(如用户不存在)时为 null
	public Document getMenuTree(String username, SourceConfigInfoBean sourceConfigBean, List beanList, String showType, String treeType) {
		try {
			return new SourceGrandInterface().getMenu(username, sourceConfigBean, beanList, showType, treeType, "0");
		} catch (Exception e) {
			logger.error("生成用户" + username + "的权限树失败", e);
			return null;
		}
	}

	//新资源取得父资源的全部权限
	public boolean insertRoleValue(String parentSourceId, String sourceId) {
		return copySourceRows("T92", "C640000004", parentSourceId, sourceId);
	}

	//把表中资源列为 parentSourceId 的记录复制一份给 sourceId, 每条新记录取新的 Request ID(C1)
	public static boolean copySourceRows(String table, String column, String parentSourceId, String sourceId) {
		IDataBase dataBase = DataBaseFactory.createDataBaseClassFromProp();
		ResultSet rs = null;
		PreparedStatement query = null;
		PreparedStatement insert = null;
		try {
			// Only the parent ID is a bound parameter. The table and column names are placed into
			// the SQL text as given.
			query = dataBase.getConn().prepareStatement("select * from " + table + " where " + column + "=?");
			query.setString(1, parentSourceId);
			rs = query.executeQuery();
			ResultSetMetaData meta = rs.getMetaData();
			String names = "", marks = "";
			// Example: columns C1, C640000003, C640000004 give names "C1,C640000003,C640000004"
			// and marks "?,?,?", so insert parameter i lines up with result column i.
			for (int i = 1; i <= meta.getColumnCount(); i++) {
				names += (i > 1 ? "," : "") + meta.getColumnName(i);
				marks += (i > 1 ? ",?" : "?");
			}
			insert = dataBase.getConn().prepareStatement("insert into " + table + "(" + names + ") values(" + marks + ")");
			while (rs.next()) {
				for (int i = 1; i <= meta.getColumnCount(); i++) {
					String name = meta.getColumnName(i);
					if (name.equalsIgnoreCase("C1")) {
						// Each copied row gets a fresh ID from getNewID on the same table, so the
						// parent row's C1 is not carried over.
						insert.setString(i, Function.getStrZero(Function.getNewID(table, "C1")));
					} else if (name.equalsIgnoreCase(column)) {
						insert.setString(i, sourceId);
					} else {
						// Every other column keeps the parent row's value, read with getObject.
						insert.setObject(i, rs.getObject(i));
					}
				}
				insert.executeUpdate();
			}
			// Also returns true when the parent has no rows, because the loop then inserts
			// nothing.
			return true;
		} catch (Exception e) {
			logger.error("复制" + table + "中资源" + parentSourceId + "的记录失败", e);
			return false;
		} finally {
			// The insert statement is closed on its own, before the result set, the query and the
			// database object are released.
			Function.closeDataBaseSource(null, insert, null);
			Function.closeDataBaseSource(rs, query, dataBase);
		}
	}
}
