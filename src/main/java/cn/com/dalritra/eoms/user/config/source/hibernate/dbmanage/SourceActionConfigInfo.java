/*
 * Fetches the Sourceactionconfig options for one type flag, sorted by their order property.
 */
package cn.com.dalritra.eoms.user.config.source.hibernate.dbmanage;

import cn.com.dalritra.eoms.user.comm.hibernatesession.HibernateDAO;

import java.util.List;

//资源类别的选项配置
public class SourceActionConfigInfo {
	//某一类别的选项(Sourceactionconfig), 按排序字段
	public List GetSourceActionQry(String typeflag) {
		// A null typeflag throws here; a failed query yields an empty list.
		return HibernateDAO.queryObject("from Sourceactionconfig a where a.sourceactionTypeflag='"
				+ typeflag.replaceAll("'", "''") + "' order by a.sourceactionOrderby");
	}
}
