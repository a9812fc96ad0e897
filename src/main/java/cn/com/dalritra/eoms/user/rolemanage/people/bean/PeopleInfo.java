/*
 * Mutable bean that carries one user's form values. People.fill copies the login name through the
 * group ID, 18 text fields in all, and the integer ID into the matching T63 columns.
 */
package cn.com.dalritra.eoms.user.rolemanage.people.bean;

//用户信息(PeopleDao 填写, People 写入用户表单)
public class PeopleInfo {
	/**
	 * Login name, which People also uses to find the matching password record.
	 */
	private String userLoginname;
	/**
	 * Plain password text. An empty string makes modifyPeople keep the stored password.
	 */
	private String userPassword;
	private String userFullname;
	private String userCreateuser;
	private String userPosition;
	private String userIsmanager;
	private String userType;
	/**
	 * Mobile number, which GetUserInfoList.getUserInfo uses to find another user with the same
	 * number.
	 */
	private String userMobie;
	private String userPhone;
	private String userFax;
	private String userMail;
	private String userStatus;
	private String userCpid;
	private String userCptype;
	private String userDpid;
	private String userLicensetype;
	/**
	 * Sort key. getUserList orders users by this column first and then by C1.
	 */
	private String userOrderby;
	/**
	 * Group ID, copied into C630000036 by fill.
	 */
	private String userBelongGroupId;
	private String time_out;
	private String userSmsOrder;
	private String userDutyShow;
	/**
	 * Integer user ID. It is 0 until it is set, and insertPeople fills it from the next C630000029
	 * value before the row is written.
	 */
	private int userIntId;

	public String getUserLoginname() {
		return userLoginname;
	}

	public void setUserLoginname(String userLoginname) {
		this.userLoginname = userLoginname;
	}

	public String getUserPassword() {
		return userPassword;
	}

	public void setUserPassword(String userPassword) {
		this.userPassword = userPassword;
	}

	public String getUserFullname() {
		return userFullname;
	}

	public void setUserFullname(String userFullname) {
		this.userFullname = userFullname;
	}

	public String getUserCreateuser() {
		return userCreateuser;
	}

	public void setUserCreateuser(String userCreateuser) {
		this.userCreateuser = userCreateuser;
	}

	public String getUserPosition() {
		return userPosition;
	}

	public void setUserPosition(String userPosition) {
		this.userPosition = userPosition;
	}

	public String getUserIsmanager() {
		return userIsmanager;
	}

	public void setUserIsmanager(String userIsmanager) {
		this.userIsmanager = userIsmanager;
	}

	public String getUserType() {
		return userType;
	}

	public void setUserType(String userType) {
		this.userType = userType;
	}

	public String getUserMobie() {
		return userMobie;
	}

	public void setUserMobie(String userMobie) {
		this.userMobie = userMobie;
	}

	public String getUserPhone() {
		return userPhone;
	}

	public void setUserPhone(String userPhone) {
		this.userPhone = userPhone;
	}

	public String getUserFax() {
		return userFax;
	}

	public void setUserFax(String userFax) {
		this.userFax = userFax;
	}

	public String getUserMail() {
		return userMail;
	}

	public void setUserMail(String userMail) {
		this.userMail = userMail;
	}

	public String getUserStatus() {
		return userStatus;
	}

	public void setUserStatus(String userStatus) {
		this.userStatus = userStatus;
	}

	public String getUserCpid() {
		return userCpid;
	}

	public void setUserCpid(String userCpid) {
		this.userCpid = userCpid;
	}

	public String getUserCptype() {
		return userCptype;
	}

	public void setUserCptype(String userCptype) {
		this.userCptype = userCptype;
	}

	public String getUserDpid() {
		return userDpid;
	}

	public void setUserDpid(String userDpid) {
		this.userDpid = userDpid;
	}

	public String getUserLicensetype() {
		return userLicensetype;
	}

	public void setUserLicensetype(String userLicensetype) {
		this.userLicensetype = userLicensetype;
	}

	public String getUserOrderby() {
		return userOrderby;
	}

	public void setUserOrderby(String userOrderby) {
		this.userOrderby = userOrderby;
	}

	public String getUserBelongGroupId() {
		return userBelongGroupId;
	}

	public void setUserBelongGroupId(String userBelongGroupId) {
		this.userBelongGroupId = userBelongGroupId;
	}

	public void setTime_out(String time_out) {
		this.time_out = time_out;
	}

	public void setUserSmsOrder(String userSmsOrder) {
		this.userSmsOrder = userSmsOrder;
	}

	public void setUserDutyShow(String userDutyShow) {
		this.userDutyShow = userDutyShow;
	}

	/**
	 * fill boxes this value into a Long, so a user ID that was never set is stored as 0 rather
	 * than null.
	 */
	public int getUserIntId() {
		return userIntId;
	}

	public void setUserIntId(int userIntId) {
		this.userIntId = userIntId;
	}
}
