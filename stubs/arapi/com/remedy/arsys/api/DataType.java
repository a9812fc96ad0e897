// 替身(stub): BMC Remedy AR System Java API 与 AR 服务器的替代品, 只含本项目调用的成员;
// 表单数据保存在同一数据库中: 表单名 -> ARSCHEMA.SCHEMAID -> 表 T<id>, 字段 -> 列 C<fieldid>.
package com.remedy.arsys.api;

//字段数据类型; 非存储类型(JOIN..DISPLAY)的值不写入表
public class DataType {
	public static final DataType ENUM = new DataType(true);
	public static final DataType BITMASK = new DataType(true);
	public static final DataType ULONG = new DataType(true);
	public static final DataType JOIN = new DataType(false);
	public static final DataType TRIM = new DataType(false);
	public static final DataType CONTROL = new DataType(false);
	public static final DataType PAGE = new DataType(false);
	public static final DataType PAGE_HOLDER = new DataType(false);
	public static final DataType ATTACHMENT_POOL = new DataType(false);
	public static final DataType VIEW = new DataType(false);
	public static final DataType DISPLAY = new DataType(false);

	final boolean m_Storage;

	private DataType(boolean p_Storage) {
		m_Storage = p_Storage;
	}
}
