/*
 * Inserts a Sourceattributevalue as a new row through HibernateDAO. On failure it logs, rolls back
 * and returns false.
 */
package cn.com.dalritra.eoms.user.config.source.hibernate.dbmanage;

import cn.com.dalritra.eoms.user.comm.hibernatesession.HibernateDAO;
import cn.com.dalritra.eoms.user.config.source.hibernate.po.Sourceattributevalue;

//资源属性值
public class SourceAttValueOp {
	public boolean sourceAttValueInsert(Sourceattributevalue value) {
		return HibernateDAO.insert(value);
	}
}
