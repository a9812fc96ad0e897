/*
 * Immutable description of a configured field: name, ID, data type and a required flag kept as a
 * string, all set once in the constructor and read through getters only.
 */
package cn.com.dalritra.ultraprocess.control.process.baseaction.bean;

/**
 * 配置的工单字段: 字段名、字段ID、数据类型、是否必填("1"为必填)
 */
public class BaseFiled {
	private String FieldName;
	private String FieldID;
	private String FieldDataType;
	private String IsNull;

	public BaseFiled(String fieldName, String fieldID, String fieldDataType, String isNull) {
		FieldName = fieldName;
		FieldID = fieldID;
		FieldDataType = fieldDataType;
		// Stored as given, so nothing limits the flag to "1" or to any other value.
		IsNull = isNull;
	}

	public String getFieldName() {
		return FieldName;
	}

	public String getFieldID() {
		return FieldID;
	}

	public String getFieldDataType() {
		return FieldDataType;
	}

	public String getIsNull() {
		return IsNull;
	}
}
