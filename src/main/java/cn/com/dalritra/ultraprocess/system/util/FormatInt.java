/*
 * Integer conversion helpers that return 0 instead of throwing.
 */
package cn.com.dalritra.ultraprocess.system.util;

public class FormatInt {
	//字符串转整数,失败返回0
	public static int FormatStringToInt(String p_Str) {
		try {
			// A null string makes trim throw, which is caught, so null also gives 0. "12.5" fails
			// parseInt and gives 0.
			return Integer.parseInt(p_Str.trim());
		} catch (Exception e) {
			return 0;
		}
	}

	//对象转整数(数字类型直接取整),失败返回0
	public static int FormatObjectToInt(Object p_Obj) {
		if (p_Obj instanceof Number) {
			// Number values are truncated: 12.9 becomes 12, and a long outside int range wraps.
			return ((Number) p_Obj).intValue();
		}
		return FormatStringToInt(FormatString.CheckNullString(p_Obj));
	}
}
