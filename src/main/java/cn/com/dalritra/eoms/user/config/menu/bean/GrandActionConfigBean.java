/*
 * Holds one dropdown option as four strings. GrandActionInterface binds them in order to its
 * insert.
 */
package cn.com.dalritra.eoms.user.config.menu.bean;

//资源的选项(下拉框配置)
public class GrandActionConfigBean {
	/**
	 * Each field starts as "", so a bean whose setter never runs binds an empty string rather than
	 * null.
	 */
	private String DropDownConf_FieldID = "";
	private String DropDownConf_FieldValue = "";
	private String DropDownConf_NumValue = "";
	private String DropDownConf_OrderBy = "";

	//资源ID
	public String getDropDownConf_FieldID() {
		return DropDownConf_FieldID;
	}

	/**
	 * A setter may still store null, which then replaces the "" default.
	 */
	public void setDropDownConf_FieldID(String dropDownConf_FieldID) {
		this.DropDownConf_FieldID = dropDownConf_FieldID;
	}

	//选项值
	public String getDropDownConf_FieldValue() {
		return DropDownConf_FieldValue;
	}

	public void setDropDownConf_FieldValue(String dropDownConf_FieldValue) {
		this.DropDownConf_FieldValue = dropDownConf_FieldValue;
	}

	//选项数字值
	public String getDropDownConf_NumValue() {
		return DropDownConf_NumValue;
	}

	public void setDropDownConf_NumValue(String dropDownConf_NumValue) {
		this.DropDownConf_NumValue = dropDownConf_NumValue;
	}

	//排序
	public String getDropDownConf_OrderBy() {
		return DropDownConf_OrderBy;
	}

	public void setDropDownConf_OrderBy(String dropDownConf_OrderBy) {
		this.DropDownConf_OrderBy = dropDownConf_OrderBy;
	}
}
