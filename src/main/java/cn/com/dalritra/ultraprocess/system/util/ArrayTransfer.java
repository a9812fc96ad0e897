/*
 * Delegates array concatenation to DataBaseDAO.CopyArray.
 */
package cn.com.dalritra.ultraprocess.system.util;

import cn.com.dalritra.ultraprocess.system.table.DataBaseDAO;

public class ArrayTransfer {
	//合并两个数组,空数组按长度0处理
	public static Object[] CopyArray(Object[] p_Obj1, Object[] p_Obj2) {
		return DataBaseDAO.CopyArray(p_Obj1, p_Obj2);
	}
}
