/*
 * Holds the logged-in user's profile as a mutable bean. Every field has a setter, but only the
 * login name and the full name can be read back through this class, so the other values cannot be
 * read through its methods.
 */
package cn.com.dalritra.eoms.util.user;

//登录用户的信息(会话属性 userInfo)
public class UserInformation {
	private String userID;
	/**
	 * Boxed Long, so it stays null until setUserIntID is called, where a primitive long would read
	 * 0.
	 */
	private Long userIntID;
	private String userLoginName;
	private String userFullName;
	private String userCPID;
	private String userCPType;
	private String userDPID;
	private String userFax;
	private String userIsManager;
	private String userLicenseType;
	private String userMail;
	private String userMobie;
	private String userOrderBy;
	private String userPassWord;
	private String userPhone;
	private String userPosition;
	private String userStatus;
	private String userType;
	private String userBelongGroupId;
	private String userCreateuser;

	public void setUserID(String userID) {
		this.userID = userID;
	}

	public void setUserIntID(Long userIntID) {
		this.userIntID = userIntID;
	}

	public void setUserLoginName(String userLoginName) {
		this.userLoginName = userLoginName;
	}

	public void setUserFullName(String userFullName) {
		this.userFullName = userFullName;
	}

	public void setUserCPID(String userCPID) {
		this.userCPID = userCPID;
	}

	public void setUserCPType(String userCPType) {
		this.userCPType = userCPType;
	}

	public void setUserDPID(String userDPID) {
		this.userDPID = userDPID;
	}

	public void setUserFax(String userFax) {
		this.userFax = userFax;
	}

	public void setUserIsManager(String userIsManager) {
		this.userIsManager = userIsManager;
	}

	public void setUserLicenseType(String userLicenseType) {
		this.userLicenseType = userLicenseType;
	}

	public void setUserMail(String userMail) {
		this.userMail = userMail;
	}

	public void setUserMobie(String userMobie) {
		this.userMobie = userMobie;
	}

	public void setUserOrderBy(String userOrderBy) {
		this.userOrderBy = userOrderBy;
	}

	public void setUserPassWord(String userPassWord) {
		this.userPassWord = userPassWord;
	}

	public void setUserPhone(String userPhone) {
		this.userPhone = userPhone;
	}

	public void setUserPosition(String userPosition) {
		this.userPosition = userPosition;
	}

	public void setUserStatus(String userStatus) {
		this.userStatus = userStatus;
	}

	public void setUserType(String userType) {
		this.userType = userType;
	}

	public void setUserBelongGroupId(String userBelongGroupId) {
		this.userBelongGroupId = userBelongGroupId;
	}

	public void setUserCreateuser(String userCreateuser) {
		this.userCreateuser = userCreateuser;
	}

	/**
	 * Returns null when setUserLoginName was never called, because no default is applied.
	 */
	public String getUserLoginName() {
		return userLoginName;
	}

	/**
	 * Returns null when setUserFullName was never called.
	 */
	public String getUserFullName() {
		return userFullName;
	}
}
