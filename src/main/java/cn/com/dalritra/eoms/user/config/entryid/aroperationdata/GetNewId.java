/*
 * Returns Function.getNewID as text, so a failed allocation comes back as "0".
 */
package cn.com.dalritra.eoms.user.config.entryid.aroperationdata;

import cn.com.dalritra.eoms.user.comm.function.Function;

//取表中某列的下一个ID
public class GetNewId {
	public String getnewid(String tableName, String columnName) {
		return String.valueOf(Function.getNewID(tableName, columnName));
	}
}
