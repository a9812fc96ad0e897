// 替身(stub): BMC Remedy AR System Java API 与 AR 服务器的替代品, 只含本项目调用的成员;
// 表单数据保存在同一数据库中: 表单名 -> ARSCHEMA.SCHEMAID -> 表 T<id>, 字段 -> 列 C<fieldid>.
package com.remedy.arsys.api;

//关键字值, 按代码保存
public class Keyword {
	int m_Code;

	private Keyword(int p_Code) {
		m_Code = p_Code;
	}

	public static Keyword toKeyword(int p_Code) {
		return new Keyword(p_Code);
	}
}
