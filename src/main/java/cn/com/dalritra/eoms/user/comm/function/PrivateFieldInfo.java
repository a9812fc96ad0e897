/*
 * Builds a PublicFieldInfo from a name, a column id, a value and a numeric type, and adds nothing
 * of its own.
 */
package cn.com.dalritra.eoms.user.comm.function;

import cn.com.dalritra.ultraprocess.system.remedyop.PublicFieldInfo;

//配置文件中表的一个字段: 属性名、列名、类型(2 为日期)
public class PrivateFieldInfo extends PublicFieldInfo {
	public PrivateFieldInfo(String strFieldName, String strFieldID, String strFieldValue, int intFieldType) {
		super(strFieldName, strFieldID, strFieldValue, intFieldType);
	}
}
