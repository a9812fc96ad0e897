/*
 * Looks up a password record by login name through an HQL query.
 */
package cn.com.dalritra.eoms.user.rolemanage.password.hibernate.dbmanage;

import cn.com.dalritra.eoms.user.comm.hibernatesession.HibernateDAO;
import cn.com.dalritra.eoms.user.rolemanage.password.hibernate.po.Passwordmanage;

import java.util.List;

//用户密码表查询
public class PasswordFind {
	//登录名为 login 的密码记录, 不存在时为 null
	public Passwordmanage findPasswordInfoByName(String login) {
		// Single quotes are doubled so the name stays inside the quoted literal; for example, a'b
		// becomes a''b. When several rows match, only the first is returned.
		List list = HibernateDAO.queryObject("from Passwordmanage where loginname='" + String.valueOf(login).replaceAll("'", "''") + "'");
		return list.isEmpty() ? null : (Passwordmanage) list.get(0);
	}
}
