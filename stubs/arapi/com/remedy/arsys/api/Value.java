// 替身(stub): BMC Remedy AR System Java API 与 AR 服务器的替代品, 只含本项目调用的成员;
// 表单数据保存在同一数据库中: 表单名 -> ARSCHEMA.SCHEMAID -> 表 T<id>, 字段 -> 列 C<fieldid>.
package com.remedy.arsys.api;

import java.io.FileInputStream;
import java.math.BigDecimal;

//字段值; toColumn() 给出保存到表中的值
public class Value {
	private Object m_Value;
	private boolean m_Storage = true;

	public Value() {
	}

	public Value(Keyword p_Value) {
		m_Value = new Integer(p_Value.m_Code);
	}

	public Value(int p_Value) {
		m_Value = new Integer(p_Value);
	}

	public Value(double p_Value) {
		m_Value = new Double(p_Value);
	}

	public Value(String p_Value) {
		m_Value = p_Value;
	}

	public Value(Diary p_Value) {
		m_Value = p_Value;
	}

	public Value(DataType p_Type, long p_Value) {
		m_Value = new Long(p_Value);
	}

	public Value(Timestamp p_Value) {
		m_Value = new Long(p_Value.getValue());
	}

	public Value(BigDecimal p_Value) {
		m_Value = p_Value;
	}

	public Value(AttachmentInfo p_Value) {
		m_Value = p_Value;
	}

	public Value(Time p_Value) {
		m_Value = new Long(p_Value.getValue());
	}

	public Value(String p_Value, DataType p_Type) {
		m_Value = p_Value;
		m_Storage = p_Type.m_Storage;
	}

	boolean isStorage() {
		return m_Storage;
	}

	boolean isDiary() {
		return m_Value instanceof Diary;
	}

	//附件取本地文件的内容, 日志取新的一条
	Object toColumn(String p_User) throws Exception {
		if (m_Value instanceof Diary) {
			return System.currentTimeMillis() / 1000 + "\u0004" + p_User + "\u0004" + ((Diary) m_Value).m_Text + "\u0003";
		}
		if (m_Value instanceof AttachmentInfo) {
			AttachmentInfo info = (AttachmentInfo) m_Value;
			byte[] bytes = new byte[(int) info.getOrigSize()];
			FileInputStream in = new FileInputStream(info.getFileName());
			for (int n = 0; n < bytes.length;) {
				n += in.read(bytes, n, bytes.length - n);
			}
			in.close();
			return bytes;
		}
		return m_Value;
	}
}
