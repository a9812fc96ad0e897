// 替身(stub): BMC Remedy AR System Java API 与 AR 服务器的替代品, 只含本项目调用的成员;
// 表单数据保存在同一数据库中: 表单名 -> ARSCHEMA.SCHEMAID -> 表 T<id>, 字段 -> 列 C<fieldid>.
package com.remedy.arsys.api;

//日志字段的一条新内容, 保存时追加为 "时间\u0004用户\u0004内容\u0003"
public class Diary {
	String m_Text;

	public Diary(String p_Text) {
		m_Text = p_Text;
	}
}
