/*
 * Null-safe toString, used by the other Format helpers before parsing.
 */
package cn.com.dalritra.ultraprocess.system.util;

public class FormatString {
	//空对象返回"",否则返回其字符串
	public static String CheckNullString(Object p_Obj) {
		if (p_Obj == null) {
			return "";
		}
		return p_Obj.toString();
	}
}
