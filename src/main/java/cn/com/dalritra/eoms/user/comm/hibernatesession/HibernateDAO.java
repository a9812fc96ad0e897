/*
 * Wraps Hibernate queries and writes around the thread's Session from HibernateSessionFactory.
 * Each public call opens or reuses that Session and closes it in finally, so returned objects are
 * detached. One call therefore must not run inside another's work.
 */
package cn.com.dalritra.eoms.user.comm.hibernatesession;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.Transaction;

//Hibernate 的查询、插入、修改与删除, 每次操作后关闭 Session
public class HibernateDAO {
	static final Logger logger = Logger.getLogger(HibernateDAO.class);

	//执行HQL, 出错或无记录时返回空列表
	public static List queryObject(String hql) {
		return queryObject(hql, new Object[0]);
	}

	//执行带 ? 参数的HQL
	public static List queryObject(String hql, Object[] args) {
		try {
			Query query = HibernateSessionFactory.currentSession().createQuery(hql);
			for (int i = 0; i < args.length; i++) {
				// Hibernate positional parameters here start at 0, so args[0] binds the first ?.
				query.setParameter(i, args[i]);
			}
			return query.list();
		} catch (Exception e) {
			logger.error("查询失败: " + hql, e);
			// A failed query is logged and turned into an empty list, so callers cannot tell a
			// failure from no rows.
			return new ArrayList();
		} finally {
			HibernateSessionFactory.closeSession();
		}
	}

	public static boolean insert(Object obj) {
		return store(obj, true);
	}

	public static boolean modify(Object obj) {
		return store(obj, false);
	}

	//在一个事务中新增(isNew)或修改对象
	private static boolean store(Object obj, boolean isNew) {
		Transaction tx = null;
		try {
			Session session = HibernateSessionFactory.currentSession();
			tx = session.beginTransaction();
			if (isNew) {
				// save inserts a new row; update writes changes to a row that already exists.
				session.save(obj);
			} else {
				session.update(obj);
			}
			tx.commit();
			return true;
		} catch (Exception e) {
			return rollback(tx, e);
		} finally {
			HibernateSessionFactory.closeSession();
		}
	}

	//删除HQL("from ...")查出的全部对象
	public static boolean deleteMulObjects1(String hql) {
		Transaction tx = null;
		try {
			Session session = HibernateSessionFactory.currentSession();
			tx = session.beginTransaction();
			Iterator it = session.createQuery(hql).list().iterator();
			while (it.hasNext()) {
				// Objects are loaded first and then deleted one by one in the same transaction.
				// When nothing matches, the transaction commits with nothing deleted and the
				// method still returns true.
				session.delete(it.next());
			}
			tx.commit();
			return true;
		} catch (Exception e) {
			return rollback(tx, e);
		} finally {
			HibernateSessionFactory.closeSession();
		}
	}

	private static boolean rollback(Transaction tx, Exception e) {
		logger.error("操作失败", e);
		if (tx != null) {
			try {
				tx.rollback();
			} catch (Exception ex) {
			}
		}
		return false;
	}
}
