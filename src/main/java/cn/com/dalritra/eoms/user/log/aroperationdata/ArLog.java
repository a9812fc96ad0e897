/*
 * Builds one log record from a user, a module and a text, stamps it with the current time in whole
 * seconds, and returns the result of the insert.
 */
package cn.com.dalritra.eoms.user.log.aroperationdata;

import cn.com.dalritra.eoms.user.comm.function.Function;
import cn.com.dalritra.eoms.user.comm.hibernatesession.HibernateDAO;
import cn.com.dalritra.eoms.user.log.hibernate.po.SysLogpo;

//操作日志
public class ArLog {
	//写一条日志: 操作人、模块、内容及当前时间
	public static boolean logWrite(String user, String module, String text) {
		SysLogpo log = new SysLogpo();
		// The record ID is the next C1 value of table T135, formatted by getStrZero.
		log.setC1(Function.getStrZero(Function.getNewID("T135", "C1")));
		log.setC660000001(user);
		log.setC660000002(module);
		log.setC660000003(text);
		log.setC660000004(new Long(System.currentTimeMillis() / 1000));
		return HibernateDAO.insert(log);
	}
}
