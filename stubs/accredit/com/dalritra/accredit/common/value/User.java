/* 替身: com.dalritra.accredit 的用户值对象, 只含本项目调用的成员(见 api.SecurityService)。 */
package com.dalritra.accredit.common.value;

public class User {
	private String pass;

	public String getPass() {
		return pass;
	}

	public void setPass(String pass) {
		this.pass = pass;
	}
}
