package cn.com.dalritra.eoms.user.authorization.sendscope.hibernate.dbmanage;

import cn.com.dalritra.eoms.user.comm.hibernatesession.HibernateDAO;

import java.util.List;

//用户派发范围查询
public class UserSendScopeSQL {
	//授权名称 groupnameid 下各条派发范围的 id(Long)
	public List getUserSendScopeID(String groupnameid) {
		// Single quotes are doubled to keep the value inside the literal. String.valueOf turns a
		// null argument into the text "null", which is then matched as a name.
		return HibernateDAO.queryObject("select id from UserSendScope where groupnameid='" + String.valueOf(groupnameid).replaceAll("'", "''") + "'");
	}
}
