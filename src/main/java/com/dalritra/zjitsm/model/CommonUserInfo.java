/*
 * Serializable bean for a single sign-on user: identity, contact and organisation strings, a role
 * array with a default index, and group names. Every field is a plain get/set with no validation.
 */
package com.dalritra.zjitsm.model;

import java.io.Serializable;

/**
 * 单点登录用户信息,存于HttpSession的Constants.SESSIONNAME + "_ZJUSERINFO"下
 */
public class CommonUserInfo implements Serializable {

	/**
	 * A fixed version ID, so stored sessions deserialize only while the field layout stays
	 * compatible.
	 */
	private static final long serialVersionUID = 1L;

	private String svname;
	private String uid;
	private String username;
	private String fullname;
	private String groups;
	private String region;
	private String site;
	private String department;
	private String email;
	private String telephone;
	/**
	 * The array is stored and returned by reference, so a caller's change to it shows up in the
	 * session object.
	 */
	private int[] roles;
	/**
	 * Starts at 0, and setDefaultIndex accepts any int, including values outside the roles array.
	 */
	private int defaultIndex;
	private String groupNames;

	public String getSvname() {
		return svname;
	}

	public void setSvname(String svname) {
		this.svname = svname;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getFullname() {
		return fullname;
	}

	public void setFullname(String fullname) {
		this.fullname = fullname;
	}

	public String getGroups() {
		return groups;
	}

	public void setGroups(String groups) {
		this.groups = groups;
	}

	public String getRegion() {
		return region;
	}

	public void setRegion(String region) {
		this.region = region;
	}

	public String getSite() {
		return site;
	}

	public void setSite(String site) {
		this.site = site;
	}

	public String getDepartment() {
		return department;
	}

	public void setDepartment(String department) {
		this.department = department;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getTelephone() {
		return telephone;
	}

	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}

	public int[] getRoles() {
		return roles;
	}

	/**
	 * Accepts null, after which getRoles returns null.
	 */
	public void setRoles(int[] roles) {
		this.roles = roles;
	}

	public int getDefaultIndex() {
		return defaultIndex;
	}

	public void setDefaultIndex(int defaultIndex) {
		this.defaultIndex = defaultIndex;
	}

	public String getGroupNames() {
		return groupNames;
	}

	/**
	 * Set independently of groups, so nothing here keeps the two in step.
	 */
	public void setGroupNames(String groupNames) {
		this.groupNames = groupNames;
	}
}
