// 替身(stub): BMC Remedy AR System Java API 与 AR 服务器的替代品, 只含本项目调用的成员;
// 表单数据保存在同一数据库中: 表单名 -> ARSCHEMA.SCHEMAID -> 表 T<id>, 字段 -> 列 C<fieldid>.
package com.remedy.arsys.api;

import java.io.FileOutputStream;
import java.sql.ResultSet;

public class Util {
	/**
	 * Ignored in this stub; the real API sets the server's port.
	 */
	public static void ARSetServerPort(ARServerUser p_User, NameID p_Server, int p_Port, int p_RpcNumber) {
	}

	//把表单 p_Schema 中记录 p_EntryID 的附件字段内容写到 p_Info 指定的文件
	public static void ARGetEntryBlob(ARServerUser p_User, NameID p_Schema, EntryID p_EntryID, FieldID p_FieldID,
			AttachmentInfo p_Info) throws ARException {
		p_User.checkLogin();
		Form form = new Form(p_Schema.toString());
		try {
			ResultSet rs = form.query("select C" + p_FieldID.getValue() + " from " + form.m_Table + " where C1=?",
					p_EntryID.toString());
			if (!rs.next() || rs.getBytes(1) == null) {
				throw new ARException("记录" + p_EntryID + "没有附件" + p_FieldID.getValue());
			}
			FileOutputStream out = new FileOutputStream(p_Info.getFileName());
			out.write(rs.getBytes(1));
			out.close();
		} catch (ARException e) {
			throw e;
		} catch (Exception e) {
			throw new ARException(e.getMessage());
		} finally {
			form.close();
		}
	}
}
