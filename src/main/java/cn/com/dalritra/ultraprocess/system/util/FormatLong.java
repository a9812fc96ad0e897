/*
 * Converts any object to long, returning 0 on failure.
 */
package cn.com.dalritra.ultraprocess.system.util;

public class FormatLong {
	//对象转长整数,失败返回0
	public static long FormatStringToLong(Object p_Obj) {
		if (p_Obj instanceof Number) {
			return ((Number) p_Obj).longValue();
		}
		try {
			// Text is parsed strictly, so "12.5" gives 0, while a Double 12.5 gives 12 through
			// longValue.
			return Long.parseLong(FormatString.CheckNullString(p_Obj).trim());
		} catch (Exception e) {
			return 0;
		}
	}
}
