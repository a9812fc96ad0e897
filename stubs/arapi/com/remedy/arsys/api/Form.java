// 替身(stub): BMC Remedy AR System Java API 与 AR 服务器的替代品, 只含本项目调用的成员;
// 表单数据保存在同一数据库中: 表单名 -> ARSCHEMA.SCHEMAID -> 表 T<id>, 字段 -> 列 C<fieldid>.
package com.remedy.arsys.api;

import cn.com.dalritra.ultraprocess.system.database.DataBaseFactory;
import cn.com.dalritra.ultraprocess.system.database.IDataBase;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.HashMap;

//一个表单在数据库中的表及其字段(FIELD.FOPTION 为 4 的是只显示字段, 不保存)
class Form {
	IDataBase m_DataBase = DataBaseFactory.createDataBaseClass();
	String m_Table;
	HashMap m_Options = new HashMap();

	Form(String p_Name) throws ARException {
		try {
			ResultSet rs = query("select SCHEMAID from ARSCHEMA where NAME=?", p_Name);
			if (!rs.next()) {
				close();
				throw new ARException("表单不存在: " + p_Name);
			}
			m_Table = "T" + rs.getInt(1);
			rs = query("select FIELDID, FOPTION from FIELD where SCHEMAID=?", new Integer(m_Table.substring(1)));
			while (rs.next()) {
				m_Options.put(new Long(rs.getLong(1)), new Integer(rs.getInt(2)));
			}
		} catch (ARException e) {
			throw e;
		} catch (Exception e) {
			close();
			throw new ARException(e.getMessage());
		}
	}

	ResultSet query(String p_Sql, Object... p_Args) throws Exception {
		PreparedStatement ps = m_DataBase.getConn().prepareStatement(p_Sql);
		for (int i = 0; i < p_Args.length; i++) {
			ps.setObject(i + 1, p_Args[i]);
		}
		return ps.executeQuery();
	}

	//字段的列名; 只显示字段为 null, 表单没有的字段出错
	String column(FieldID p_FieldID) throws ARException {
		Integer option = (Integer) m_Options.get(new Long(p_FieldID.getValue()));
		if (option == null) {
			throw new ARException("表单没有字段" + p_FieldID.getValue());
		}
		return option.intValue() == 4 ? null : "C" + p_FieldID.getValue();
	}

	void close() {
		m_DataBase.closeConn();
	}
}
