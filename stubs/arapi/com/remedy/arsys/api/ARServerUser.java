// 替身(stub): BMC Remedy AR System Java API 与 AR 服务器的替代品, 只含本项目调用的成员;
// 表单数据保存在同一数据库中: 表单名 -> ARSCHEMA.SCHEMAID -> 表 T<id>, 字段 -> 列 C<fieldid>.
package com.remedy.arsys.api;

import java.util.ArrayList;
import java.util.List;

//AR 服务器的一个用户会话; 不校验密码(登录不重建), 任何用户名都可登录
public class ARServerUser {
	static List sessions = new ArrayList();

	private static int nextCacheId = 1;

	String m_UserName;
	long m_ConnectionTime;
	long m_LastAccessTime;
	private int m_CacheId;

	/**
	 * Server, port and language are kept nowhere here, whereas the real class uses them to reach
	 * the named AR server.
	 */
	public ARServerUser(String p_UserName, String p_Password, String p_Language, String p_Server, int p_Port) {
		m_UserName = p_UserName;
	}

	public void login() throws ARException {
		if (m_UserName == null || m_UserName.equals("")) {
			throw new ARException("用户名为空");
		}
		synchronized (sessions) {
			if (!sessions.contains(this)) {
				m_ConnectionTime = System.currentTimeMillis() / 1000;
				m_CacheId = nextCacheId++;
				sessions.add(this);
			}
		}
		m_LastAccessTime = m_ConnectionTime;
	}

	public void logout() {
		synchronized (sessions) {
			sessions.remove(this);
		}
	}

	public void clear() {
		m_CacheId = 0;
	}

	public int getCacheId() {
		return m_CacheId;
	}

	//操作前检查会话并记下访问时间
	void checkLogin() throws ARException {
		synchronized (sessions) {
			if (!sessions.contains(this)) {
				throw new ARException("用户未登录");
			}
		}
		m_LastAccessTime = System.currentTimeMillis() / 1000;
	}
}
