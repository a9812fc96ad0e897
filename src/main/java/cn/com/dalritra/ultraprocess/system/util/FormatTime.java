/*
 * Date helpers around SimpleDateFormat in the default time zone. Remedy times are handled as
 * seconds since the epoch and converted by multiplying or dividing by 1000.
 */
package cn.com.dalritra.ultraprocess.system.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class FormatTime {
	private static final String DATETIME = "yyyy-MM-dd HH:mm:ss";

	//当前时间,按格式输出
	public static String getCurrentDate(String p_Pattern) {
		// A new SimpleDateFormat on each call, so no formatter instance is shared between threads.
		return new SimpleDateFormat(p_Pattern).format(new Date());
	}

	//当前时间(毫秒)
	public static long getCurrentDate() {
		return System.currentTimeMillis();
	}

	//毫秒转 yyyy-MM-dd HH:mm:ss
	public static String FormatLongDateToString(long p_Millis) {
		return new SimpleDateFormat(DATETIME).format(new Date(p_Millis));
	}

	//日期字符串(yyyy-MM-dd [HH:mm:ss])转秒数(Remedy时间),失败返回0
	public static long FormatDateStringToInt(String p_Date) {
		Date date = FormatStringToDate(p_Date);
		// Integer division drops the milliseconds: a parsed time of 1500 ms gives 1 second.
		return date == null ? 0 : date.getTime() / 1000;
	}

	//秒数转日期
	public static Date formatIntToDate(long p_Seconds) {
		// The multiplication is done in long, so large second values do not overflow int.
		return new Date(p_Seconds * 1000);
	}

	//秒数转 yyyy-MM-dd HH:mm:ss
	public static String formatIntToDateString(long p_Seconds) {
		return FormatLongDateToString(p_Seconds * 1000);
	}

	//日期字符串(yyyy-MM-dd [HH:mm:ss])转日期,失败返回null
	public static Date FormatStringToDate(String p_Date) {
		String date = FormatString.CheckNullString(p_Date).trim();
		try {
			// Ten characters or fewer selects the date-only pattern. Longer text must match the
			// full date-time pattern, and an empty string fails to parse and gives null.
			if (date.length() <= 10) {
				return new SimpleDateFormat("yyyy-MM-dd").parse(date);
			}
			return new SimpleDateFormat(DATETIME).parse(date);
		} catch (Exception e) {
			return null;
		}
	}
}
