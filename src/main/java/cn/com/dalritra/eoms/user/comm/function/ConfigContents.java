/*
 * Loads the XML configuration from Constants.sysPath on first request. The parsed dom4j Document
 * is then shared by every caller.
 */
package cn.com.dalritra.eoms.user.comm.function;

import cn.com.dalritra.ultraprocess.share.constants.Constants;

import java.io.File;

import org.dom4j.Document;
import org.dom4j.io.SAXReader;

//配置文件 WEB-INF/formconfig.xml(表名与表的字段映射), 首次使用时载入
public class ConfigContents {
	public static final String CONFIGFILE = "formconfig.xml";

	private static Document document;

	/**
	 * Synchronized so that concurrent first calls parse the file only once. After a failed load
	 * the field stays null, so callers get null and the next call tries again.
	 */
	public static synchronized Document getDocument() {
		if (document == null) {
			try {
				document = new SAXReader().read(new File(Constants.sysPath, CONFIGFILE));
			} catch (Exception e) {
				System.err.println("载入" + CONFIGFILE + "失败: " + e.getMessage());
			}
		}
		return document;
	}
}
