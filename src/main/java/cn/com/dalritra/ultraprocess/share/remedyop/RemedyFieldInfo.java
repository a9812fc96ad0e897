/*
 * Gives the four-value field description of PublicFieldInfo a name in the share package. The
 * constructor passes name, ID, value and type through unchanged.
 */
package cn.com.dalritra.ultraprocess.share.remedyop;

import cn.com.dalritra.ultraprocess.system.remedyop.PublicFieldInfo;

/**
 * Remedy字段信息(字段名、字段ID、值、数据类型)
 */
public class RemedyFieldInfo extends PublicFieldInfo {
	public RemedyFieldInfo(String strFieldName, String strFieldID, String strFieldValue, int intFieldType) {
		super(strFieldName, strFieldID, strFieldValue, intFieldType);
	}
}
