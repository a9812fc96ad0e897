// 替身(stub): BMC Remedy AR System Java API 与 AR 服务器的替代品, 只含本项目调用的成员;
// 表单数据保存在同一数据库中: 表单名 -> ARSCHEMA.SCHEMAID -> 表 T<id>, 字段 -> 列 C<fieldid>.
package com.remedy.arsys.api;

public class EntryFactory {
	private static EntryFactory factory = new EntryFactory();

	public static EntryFactory getFactory() {
		return factory;
	}

	public Object newInstance() {
		return new Entry();
	}

	public void releaseInstance(Object p_Entry) {
	}
}
