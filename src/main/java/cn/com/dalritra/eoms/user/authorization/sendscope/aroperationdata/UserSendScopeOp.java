/*
 * Inserts a user send-scope record built from a UserSendScopeBean, or deletes one by its numeric
 * id. Each is a single HibernateDAO call that returns true on commit and false after a rollback.
 */
package cn.com.dalritra.eoms.user.authorization.sendscope.aroperationdata;

import cn.com.dalritra.eoms.user.authorization.bean.UserSendScopeBean;
import cn.com.dalritra.eoms.user.authorization.sendscope.hibernate.po.UserSendScope;
import cn.com.dalritra.eoms.user.comm.hibernatesession.HibernateDAO;

//用户派发范围的新增与删除
public class UserSendScopeOp {
	public boolean sourceCnfInsert(UserSendScopeBean bean) {
		UserSendScope scope = new UserSendScope(bean.getId());
		scope.setGroupnameid(bean.getGroupnameid());
		scope.setUserid(bean.getUserid());
		scope.setSourceid(bean.getSourceid());
		scope.setGroupid(bean.getGroupid());
		scope.setGrandid(bean.getGrandid());
		scope.setSendscopetype(bean.getSendscopetype());
		scope.setNote(bean.getNote());
		scope.setMemo(bean.getMemo());
		scope.setMemo1(bean.getMemo1());
		return HibernateDAO.insert(scope);
	}

	public boolean sourceCnfDel(String id) {
		// Parsing first means a null or non-numeric id throws here, before any query runs. An id
		// matching no row still returns true.
		return HibernateDAO.deleteMulObjects1("from UserSendScope where id=" + Long.parseLong(id.trim()));
	}
}
