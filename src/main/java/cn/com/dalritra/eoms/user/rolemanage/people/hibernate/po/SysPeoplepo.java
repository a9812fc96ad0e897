/*
 * Serializable holder for one user row of T63. Every accessor passes its value through unchanged;
 * the comments below note how the shown code uses each column.
 */
package cn.com.dalritra.eoms.user.rolemanage.people.hibernate.po;

import java.io.Serializable;

/**
 * 类描述：用户信息表单(T63) <br>
 */
public class SysPeoplepo implements Serializable {
	/** Request ID */
	private String C1;
	/** 登录名 */
	private String C630000001;
	/** 密码 */
	private String C630000002;
	/** 全名 */
	private String C630000003;
	/** 创建人 */
	private String C630000004;
	/** 职位 */
	private String C630000005;
	/** 是否管理员 */
	private String C630000006;
	/** 类型 */
	private String C630000007;
	/** 手机 */
	private String C630000008;
	/** 电话 */
	private String C630000009;
	/** 传真 */
	private String C630000010;
	/** 邮件 */
	private String C630000011;
	/** 状态 */
	private String C630000012;
	/** 公司ID */
	private String C630000013;
	/** 公司类型 */
	private String C630000014;
	/** 部门ID */
	private String C630000015;
	/** 许可类型 */
	private String C630000016;
	/** 排序 */
	private String C630000017;
	/** 用户整数ID */
	private Long C630000029;
	/** 所属组ID */
	private String C630000036;

	/**
	 * The Request ID is the key for getUserInfoID and modifyPeople. insertPeople sets it from the
	 * next C1 of T63, and fill never changes it.
	 */
	public String getC1() {
		return C1;
	}

	public void setC1(String c1) {
		this.C1 = c1;
	}

	/**
	 * PasswordFind uses this login name to reach the password record, so a change here goes
	 * together with renaming that record, as modifyPeople does.
	 */
	public String getC630000001() {
		return C630000001;
	}

	public void setC630000001(String c630000001) {
		this.C630000001 = c630000001;
	}

	/**
	 * updatePassword reads this as the new password and compares it with the stored one before
	 * extending the history.
	 */
	public String getC630000002() {
		return C630000002;
	}

	public void setC630000002(String c630000002) {
		this.C630000002 = c630000002;
	}

	public String getC630000003() {
		return C630000003;
	}

	public void setC630000003(String c630000003) {
		this.C630000003 = c630000003;
	}

	public String getC630000004() {
		return C630000004;
	}

	public void setC630000004(String c630000004) {
		this.C630000004 = c630000004;
	}

	public String getC630000005() {
		return C630000005;
	}

	public void setC630000005(String c630000005) {
		this.C630000005 = c630000005;
	}

	public String getC630000006() {
		return C630000006;
	}

	public void setC630000006(String c630000006) {
		this.C630000006 = c630000006;
	}

	public String getC630000007() {
		return C630000007;
	}

	public void setC630000007(String c630000007) {
		this.C630000007 = c630000007;
	}

	/**
	 * getUserInfo compares this value to find another user with the same mobile number.
	 */
	public String getC630000008() {
		return C630000008;
	}

	public void setC630000008(String c630000008) {
		this.C630000008 = c630000008;
	}

	public String getC630000009() {
		return C630000009;
	}

	public void setC630000009(String c630000009) {
		this.C630000009 = c630000009;
	}

	public String getC630000010() {
		return C630000010;
	}

	public void setC630000010(String c630000010) {
		this.C630000010 = c630000010;
	}

	public String getC630000011() {
		return C630000011;
	}

	public void setC630000011(String c630000011) {
		this.C630000011 = c630000011;
	}

	public String getC630000012() {
		return C630000012;
	}

	public void setC630000012(String c630000012) {
		this.C630000012 = c630000012;
	}

	public String getC630000013() {
		return C630000013;
	}

	public void setC630000013(String c630000013) {
		this.C630000013 = c630000013;
	}

	public String getC630000014() {
		return C630000014;
	}

	public void setC630000014(String c630000014) {
		this.C630000014 = c630000014;
	}

	public String getC630000015() {
		return C630000015;
	}

	public void setC630000015(String c630000015) {
		this.C630000015 = c630000015;
	}

	public String getC630000016() {
		return C630000016;
	}

	public void setC630000016(String c630000016) {
		this.C630000016 = c630000016;
	}

	/**
	 * getUserList sorts users by this value and then by C1.
	 */
	public String getC630000017() {
		return C630000017;
	}

	public void setC630000017(String c630000017) {
		this.C630000017 = c630000017;
	}

	/**
	 * fill boxes this from PeopleInfo.userIntId. findByIntId and getUserInfo compare it as a
	 * number, not as a quoted string.
	 */
	public Long getC630000029() {
		return C630000029;
	}

	public void setC630000029(Long c630000029) {
		this.C630000029 = c630000029;
	}

	/**
	 * fill copies this from userBelongGroupId.
	 */
	public String getC630000036() {
		return C630000036;
	}

	public void setC630000036(String c630000036) {
		this.C630000036 = c630000036;
	}
}
