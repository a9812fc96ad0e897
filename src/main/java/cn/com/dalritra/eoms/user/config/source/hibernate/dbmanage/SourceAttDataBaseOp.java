/*
 * Converts a SourceConfigAttributeBean into a Sourceconfigattribute and saves it through
 * HibernateDAO, either as a new row or as an update. It returns whether the transaction committed.
 */
package cn.com.dalritra.eoms.user.config.source.hibernate.dbmanage;

import cn.com.dalritra.eoms.user.comm.hibernatesession.HibernateDAO;
import cn.com.dalritra.eoms.user.config.source.Bean.SourceConfigAttributeBean;
import cn.com.dalritra.eoms.user.config.source.hibernate.po.Sourceconfigattribute;

//资源属性的插入与修改
public class SourceAttDataBaseOp {
	public boolean sourceCnfInsert(SourceConfigAttributeBean bean) {
		return HibernateDAO.insert(toPo(bean));
	}

	public boolean sourceCnfModify(SourceConfigAttributeBean bean) {
		// The bean's id must match an existing row; otherwise HibernateDAO rolls back and returns
		// false.
		return HibernateDAO.modify(toPo(bean));
	}

	/**
	 * Builds a new object on each call and copies all seven fields, including a possibly null id.
	 */
	private Sourceconfigattribute toPo(SourceConfigAttributeBean bean) {
		Sourceconfigattribute po = new Sourceconfigattribute();
		po.setSourceattId(bean.getSourceatt_id());
		po.setSourceattSourceid(bean.getSourceatt_sourceid());
		po.setSourceattCnname(bean.getSourceatt_cnname());
		po.setSourceattEnname(bean.getSourceatt_enname());
		po.setSourceattOrderby(bean.getSourceatt_orderby());
		po.setSourceattDesc(bean.getSourceatt_desc());
		po.setSourceattType(bean.getSourceatt_type());
		return po;
	}
}
