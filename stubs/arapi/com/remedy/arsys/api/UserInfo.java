// 替身(stub): BMC Remedy AR System Java API 与 AR 服务器的替代品, 只含本项目调用的成员;
// 表单数据保存在同一数据库中: 表单名 -> ARSCHEMA.SCHEMAID -> 表 T<id>, 字段 -> 列 C<fieldid>.
package com.remedy.arsys.api;

//一个已登录用户: 登录名、连接时间与最后访问时间(秒)
public class UserInfo {
	private String m_UserName;
	private long m_ConnectionTime;
	private long m_LastAccessTime;

	UserInfo(String p_UserName, long p_ConnectionTime, long p_LastAccessTime) {
		m_UserName = p_UserName;
		m_ConnectionTime = p_ConnectionTime;
		m_LastAccessTime = p_LastAccessTime;
	}

	public String getUserName() {
		return m_UserName;
	}

	public long getConnectionTime() {
		return m_ConnectionTime;
	}

	public long getLastAccessTime() {
		return m_LastAccessTime;
	}
}
