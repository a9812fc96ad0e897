/*
 * Describes one form field by name, ID, value and numeric type, and passes all four unchanged to
 * PublicFieldInfo. Action_ToDeal builds these with type 4.
 */
package cn.com.dalritra.ultraprocess.control.process.baseaction.bean;

import cn.com.dalritra.ultraprocess.system.remedyop.PublicFieldInfo;

/**
 * 工单字段信息(字段名、字段ID、值、数据类型)
 */
public class BaseFieldInfo extends PublicFieldInfo {
	public BaseFieldInfo(String strFieldName, String strFieldID, String strFieldValue, int intFieldType) {
		super(strFieldName, strFieldID, strFieldValue, intFieldType);
	}
}
