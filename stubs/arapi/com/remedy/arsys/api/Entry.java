// 替身(stub): BMC Remedy AR System Java API 与 AR 服务器的替代品, 只含本项目调用的成员;
// 表单数据保存在同一数据库中: 表单名 -> ARSCHEMA.SCHEMAID -> 表 T<id>, 字段 -> 列 C<fieldid>.
package com.remedy.arsys.api;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

//表单的一条记录: create 新增(C1 取下一个15位编号), store 按 C1 修改, remove 按 C1 删除
public class Entry {
	private ARServerUser m_User;
	private NameID m_SchemaID;
	private EntryID m_EntryID;
	private EntryItem[] m_Items = new EntryItem[0];

	public void setContext(ARServerUser p_User) {
		m_User = p_User;
	}

	public void setSchemaID(NameID p_SchemaID) {
		m_SchemaID = p_SchemaID;
	}

	public void setEntryID(EntryID p_EntryID) {
		m_EntryID = p_EntryID;
	}

	public void setEntryItems(EntryItem[] p_Items) {
		m_Items = p_Items;
	}

	public EntryID getEntryID() {
		return m_EntryID;
	}

	public void create() throws ARException {
		execute(0);
	}

	public void store() throws ARException {
		execute(1);
	}

	public void remove() throws ARException {
		execute(2);
	}

	/**
	 * Unlike the real API, which sends each create, store or remove to the AR server, this writes
	 * SQL straight to the form's table, so no server-side workflow runs.
	 */
	private void execute(int p_Op) throws ARException {
		m_User.checkLogin();
		Form form = new Form(m_SchemaID.toString());
		try {
			List names = new ArrayList();
			List columns = new ArrayList();
			List values = new ArrayList();
			for (int i = 0; i < m_Items.length && p_Op != 2; i++) {
				String column = form.column(m_Items[i].m_FieldID);
				Value value = m_Items[i].m_Value;
				if (column != null && value.isStorage()) {
					names.add(column);
					columns.add(p_Op == 1 && value.isDiary() ? column + "=COALESCE(" + column + ",'')||?" : column + "=?");
					values.add(value.toColumn(m_User.m_UserName));
				}
			}
			String sql;
			if (p_Op == 0) {
				synchronized (Entry.class) {
					ResultSet rs = form.query("select MAX(C1) from " + form.m_Table);
					rs.next();
					String id = String.valueOf(rs.getString(1) == null ? 1 : Long.parseLong(rs.getString(1)) + 1);
					m_EntryID = new EntryID("000000000000000".substring(id.length()) + id);
					StringBuffer insert = new StringBuffer("C1");
					StringBuffer marks = new StringBuffer("?");
					for (int i = 0; i < names.size(); i++) {
						insert.append(",").append(names.get(i));
						marks.append(",?");
					}
					values.add(0, m_EntryID.toString());
					update(form, "insert into " + form.m_Table + "(" + insert + ") values(" + marks + ")", values);
				}
				return;
			}
			StringBuffer sets = new StringBuffer();
			for (int i = 0; i < columns.size(); i++) {
				sets.append(i == 0 ? "" : ",").append(columns.get(i));
			}
			values.add(m_EntryID.toString());
			sql = p_Op == 1 ? "update " + form.m_Table + " set " + (sets.length() == 0 ? "C1=C1" : sets.toString()) + " where C1=?"
					: "delete from " + form.m_Table + " where C1=?";
			if (update(form, sql, values) == 0) {
				throw new ARException("记录不存在: " + m_EntryID);
			}
		} catch (ARException e) {
			throw e;
		} catch (Exception e) {
			throw new ARException(e.getMessage());
		} finally {
			form.close();
		}
	}

	private int update(Form p_Form, String p_Sql, List p_Values) throws Exception {
		PreparedStatement ps = p_Form.m_DataBase.getConn().prepareStatement(p_Sql);
		for (int i = 0; i < p_Values.size(); i++) {
			ps.setObject(i + 1, p_Values.get(i));
		}
		int rows = ps.executeUpdate();
		ps.close();
		return rows;
	}
}
