/*
 * Reads user rows by login name, C1, integer ID or mobile number, or lists all of them, through
 * HQL strings. Each single-row lookup returns the first match or null.
 */
package cn.com.dalritra.eoms.user.rolemanage.people.hibernate.dbmanage;

import cn.com.dalritra.eoms.user.comm.hibernatesession.HibernateDAO;
import cn.com.dalritra.eoms.user.rolemanage.people.hibernate.po.SysPeoplepo;

import java.util.List;

//用户信息查询
public class GetUserInfoList {
	//登录名为 login 的用户, 不存在时为 null
	public SysPeoplepo getUserInfoName(String login) {
		return first("from SysPeoplepo where C630000001='" + literal(login) + "'");
	}

	public SysPeoplepo getUserInfoID(String c1) {
		return first("from SysPeoplepo where C1='" + literal(c1) + "'");
	}

	public SysPeoplepo findByIntId(String intId) {
		// intId must parse as a long after trimming, otherwise NumberFormatException is thrown.
		// The number goes into the query without quotes.
		return first("from SysPeoplepo where C630000029=" + Long.parseLong(intId.trim()));
	}

	public List getUserList() {
		return HibernateDAO.queryObject("from SysPeoplepo order by C630000017, C1");
	}

	//手机号 mobile 已被(整数ID不是 excludeIntId 的)用户使用时返回该用户, 否则为 null
	public Object getUserInfo(String mobile, String excludeIntId) {
		String hql = "from SysPeoplepo where C630000008='" + literal(mobile) + "'";
		// An empty excludeIntId searches all users. Otherwise the user being edited is left out,
		// so its own number does not count as taken.
		if (!"".equals(excludeIntId)) {
			hql += " and C630000029<>" + Long.parseLong(excludeIntId.trim());
		}
		return first(hql);
	}

	private static SysPeoplepo first(String hql) {
		List list = HibernateDAO.queryObject(hql);
		return list.isEmpty() ? null : (SysPeoplepo) list.get(0);
	}

	private static String literal(String value) {
		// Doubles each single quote so the value cannot end the literal early. A null value
		// becomes the text "null".
		return String.valueOf(value).replaceAll("'", "''");
	}
}
