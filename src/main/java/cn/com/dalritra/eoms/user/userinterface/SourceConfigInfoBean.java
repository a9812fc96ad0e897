/*
 * Filter bean for resource queries. querySource adds one condition for each field that is not
 * null, so leaving all three null applies no resource filter. query type 1 also fills it with the
 * ID and parent ID of each result row.
 */
package cn.com.dalritra.eoms.user.userinterface;

//权限树查询的资源条件: 资源ID、英文名(含其模块下的资源)或父资源ID
public class SourceConfigInfoBean {
	private String source_id;
	private Long source_parentid;
	private String source_name;

	public String getSource_id() {
		return source_id;
	}

	public void setSource_id(String source_id) {
		this.source_id = source_id;
	}

	public Long getSource_parentid() {
		return source_parentid;
	}

	public void setSource_parentid(Long source_parentid) {
		this.source_parentid = source_parentid;
	}

	public String getSource_name() {
		return source_name;
	}

	public void setSource_name(String source_name) {
		this.source_name = source_name;
	}
}
