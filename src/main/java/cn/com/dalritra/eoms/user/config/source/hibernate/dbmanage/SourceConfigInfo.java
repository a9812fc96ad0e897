/*
 * Queries Sourceconfig resource nodes by name or by parent id through HibernateDAO. Both queries
 * return an empty list on failure or when nothing matches.
 */
package cn.com.dalritra.eoms.user.config.source.hibernate.dbmanage;

import cn.com.dalritra.eoms.user.comm.hibernatesession.HibernateDAO;
import cn.com.dalritra.eoms.user.config.source.hibernate.po.Sourceconfig;

import java.util.List;

//资源节点查询
public class SourceConfigInfo {
	//英文名为 sourceName 的节点
	public List GetsourceCFGlist(String sourceName) {
		return HibernateDAO.queryObject("from Sourceconfig t where t.sourceName='" + sourceName.replaceAll("'", "''") + "'");
	}

	//节点 id 的子节点
	public List GetsourceCFGInfo(Long id) {
		// Children come back sorted by sourceOrderby, and the id is placed in the query as decimal
		// text.
		return HibernateDAO.queryObject("from Sourceconfig t where t.sourceParentid=" + id + " order by t.sourceOrderby");
	}

	//英文名为 sourceName 的第一个节点, 不存在时为 null
	public static Sourceconfig GetsourceCFGlistInfo(String sourceName) {
		List list = new SourceConfigInfo().GetsourceCFGlist(sourceName);
		// Takes the first of possibly several matches. No match, or a failed query, gives null.
		return list.isEmpty() ? null : (Sourceconfig) list.get(0);
	}
}
