/*
 * Adds the user row's C1 to the user bean. getUserInfo fills only this, the login name and the
 * full name.
 */
package cn.com.dalritra.eoms.user.userinterface.bean;

//权限树的用户: 用户表单的信息及其 Request ID(C1)
public class PeopleInfo extends cn.com.dalritra.eoms.user.rolemanage.people.bean.PeopleInfo {
	private String userId;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}
