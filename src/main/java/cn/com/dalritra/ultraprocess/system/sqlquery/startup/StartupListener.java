/*
 * On context start, resolves the web root, loads Constants from WEB-INF, initializes the query
 * engine, refreshes two form caches and starts the background threads. contextDestroyed does
 * nothing.
 */
package cn.com.dalritra.ultraprocess.system.sqlquery.startup;

import cn.com.dalritra.ultraprocess.share.constants.ConstantsManager;
import cn.com.dalritra.ultraprocess.system.thread.ThreadFactory;

import java.io.File;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

//应用启动时载入常量并初始化查询引擎(连接池、SQL配置)
public class StartupListener implements ServletContextListener {

	public void contextInitialized(ServletContextEvent event) {
		// getRealPath returns null when the path cannot be mapped to a real directory, and new
		// File(null) then throws NullPointerException.
		String webRoot = new File(event.getServletContext().getRealPath("/")).getPath();
		// Constants are loaded before any of the later steps runs.
		new ConstantsManager(webRoot + File.separator + "WEB-INF").getConstantInstance();
		new Startup().init(webRoot);
		new cn.com.dalritra.ultraprocess.system.remedyop.FormReflectManager().refreshCache();
		new cn.com.dalritra.ultraprocess.share.FormReflectManager().refreshCache();
		ThreadFactory.startUp();
	}

	public void contextDestroyed(ServletContextEvent event) {
	}
}
