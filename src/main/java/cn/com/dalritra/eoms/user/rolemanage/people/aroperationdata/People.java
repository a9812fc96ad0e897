/*
 * Creates and updates users by writing a user row together with its password record. insertPeople
 * takes new IDs for both, copies the bean fields with fill, and inserts both rows. modifyPeople
 * loads the user by C1, moves the login name onto the password record, and keeps the old password
 * when none is given. It then hands the filled row to PasswordValidation.updatePassword for
 * saving.
 */
package cn.com.dalritra.eoms.user.rolemanage.people.aroperationdata;

import cn.com.dalritra.eoms.user.comm.function.Function;
import cn.com.dalritra.eoms.user.comm.hibernatesession.HibernateDAO;
import cn.com.dalritra.eoms.user.rolemanage.password.hibernate.dbmanage.PasswordFind;
import cn.com.dalritra.eoms.user.rolemanage.password.hibernate.dbmanage.PasswordValidation;
import cn.com.dalritra.eoms.user.rolemanage.password.hibernate.po.Passwordmanage;
import cn.com.dalritra.eoms.user.rolemanage.people.bean.PeopleInfo;
import cn.com.dalritra.eoms.user.rolemanage.people.hibernate.dbmanage.GetUserInfoList;
import cn.com.dalritra.eoms.user.rolemanage.people.hibernate.po.SysPeoplepo;

//用户信息表单(T63)与密码表的写入
public class People {
	//新增用户及其密码记录
	public boolean insertPeople(PeopleInfo info) {
		SysPeoplepo po = new SysPeoplepo();
		po.setC1(Function.getStrZero(Function.getNewID("T63", "C1")));
		// The integer user ID is written into info first so that fill copies it into C630000029
		// together with the other fields.
		info.setUserIntId((int) Function.getNewID("T63", "C630000029"));
		fill(po, info);
		Passwordmanage pwd = new Passwordmanage(new Long(Function.getNewID("passwordmanage", "pwdid")));
		pwd.setLoginname(info.getUserLoginname());
		pwd.setPassword(info.getUserPassword());
		// The first password is stored as the whole history, and later changes append to it after
		// a semicolon.
		pwd.setLastpassword(info.getUserPassword());
		pwd.setLastmodifytime(new Long(System.currentTimeMillis() / 1000));
		// The password record is inserted only when the user insert succeeds.
		return HibernateDAO.insert(po) && HibernateDAO.insert(pwd);
	}

	//修改用户 c1 的信息, 密码为空时不变; 登录名随之改到密码记录上
	public boolean modifyPeople(PeopleInfo info, String c1, String type) {
		SysPeoplepo po = new GetUserInfoList().getUserInfoID(c1);
		if (po == null) {
			return false;
		}
		// The record is looked up by the old login name, before fill replaces it. updatePassword
		// later searches by the new name and returns false if no record carries it.
		Passwordmanage pwd = new PasswordFind().findPasswordInfoByName(po.getC630000001());
		if (pwd != null) {
			pwd.setLoginname(info.getUserLoginname());
			HibernateDAO.modify(pwd);
		}
		// An empty password keeps the stored one. A null password does not match here and is
		// copied as it is.
		if ("".equals(info.getUserPassword())) {
			info.setUserPassword(po.getC630000002());
		}
		fill(po, info);
		return new PasswordValidation().updatePassword(po);
	}

	/**
	 * Overwrites every mapped field of po with the value from info and leaves C1 as it was. The
	 * int ID is boxed into a Long.
	 */
	private static void fill(SysPeoplepo po, PeopleInfo info) {
		po.setC630000001(info.getUserLoginname());
		po.setC630000002(info.getUserPassword());
		po.setC630000003(info.getUserFullname());
		po.setC630000004(info.getUserCreateuser());
		po.setC630000005(info.getUserPosition());
		po.setC630000006(info.getUserIsmanager());
		po.setC630000007(info.getUserType());
		po.setC630000008(info.getUserMobie());
		po.setC630000009(info.getUserPhone());
		po.setC630000010(info.getUserFax());
		po.setC630000011(info.getUserMail());
		po.setC630000012(info.getUserStatus());
		po.setC630000013(info.getUserCpid());
		po.setC630000014(info.getUserCptype());
		po.setC630000015(info.getUserDpid());
		po.setC630000016(info.getUserLicensetype());
		po.setC630000017(info.getUserOrderby());
		po.setC630000029(new Long(info.getUserIntId()));
		po.setC630000036(info.getUserBelongGroupId());
	}
}
