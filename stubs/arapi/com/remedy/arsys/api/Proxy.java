// 替身(stub): BMC Remedy AR System Java API 与 AR 服务器的替代品, 只含本项目调用的成员;
// 表单数据保存在同一数据库中: 表单名 -> ARSCHEMA.SCHEMAID -> 表 T<id>, 字段 -> 列 C<fieldid>.
package com.remedy.arsys.api;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Proxy {
	//列出本进程中登录的用户(连接时间不早于 p_Since)
	public UserInfo[] ARGetListUser(ARServerUser p_User, int p_Type, Timestamp p_Since) throws ARException {
		p_User.checkLogin();
		List list = new ArrayList();
		synchronized (ARServerUser.sessions) {
			for (Iterator it = ARServerUser.sessions.iterator(); it.hasNext();) {
				ARServerUser user = (ARServerUser) it.next();
				if (user.m_ConnectionTime >= p_Since.getValue()) {
					list.add(new UserInfo(user.m_UserName, user.m_ConnectionTime, user.m_LastAccessTime));
				}
			}
		}
		return (UserInfo[]) list.toArray(new UserInfo[list.size()]);
	}
}
