/*
 * Hands deletion of a resource node to SourceOpInterface and returns its result unchanged.
 */
package cn.com.dalritra.eoms.user.config.source.hibernate.dbmanage;

import cn.com.dalritra.eoms.user.userinterface.SourceOpInterface;

//资源节点
public class SourceConfigOp {
	//删除节点及其属性和属性值
	public boolean sourceCnfDel(String id) {
		return new SourceOpInterface().sourceCnfDel(id);
	}
}
