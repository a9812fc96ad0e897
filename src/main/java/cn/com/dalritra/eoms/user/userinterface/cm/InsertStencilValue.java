/*
 * Copies the parent resource's template rows in T149 to a new resource through
 * RoleGrandInterface.copySourceRows and returns that method's result.
 */
package cn.com.dalritra.eoms.user.userinterface.cm;

import cn.com.dalritra.eoms.user.userinterface.RoleGrandInterface;

//资源的技能定义模板(表 T149, 列 C650000002 为资源ID)
public class InsertStencilValue {
	//新资源取得父资源的模板
	public boolean Stencil(String parentSourceId, String sourceId) {
		return RoleGrandInterface.copySourceRows("T149", "C650000002", parentSourceId, sourceId);
	}
}
