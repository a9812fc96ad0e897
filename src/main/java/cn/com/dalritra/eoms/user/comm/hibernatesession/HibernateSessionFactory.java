/*
 * Gives each thread its own Session and builds the shared SessionFactory from hibernate.cfg.xml on
 * first use. closeSession ends the thread's Session, so the next currentSession call opens a fresh
 * one.
 */
package cn.com.dalritra.eoms.user.comm.hibernatesession;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;

//按 hibernate.cfg.xml(连接取自 hibernate.properties)建立 SessionFactory, 每个线程一个 Session
public class HibernateSessionFactory {
	private static final ThreadLocal threadLocal = new ThreadLocal();

	private static SessionFactory sessionFactory;

	public static Session currentSession() throws HibernateException {
		Session session = (Session) threadLocal.get();
		if (session == null || !session.isOpen()) {
			// The class lock ensures the factory is built only once, even when threads arrive
			// together.
			synchronized (HibernateSessionFactory.class) {
				if (sessionFactory == null) {
					sessionFactory = new Configuration().configure().buildSessionFactory();
				}
			}
			session = sessionFactory.openSession();
			threadLocal.set(session);
		}
		return session;
	}

	public static void closeSession() throws HibernateException {
		Session session = (Session) threadLocal.get();
		// Cleared before closing, so the thread holds no stale Session even if close throws.
		threadLocal.set(null);
		if (session != null && session.isOpen()) {
			session.close();
		}
	}
}
