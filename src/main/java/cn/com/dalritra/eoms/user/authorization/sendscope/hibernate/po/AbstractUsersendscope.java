/*
 * Holds the columns of one user send-scope row as a serializable Hibernate persistent-object base.
 * It has a no-argument constructor and one that takes the key. Every field is a plain property
 * with a getter and setter and no checks.
 */
package cn.com.dalritra.eoms.user.authorization.sendscope.hibernate.po;

import java.io.Serializable;

//用户派发范围(USERSENDSCOPE)
public abstract class AbstractUsersendscope implements Serializable {
	/**
	 * Record key. It stays null after the no-argument constructor until setId is called.
	 */
	private Long id;
	private String groupnameid;
	private String userid;
	private String sourceid;
	private String groupid;
	private String grandid;
	private String sendscopetype;
	private String note;
	private String memo;
	private String memo1;

	/**
	 * Hibernate needs a no-argument constructor to create instances when it loads rows.
	 */
	public AbstractUsersendscope() {
	}

	/**
	 * Sets only the key; every other field stays null until its setter runs.
	 */
	public AbstractUsersendscope(Long id) {
		this.id = id;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getGroupnameid() {
		return groupnameid;
	}

	public void setGroupnameid(String groupnameid) {
		this.groupnameid = groupnameid;
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getSourceid() {
		return sourceid;
	}

	public void setSourceid(String sourceid) {
		this.sourceid = sourceid;
	}

	public String getGroupid() {
		return groupid;
	}

	public void setGroupid(String groupid) {
		this.groupid = groupid;
	}

	public String getGrandid() {
		return grandid;
	}

	public void setGrandid(String grandid) {
		this.grandid = grandid;
	}

	public String getSendscopetype() {
		return sendscopetype;
	}

	public void setSendscopetype(String sendscopetype) {
		this.sendscopetype = sendscopetype;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getMemo1() {
		return memo1;
	}

	public void setMemo1(String memo1) {
		this.memo1 = memo1;
	}
}
