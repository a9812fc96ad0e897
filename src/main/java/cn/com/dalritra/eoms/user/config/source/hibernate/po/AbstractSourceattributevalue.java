/*
 * Serializable persistent-object base for one attribute value: the attribute it belongs to, the
 * row it belongs to and the value itself. All fields have plain getters and setters.
 */
package cn.com.dalritra.eoms.user.config.source.hibernate.po;

import java.io.Serializable;

/**
 * Has only the implicit no-argument constructor, so every field starts as null.
 */
public abstract class AbstractSourceattributevalue implements Serializable {

	// fields
	/** 自增标识SOURCEATTVALUE_ID */
	private Long sourceattvalueId;
	/** 属性标识SOURCEATTVALUE_ATTID */
	private Long sourceattvalueAttid;
	/** 所属行SOURCEATTVALUE_BELONGROW */
	private String sourceattvalueBelongrow;
	/** 属性值SOURCEATTVALUE_VALUE */
	private String sourceattvalueValue;

	// property accessors
	public Long getSourceattvalueId() {
		return sourceattvalueId;
	}

	public void setSourceattvalueId(Long sourceattvalueId) {
		this.sourceattvalueId = sourceattvalueId;
	}

	public Long getSourceattvalueAttid() {
		return sourceattvalueAttid;
	}

	public void setSourceattvalueAttid(Long sourceattvalueAttid) {
		this.sourceattvalueAttid = sourceattvalueAttid;
	}

	public String getSourceattvalueBelongrow() {
		return sourceattvalueBelongrow;
	}

	/**
	 * The row is stored as a String, while both identifiers are Long.
	 */
	public void setSourceattvalueBelongrow(String sourceattvalueBelongrow) {
		this.sourceattvalueBelongrow = sourceattvalueBelongrow;
	}

	public String getSourceattvalueValue() {
		return sourceattvalueValue;
	}

	public void setSourceattvalueValue(String sourceattvalueValue) {
		this.sourceattvalueValue = sourceattvalueValue;
	}
}
