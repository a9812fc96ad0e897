// 替身(stub): BMC Remedy AR System Java API 与 AR 服务器的替代品, 只含本项目调用的成员;
// 表单数据保存在同一数据库中: 表单名 -> ARSCHEMA.SCHEMAID -> 表 T<id>, 字段 -> 列 C<fieldid>.
package com.remedy.arsys.api;

//一天中的时间(秒)
public class Time {
	private long m_Value;

	public Time(long p_Value) {
		m_Value = p_Value;
	}

	public void setValue(long p_Value) {
		m_Value = p_Value;
	}

	public long getValue() {
		return m_Value;
	}
}
