/*
 * Abstract read side of a field: ID, value and numeric type, with no accessor for the name.
 */
package cn.com.dalritra.ultraprocess.system.remedyop;

/**
 * Remedy字段信息(字段ID、值、数据类型),由 PublicFieldInfo 实现
 */
public abstract class RemedyFieldInfo {
	public abstract String getStrFieldID();

	public abstract String getStrFieldValue();

	public abstract int getIntFieldType();
}
