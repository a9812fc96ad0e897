/*
 * Snapshot of one row of the resource query. Values are copied from the current ResultSet row by
 * column label, so the order of the select list does not matter.
 */
package cn.com.dalritra.eoms.user.userinterface.bean;

import java.sql.ResultSet;
import java.sql.SQLException;

//资源及其一个属性值(JDBCSourceGrandInterface 查询结果的一行)
public class SourceAndPropertyInfo {
	private String source_id;
	private String source_parentid;
	private String source_cnname;
	private String source_name;
	private String sourceatt_enname;
	private String sourceattvalue_value;
	private String sourceatt_id;
	private String sourceattvalue_id;

	/**
	 * rs must be positioned on a row and include all eight labels, since a missing label throws
	 * SQLException. Every value, numeric IDs included, is kept in its String form, and SQL nulls
	 * stay null.
	 */
	public SourceAndPropertyInfo(ResultSet rs) throws SQLException {
		source_id = rs.getString("source_id");
		source_parentid = rs.getString("source_parentid");
		source_cnname = rs.getString("source_cnname");
		source_name = rs.getString("source_name");
		sourceatt_enname = rs.getString("sourceatt_enname");
		sourceattvalue_value = rs.getString("sourceattvalue_value");
		sourceatt_id = rs.getString("sourceatt_id");
		sourceattvalue_id = rs.getString("sourceattvalue_id");
	}

	public String getSource_id() {
		return source_id;
	}

	public String getSource_parentid() {
		return source_parentid;
	}

	public String getSource_cnname() {
		return source_cnname;
	}

	public String getSource_name() {
		return source_name;
	}

	public String getSourceatt_enname() {
		return sourceatt_enname;
	}

	public String getSourceattvalue_value() {
		return sourceattvalue_value;
	}

	public String getSourceatt_id() {
		return sourceatt_id;
	}

	public String getSourceattvalue_id() {
		return sourceattvalue_id;
	}
}
