/*
 * Serializable persistent object for one group-user link row. It holds three String columns with
 * plain getters and setters and no checks.
 */
package cn.com.dalritra.eoms.user.config.groupuser.hibernate.po;

import java.io.Serializable;

/**
 * 类描述：组与用户关系表单(T62) <br>
 */
public class SysGroupUserpo implements Serializable {
	/** Request ID */
	private String C1;
	/** 组ID */
	private String C620000027;
	/** 用户ID(用户表单的C1) */
	private String C620000028;

	public String getC1() {
		return C1;
	}

	/**
	 * Setters store values as given, and null is accepted.
	 */
	public void setC1(String c1) {
		this.C1 = c1;
	}

	public String getC620000027() {
		return C620000027;
	}

	public void setC620000027(String c620000027) {
		this.C620000027 = c620000027;
	}

	public String getC620000028() {
		return C620000028;
	}

	public void setC620000028(String c620000028) {
		this.C620000028 = c620000028;
	}
}
