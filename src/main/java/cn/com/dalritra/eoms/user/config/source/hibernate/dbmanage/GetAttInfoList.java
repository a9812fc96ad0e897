/*
 * Lists the Sourceconfigattribute objects of one resource that have a given type, through
 * HibernateDAO.
 */
package cn.com.dalritra.eoms.user.config.source.hibernate.dbmanage;

import cn.com.dalritra.eoms.user.comm.hibernatesession.HibernateDAO;

import java.util.List;

//资源属性查询
public class GetAttInfoList {
	//资源下某一类型的全部属性(Sourceconfigattribute)
	public static List getSameRecord(long sourceId, String type) {
		// Single quotes in type are doubled. A null type throws before the query runs.
		return HibernateDAO.queryObject("from Sourceconfigattribute t where t.sourceattSourceid=" + sourceId
				+ " and t.sourceattType='" + type.replaceAll("'", "''") + "'");
	}
}
