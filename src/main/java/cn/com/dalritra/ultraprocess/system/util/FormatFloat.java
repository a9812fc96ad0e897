/*
 * Converts any object to float. Number values convert directly, other values are parsed from their
 * trimmed toString, and null or unparsable text gives 0.
 */
package cn.com.dalritra.ultraprocess.system.util;

public class FormatFloat {
	//对象转浮点数,失败返回0
	public static float FormatToFloat(Object p_Obj) {
		if (p_Obj instanceof Number) {
			return ((Number) p_Obj).floatValue();
		}
		try {
			// For example, " 2.5 " gives 2.5 and "abc" gives 0.
			return Float.parseFloat(FormatString.CheckNullString(p_Obj).trim());
		} catch (Exception e) {
			return 0;
		}
	}
}
