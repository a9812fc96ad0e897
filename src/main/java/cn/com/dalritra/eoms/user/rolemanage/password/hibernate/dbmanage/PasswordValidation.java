/*
 * Saves password changes for a user and clears the lock fields of a password record, both through
 * HibernateDAO.modify. updatePassword finds the record through PasswordFind by the user's login
 * name.
 */
package cn.com.dalritra.eoms.user.rolemanage.password.hibernate.dbmanage;

import cn.com.dalritra.eoms.user.comm.function.Function;
import cn.com.dalritra.eoms.user.comm.hibernatesession.HibernateDAO;
import cn.com.dalritra.eoms.user.rolemanage.password.hibernate.po.Passwordmanage;
import cn.com.dalritra.eoms.user.rolemanage.people.hibernate.po.SysPeoplepo;

import java.util.List;

//密码的修改与账号的启用
public class PasswordValidation {
	//保存用户的新密码, 并记入密码表的历史密码(以分号分隔)
	public boolean updatePassword(SysPeoplepo po) {
		// The record is found by the login name already set on po, so po must hold that name
		// before this call.
		Passwordmanage pwd = new PasswordFind().findPasswordInfoByName(po.getC630000001());
		if (pwd == null) {
			return false;
		}
		String password = po.getC630000002();
		// Only a changed password is added to the history. For example, history "a;b" with new
		// password "c" becomes "a;b;c" and gets a new change time in seconds.
		if (!password.equals(pwd.getPassword())) {
			pwd.setPassword(password);
			pwd.setLastpassword(Function.nullString(pwd.getLastpassword()) + ";" + password);
			pwd.setLastmodifytime(new Long(System.currentTimeMillis() / 1000));
		}
		// The user row is saved first. Because && short-circuits, the password row is saved only
		// if the user row was saved.
		return HibernateDAO.modify(po) && HibernateDAO.modify(pwd);
	}

	//清除密码记录 pwdId 的锁定信息, 重新启用账号
	public boolean startupPassword(String pwdId) {
		// Long.parseLong throws on a blank or non-numeric id, so pwdId must be a number, with
		// surrounding spaces allowed.
		List list = HibernateDAO.queryObject("from Passwordmanage where pwdid=" + Long.parseLong(pwdId.trim()));
		if (list.isEmpty()) {
			return false;
		}
		Passwordmanage pwd = (Passwordmanage) list.get(0);
		Long zero = new Long(0);
		pwd.setNologintime(zero);
		pwd.setConnnum(zero);
		pwd.setStartlogintime(zero);
		pwd.setStatus(zero);
		return HibernateDAO.modify(pwd);
	}
}
