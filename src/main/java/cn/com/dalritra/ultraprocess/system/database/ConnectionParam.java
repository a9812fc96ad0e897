/*
 * Holds what ConnectionFactory.bind reads. Driver, URL and credentials are fixed at construction.
 * The minimum, maximum and lifetime values stay 0 unless set, and bind treats 0 or less as not
 * configured.
 */
package cn.com.dalritra.ultraprocess.system.database;

//连接池参数
public class ConnectionParam {
	private String m_Driver;

	private String m_Url;

	private String m_User;

	private String m_Password;

	private int m_MinConnection;

	/**
	 * With 0 or less, bind passes -1 to the pool, which means no limit.
	 */
	private int m_MaxConnection;

	//连接最大存活时间(毫秒)
	private int m_TimeoutValue;

	public ConnectionParam(String p_Driver, String p_Url, String p_User, String p_Password) {
		m_Driver = p_Driver;
		m_Url = p_Url;
		m_User = p_User;
		m_Password = p_Password;
	}

	public String getDriver() {
		return m_Driver;
	}

	public String getUrl() {
		return m_Url;
	}

	public String getUser() {
		return m_User;
	}

	public String getPassword() {
		return m_Password;
	}

	public int getMinConnection() {
		return m_MinConnection;
	}

	public void setMinConnection(int p_MinConnection) {
		m_MinConnection = p_MinConnection;
	}

	public int getMaxConnection() {
		return m_MaxConnection;
	}

	public void setMaxConnection(int p_MaxConnection) {
		m_MaxConnection = p_MaxConnection;
	}

	public int getTimeoutValue() {
		return m_TimeoutValue;
	}

	/**
	 * Milliseconds. A value such as 600000 makes each connection live at most ten minutes in the
	 * pool.
	 */
	public void setTimeoutValue(int p_TimeoutValue) {
		m_TimeoutValue = p_TimeoutValue;
	}
}
