/*
 * Sets the OA access flag on a user's password record, found by login name, and saves it. Returns
 * false when no record exists.
 */
package cn.com.dalritra.eoms.user.rolemanage.people.hibernate.dbmanage;

import cn.com.dalritra.eoms.user.comm.function.Function;
import cn.com.dalritra.eoms.user.comm.hibernatesession.HibernateDAO;
import cn.com.dalritra.eoms.user.rolemanage.password.hibernate.dbmanage.PasswordFind;
import cn.com.dalritra.eoms.user.rolemanage.password.hibernate.po.Passwordmanage;

//用户的OA外网访问标志, 保存在密码表中
public class OaManaged {
	public boolean oaVisited(String login, String oaflag) {
		Passwordmanage pwd = new PasswordFind().findPasswordInfoByName(login);
		if (pwd == null) {
			return false;
		}
		// The flag text is turned into a Long by Function.javaLong before the record is saved.
		pwd.setIpcontrol_oaflag(Function.javaLong(oaflag));
		return HibernateDAO.modify(pwd);
	}
}
