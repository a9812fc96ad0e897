/*
 * Serializable holder for one operation-log row of table T135, with a plain getter and setter per
 * column and no checks.
 */
package cn.com.dalritra.eoms.user.log.hibernate.po;

import java.io.Serializable;

/**
 * 类描述：操作日志表单(T135) <br>
 */
public abstract class AbstractT135 implements Serializable {
	/** Request ID */
	private String C1;
	/** 操作人 */
	private String C660000001;
	/** 模块 */
	private String C660000002;
	/** 内容 */
	private String C660000003;
	/** 时间(秒) */
	private Long C660000004;

	/**
	 * Each accessor passes its field through unchanged, and every column may be null.
	 */
	public String getC1() {
		return C1;
	}

	public void setC1(String c1) {
		this.C1 = c1;
	}

	public String getC660000001() {
		return C660000001;
	}

	public void setC660000001(String c660000001) {
		this.C660000001 = c660000001;
	}

	public String getC660000002() {
		return C660000002;
	}

	public void setC660000002(String c660000002) {
		this.C660000002 = c660000002;
	}

	public String getC660000003() {
		return C660000003;
	}

	public void setC660000003(String c660000003) {
		this.C660000003 = c660000003;
	}

	public Long getC660000004() {
		return C660000004;
	}

	public void setC660000004(Long c660000004) {
		this.C660000004 = c660000004;
	}
}
