/*
 * Deletes the Sourceattributeconfig with the given numeric id. A non-numeric or null id throws
 * before the delete runs.
 */
package cn.com.dalritra.eoms.user.config.source.hibernate.dbmanage;

import cn.com.dalritra.eoms.user.comm.hibernatesession.HibernateDAO;

//资源类别的属性配置
public class SourceAttributeConfigOp {
	public boolean sourceCnfDel(String id) {
		return HibernateDAO.deleteMulObjects1("from Sourceattributeconfig c where c.sourceattcfgId=" + Long.parseLong(id.trim()));
	}
}
