/*
 * Serializable per-user session bean: login name, full name, group IDs and names, and a numeric
 * license type, all plain get/set.
 */
package cn.com.dalritra.ultraprocess.share;

import java.io.Serializable;

//登录用户的会话信息,存于HttpSession的Constants.SESSIONNAME下
public class Sessions implements Serializable {
	/**
	 * A fixed version ID, so stored sessions deserialize only while the field layout stays
	 * compatible.
	 */
	private static final long serialVersionUID = 1L;

	private String m_UserLoginName;

	private String m_UserFullName;

	//组ID,以;分隔
	private String m_GroupList;

	/**
	 * Set separately from m_GroupList, and nothing here keeps the two in step.
	 */
	private String m_GroupName;

	/**
	 * long starts at 0 until setSession_LicenseType is called.
	 */
	private long m_LicenseType;

	public String getSession_UserLoginName() {
		return m_UserLoginName;
	}

	public void setSession_UserLoginName(String p_UserLoginName) {
		m_UserLoginName = p_UserLoginName;
	}

	public String getSession_UserFullName() {
		return m_UserFullName;
	}

	public void setSession_UserFullName(String p_UserFullName) {
		m_UserFullName = p_UserFullName;
	}

	public String getSession_GroupList() {
		return m_GroupList;
	}

	public void setSession_GroupList(String p_GroupList) {
		m_GroupList = p_GroupList;
	}

	public String getSession_GroupName() {
		return m_GroupName;
	}

	public void setSession_GroupName(String p_GroupName) {
		m_GroupName = p_GroupName;
	}

	public long getSession_LicenseType() {
		return m_LicenseType;
	}

	public void setSession_LicenseType(long p_LicenseType) {
		m_LicenseType = p_LicenseType;
	}
}
