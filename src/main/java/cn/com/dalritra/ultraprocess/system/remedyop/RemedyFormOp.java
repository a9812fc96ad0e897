/*
 * Holds one AR server login and uses it to delete, create and update single form entries and to
 * download an attachment field to disk. It also offers static helpers that fill placeholder URL
 * templates for opening forms in the web client. RemedyLogin must run first: it builds
 * m_ARServerUser, which each instance data method hands to Entry.setContext or Util, and
 * RemedyLogout clears it again. The insert and modify methods turn a list of RemedyFieldInfo
 * records into an EntryItem array through GetValue, which maps a numeric field type code to a
 * typed Value using the small Get* parsers. Each method that talks to the server catches its own
 * exceptions and reports them through console output and a false, null or empty return; most also
 * write the error log.
 */
package cn.com.dalritra.ultraprocess.system.remedyop;

import cn.com.dalritra.ultraprocess.share.Guid;
import cn.com.dalritra.ultraprocess.share.OperationLogFile;
import cn.com.dalritra.ultraprocess.share.constants.Constants;
import cn.com.dalritra.ultraprocess.system.sqlquery.XPath;
import cn.com.dalritra.ultraprocess.system.util.FormatString;
import cn.com.dalritra.ultraprocess.system.util.FormatTime;

import com.remedy.arsys.api.ARServerUser;
import com.remedy.arsys.api.AttachmentInfo;
import com.remedy.arsys.api.DataType;
import com.remedy.arsys.api.Diary;
import com.remedy.arsys.api.Entry;
import com.remedy.arsys.api.EntryFactory;
import com.remedy.arsys.api.EntryID;
import com.remedy.arsys.api.EntryItem;
import com.remedy.arsys.api.FieldID;
import com.remedy.arsys.api.Keyword;
import com.remedy.arsys.api.NameID;
import com.remedy.arsys.api.Time;
import com.remedy.arsys.api.Timestamp;
import com.remedy.arsys.api.Util;
import com.remedy.arsys.api.Value;

import java.io.File;
import java.math.BigDecimal;
import java.util.List;

public class RemedyFormOp {
	/**
	 * Session built by RemedyLogin and set to null by RemedyLogout; the delete, insert, modify and
	 * attachment methods all use it, so calling them before login or after logout hands them a
	 * null session.
	 */
	private ARServerUser m_ARServerUser;
	/**
	 * Connection settings kept only so RemedyLogin can build the session; console output shows
	 * asterisks instead of the password.
	 */
	private String strARServer;
	private int intARServerPort;
	private String strARName;
	private String strARPassWord;

	/**
	 * 构造函数:获取启动参数
	 * 
	 * @param strARServer
	 * @param intARServerPort
	 * @param strARName
	 * @param strARPassWord
	 */
	public RemedyFormOp(String strARServer, int intARServerPort,
			String strARName, String strARPassWord) {
		// Only stores the arguments; no connection is opened until RemedyLogin is called.
		this.strARServer = strARServer;
		this.intARServerPort = intARServerPort;
		this.strARName = strARName;
		this.strARPassWord = strARPassWord;
	}

	/**
	 * 利用传递过来的参数构建连续Remedy的信息
	 * 
	 * @return
	 */
	public boolean RemedyLogin() {
		try {
			// The session is built from user, password, null as third argument, server and port;
			// the port is then also set through Util.ARSetServerPort before login() contacts the
			// server.
			m_ARServerUser = new ARServerUser(strARName, strARPassWord, null,
					strARServer, intARServerPort);
			Util.ARSetServerPort(m_ARServerUser, new NameID(strARServer),
					intARServerPort, 0);
			m_ARServerUser.login();
			System.out.println("登陆Remedy的服务器成功！");
			System.out.println("	登陆Remedy的服务器名=" + strARServer);
			System.out.println("	登陆Remedy的服务器端口=" + intARServerPort);
			System.out.println("	登陆Remedy的用户名=" + strARName);
			System.out.println("	登陆Remedy的密码=******");
			System.out.println("	登陆Remedy的CacheId=" + m_ARServerUser.getCacheId());
			return true;
		} catch (Exception e) {
			// Any exception from construction, port setup or login lands here: the time and
			// message go to the error log, the settings are echoed with the password masked, and
			// false tells the caller the login did not complete.
			OperationLogFile.writeErrLog("\r\n"
					+ FormatTime.getCurrentDate("yyyy-MM-dd HH:mm:ss"));
			OperationLogFile.writeErrLog("\r\n" + e.getMessage());
			System.out.println("登陆Remedy的服务器失败！");
			System.out.println("	登陆Remedy的服务器名=" + strARServer);
			System.out.println("	登陆Remedy的服务器端口=" + intARServerPort);
			System.out.println("	登陆Remedy的用户名=" + strARName);
			System.out.println("	登陆Remedy的密码=******");
			System.out.println(e.getMessage());
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * 登出Remedy
	 * 
	 * @return
	 */
	public boolean RemedyLogout() {
		try {
			// logout() ends the server session, clear() empties the client object, and the field
			// is nulled so later data calls cannot reuse it; if RemedyLogin was never called the
			// field is null, logout() throws NullPointerException, and the catch returns false.
			m_ARServerUser.logout();
			m_ARServerUser.clear();
			m_ARServerUser = null;
			System.out.println("退出Remedy的服务器成功！");
			return true;
		} catch (Exception e) {
			System.out.println("退出Remedy的服务器失败！");
			System.out.println(e.getMessage());
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * 删除指定EntryId的Form的一条数据
	 * 
	 * @param strFormName
	 * @param strDeleteEntryId
	 * @return
	 */
	public boolean FormDataDelete(String strFormName, String strDeleteEntryId) {
		try {
			// A fresh Entry from the factory is bound to the session, the form and the entry ID
			// before remove(), which acts on the entry these name; the ID string is wrapped as
			// given.
			EntryFactory objEntryFactory = EntryFactory.getFactory();
			Entry objEntry = (Entry) objEntryFactory.newInstance();
			EntryID objEntryID = new EntryID(strDeleteEntryId);
			objEntry.setContext(m_ARServerUser); // 指定Entry被操作的用户
			objEntry.setSchemaID(new NameID(strFormName));// 指定Form
			objEntry.setEntryID(objEntryID);// 指定EntryID

			// 删除EntryID指定的Entry记录
			objEntry.remove();

			objEntryFactory.releaseInstance(objEntry);
			objEntry = null;
			System.out.println("删除Remedy的Form的一条数据成功！");
			System.out.println("	删除记录成功！ID号：" + strDeleteEntryId + "表名称：" + strFormName);
			return true;
		} catch (Exception e) {
			OperationLogFile.writeErrLog("\r\n"
					+ FormatTime.getCurrentDate("yyyy-MM-dd HH:mm:ss"));
			OperationLogFile.writeErrLog("\r\n删除Remedy的Form的一条数据失败"
					+ e.getMessage());
			System.out.println("删除Remedy的Form的一条数据失败！");
			System.out.println("	删除记录失败！ID号：" + strDeleteEntryId + "表名称：" + strFormName);
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * 插入数据并返回布尔值
	 *FormDataInsert
	 * @param strFormName
	 * @param aEntryItem
	 * @return boolean
	 */
	public boolean FormDataInsertReturnBool(String strFormName, java.util.List aEntryItem) {
		try {
			// One EntryItem slot per list element, filled in list order; the list is raw, so each
			// element is cast and an element that is not a RemedyFieldInfo throws
			// ClassCastException, caught below.
			int Strlen = aEntryItem.size();
			EntryItem[] arrEntryItem = new EntryItem[Strlen];

			EntryFactory objEntryFactory = EntryFactory.getFactory();
			Entry objEntry = (Entry) objEntryFactory.newInstance();
			RemedyFieldInfo objFieldInfo = null;
			String entryType = "";
			long fieldid = 0;
			String fieldvalue = "";

			objEntry.setContext(m_ARServerUser); // 指定Entry被操作的用户
			objEntry.setSchemaID(new NameID(strFormName));// 指定Form

			java.lang.Integer IntObjentryType = null;

			for (int i = 0; i < aEntryItem.size(); i++) {
				objFieldInfo = (RemedyFieldInfo) aEntryItem.get(i);
				// The field ID string must parse as a long; otherwise NumberFormatException aborts
				// the whole insert and the method returns false.
				entryType = String.valueOf(objFieldInfo.getIntFieldType());
				fieldid = Long.parseLong(objFieldInfo.getStrFieldID()
						.toString());
				// String.valueOf turns a null value into the text "null", so null, "null" and ""
				// all become an empty Value and never reach GetValue; e.g. field ID "8" with a
				// null value is sent as an empty item.
				fieldvalue = String.valueOf(objFieldInfo.getStrFieldValue());

				IntObjentryType = new Integer(entryType);

				if (fieldvalue == null || fieldvalue.toString().equals("null")
						|| fieldvalue.length() == 0) {
					arrEntryItem[i] = new EntryItem(new FieldID(fieldid),
							new Value());
				} else {
					arrEntryItem[i] = new EntryItem(new FieldID(fieldid),
							GetValue(IntObjentryType.intValue(), fieldvalue));
				}
			}
			objFieldInfo = null;
			// All items are set at once and create() sends them as a new entry; the
			// server-assigned entry ID is read back here only for the console message.
			objEntry.setEntryItems(arrEntryItem);

			objEntry.create();
			
			System.out.println("插入Remedy的Form的一条数据成功！");
			System.out.println("	执行数据插入操作成功：获得记录ID号为："+objEntry.getEntryID().toString());

			objEntryFactory.releaseInstance(objEntry);

			return true;
		} catch (Exception e) {
			OperationLogFile.writeErrLog("\r\n"
					+ FormatTime.getCurrentDate("yyyy-MM-dd HH:mm:ss"));
			OperationLogFile.writeErrLog("\r\n插入Remedy的Form的一条数据失败"
					+ e.getMessage());
			System.out.println("插入Remedy的Form的一条数据失败！");
			System.out.println("	执行数据插入操作失败");
			e.printStackTrace();
			return false;
		}
	}
	
	/**
	 * 插入数据并返回记录ID
	 * FormDataInsert
	 * @param strFormName
	 * @param aEntryItem
	 * @return String
	 */
	public String FormDataInsertReturnID(String strFormName, List<RemedyFieldInfo> aEntryItem) {
		// Stays null until create() has succeeded and the new entry ID has been read, so a null
		// return means the insert failed.
		String strReturnID = null ;
		try {
			// Builds items exactly as FormDataInsertReturnBool does, but the list is typed, so no
			// cast is needed and the field ID string is parsed directly.
			int Strlen = aEntryItem.size();
			EntryItem[] arrEntryItem = new EntryItem[Strlen];

			EntryFactory objEntryFactory = EntryFactory.getFactory();
			Entry objEntry = (Entry) objEntryFactory.newInstance();
			RemedyFieldInfo objFieldInfo = null;
			String entryType = "";
			long fieldid = 0;
			String fieldvalue = "";

			objEntry.setContext(m_ARServerUser); // 指定Entry被操作的用户
			objEntry.setSchemaID(new NameID(strFormName));// 指定Form

			java.lang.Integer IntObjentryType = null;

			for (int i = 0; i < aEntryItem.size(); i++) {
				objFieldInfo = aEntryItem.get(i);
				entryType = String.valueOf(objFieldInfo.getIntFieldType());
				fieldid = Long.parseLong(objFieldInfo.getStrFieldID());
				fieldvalue = String.valueOf(objFieldInfo.getStrFieldValue());
				if(fieldid == 802000004) System.out.println(fieldvalue);

				IntObjentryType = new Integer(entryType);

				if (fieldvalue == null || fieldvalue.toString().equals("null")
						|| fieldvalue.length() == 0) {
					arrEntryItem[i] = new EntryItem(new FieldID(fieldid),
							new Value());
				} else {
					arrEntryItem[i] = new EntryItem(new FieldID(fieldid),
							GetValue(IntObjentryType.intValue(), fieldvalue));
				}
			}
			objFieldInfo = null;
			objEntry.setEntryItems(arrEntryItem);

			objEntry.create();
			
			System.out.println("插入Remedy的Form的一条数据成功！");
			// The server-generated entry ID is captured right after create(); this is the value
			// the caller gets back.
			strReturnID = objEntry.getEntryID().toString();
			System.out.println("	执行数据插入操作成功：获得记录ID号为："+objEntry.getEntryID().toString());

			objEntryFactory.releaseInstance(objEntry);

			return strReturnID ;
		} catch (Exception e) {
			OperationLogFile.writeErrLog("\r\n"
					+ FormatTime.getCurrentDate("yyyy-MM-dd HH:mm:ss"));
			OperationLogFile.writeErrLog("\r\n插入Remedy的Form的一条数据失败! "
					+ e.getMessage());
			System.out.println("插入Remedy的Form的一条数据失败！");
			System.out.println("	执行数据插入操作失败");
			e.printStackTrace();
			return strReturnID ;
		}
	}


	/**
	 * 修改指定ID的Form的一条数据
	 * 
	 * @param strFormName
	 * @param strModifyEntryId
	 * @param aEntryItem
	 * @return
	 */
	public boolean FormDataModify(String strFormName, String strModifyEntryId,
			java.util.List aEntryItem) {
		try {
			// Builds items exactly as the insert methods do, but the Entry also carries the target
			// EntryID so store() writes to that existing entry instead of creating one.
			int Strlen = aEntryItem.size();
			EntryItem[] arrEntryItem = new EntryItem[Strlen];

			EntryFactory objEntryFactory = EntryFactory.getFactory();
			Entry objEntry = (Entry) objEntryFactory.newInstance();

			EntryID objEntryID = new EntryID(strModifyEntryId);
			String entryType = "";
			long fieldid = 0;
			String fieldvalue = "";

			objEntry.setContext(m_ARServerUser); // 指定Entry被操作的用户
			objEntry.setSchemaID(new NameID(strFormName));// 指定Form
			objEntry.setEntryID(objEntryID);

			RemedyFieldInfo objFieldInfo = null;
			java.lang.Integer IntObjentryType = null;

			for (int i = 0; i < aEntryItem.size(); i++) {
				objFieldInfo = (RemedyFieldInfo) aEntryItem.get(i);
				entryType = String.valueOf(objFieldInfo.getIntFieldType());
				fieldid = Long.parseLong(objFieldInfo.getStrFieldID()
						.toString());
				fieldvalue = String.valueOf(objFieldInfo.getStrFieldValue());

				IntObjentryType = new Integer(entryType);

				// A null, "null" or "" value still sends an item for this field, holding an empty
				// Value.
				if (fieldvalue == null || fieldvalue.toString().equals("null")
						|| fieldvalue.length() == 0) {
					arrEntryItem[i] = new EntryItem(new FieldID(fieldid),
							new Value());
				} else {
					arrEntryItem[i] = new EntryItem(new FieldID(fieldid),
							GetValue(IntObjentryType.intValue(), fieldvalue));
				}
			}
			objEntry.setEntryItems(arrEntryItem);

			objEntry.store();

			System.out.println("修改Remedy的Form的一条数据成功！");
			System.out.println("	执行数据修改操作成功");

			objEntryFactory.releaseInstance(objEntry);

			return true;
		} catch (Exception e) {
			// Any parse, conversion or store() failure is logged with time and message and returns
			// false.
			OperationLogFile.writeErrLog("\r\n"
					+ FormatTime.getCurrentDate("yyyy-MM-dd HH:mm:ss"));
			OperationLogFile.writeErrLog("\r\n修改Remedy的Form的一条数据失败! "
					+ e.getMessage());
			System.out.println("修改Remedy的Form的一条数据失败！");
			System.out.println("	执行数据修改操作失败");
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * 取得RemedyForm中Entry的Attachment实体文件
	 * 
	 * @param p_strFormName
	 *            表单名称
	 * @param p_strFieldID
	 *            字段ID
	 * @param p_strEntryID
	 *            记录ID
	 * @param p_strFileName
	 *            要保存的文件名
	 * @return String 保存后的附件路径，取附件失败时为空字符串
	 */
	public String GetEntryAttachment(String p_strFormName, String p_strFieldID,
			String p_strEntryID, String p_strFileName) {
		try {
			// The field ID must parse as a long; otherwise NumberFormatException leads to the
			// empty-string return.
			NameID m_schemaID = new NameID(p_strFormName);
			EntryID m_entryID = new EntryID(p_strEntryID);
			long m_intfieldID = Long.parseLong(p_strFieldID);
			FieldID m_fieldID = new FieldID(m_intfieldID);
			String m_sysPath = XPath.SysPath;
			String m_sysAttachPath = "";
			// Every separator + "WEB-INF" in XPath.SysPath is removed, e.g. "/srv/app/WEB-INF"
			// becomes "/srv/app", so files go to "/srv/app/attachments".
			m_sysAttachPath = m_sysPath.replace(File.separatorChar
					+ "WEB-INF", "");
			String m_strFilePathName = m_sysAttachPath + File.separator
					+ "attachments" + File.separator + p_strFileName;
			// The blob is first written under a temporary name made of "tmp", the current
			// millisecond clock and a number from Guid.random(100000), then renamed to the
			// requested file name.
			Long m_Intege_currentTime = new Long(System.currentTimeMillis());
			Guid m_obj_Guid = new Guid(
					m_Intege_currentTime.intValue());
			Integer m_Intege_random = new Integer(m_obj_Guid.random(100000));
			String m_str_Guid = "tmp" + m_Intege_currentTime.toString()
					+ m_Intege_random.toString();
			String m_strFileSavePathName = m_sysAttachPath + File.separator
					+ "attachments" + File.separator + m_str_Guid;
			// ARGetEntryBlob writes the attachment stored in the given field of the given entry to
			// the path held by AttachmentInfo; both size arguments are passed as 0 here.
			AttachmentInfo m_attach = new AttachmentInfo(m_str_Guid, 0, 0,
					m_strFileSavePathName);
			Util.ARGetEntryBlob(m_ARServerUser, m_schemaID, m_entryID,
					m_fieldID, m_attach);
			File m_file_tmp_0 = new File(m_strFileSavePathName);
			File m_file_tmp_1 = new File(m_strFilePathName);
			// An existing file with the target name is deleted first so renameTo can take that
			// name; a failed rename throws, so the caller gets "" instead of a path to a file that
			// is not there.
			m_file_tmp_1.delete();
			if (!m_file_tmp_0.renameTo(m_file_tmp_1)) {
				throw new Exception("附件改名失败：" + m_strFilePathName);
			}
			System.out.println("取附件成功！");
			System.out.println("	取附件成功，附件为："+m_strFilePathName);
			return m_strFilePathName;
		} catch (Exception e) {
			System.out.println("取附件失败！");
			e.printStackTrace();
			return "";
		}
	}


	/**
	 * 得到编辑实例的请求URL
	 * 
	 * @param p_strFormName
	 *            表单名称
	 * @param p_strViewName
	 *            视窗名称
	 * @param p_strEntryID
	 *            记录ID
	 * @return
	 */
	public static String GetEntryModifyUrl(String p_strFormName,
			String p_strViewName, String p_strEntryID) {
		// Form, view and entry ID pass through FormatString.CheckNullString, then the placeholders
		// of Constants.REMEDY_QUERY_URL are filled in turn.
		p_strFormName = FormatString.CheckNullString(p_strFormName);
		p_strViewName = FormatString.CheckNullString(p_strViewName);
		p_strEntryID = FormatString.CheckNullString(p_strEntryID);
		String strModifyUrl = Constants.REMEDY_QUERY_URL;
		// replaceAll reads its replacement as a regex replacement string, so a value containing $
		// or \ is treated as a group reference or escape rather than copied literally.
		strModifyUrl = strModifyUrl.replaceAll("<REMEDY_FROM>", p_strFormName);
		strModifyUrl = strModifyUrl.replaceAll("<REMEDY_SERVER>",
				Constants.REMEDY_SERVERNAME);
		strModifyUrl = strModifyUrl
				.replaceAll("<REMEDY_FROMVVIEW>", p_strViewName);
		strModifyUrl = strModifyUrl.replaceAll("<REMEDY_EID>", p_strEntryID);
		return strModifyUrl;
	}

	/**
	 * 得到新建实例的请求URL
	 * 
	 * @param p_strFormName
	 *            表单名称
	 * @param p_strViewName
	 *            视窗名称
	 * @return
	 */
	public static String GetEntryNewUrl(String p_strFormName,
			String p_strViewName) {
		// Same filling as GetEntryModifyUrl without an entry ID, using the create template
		// Constants.REMEDY_CREATE_URL.
		p_strFormName = FormatString.CheckNullString(p_strFormName);
		p_strViewName = FormatString.CheckNullString(p_strViewName);

		String strNewUrl = Constants.REMEDY_CREATE_URL;
		strNewUrl = strNewUrl.replaceAll("<REMEDY_FROM>", p_strFormName);
		strNewUrl = strNewUrl.replaceAll("<REMEDY_SERVER>",
				Constants.REMEDY_SERVERNAME);
		strNewUrl = strNewUrl.replaceAll("<REMEDY_FROMVVIEW>", p_strViewName);
		return strNewUrl;
	}

	/**
	 * 得到基于新建模板的新建实例的请求URL
	 * 
	 * @param p_strFormName
	 *            表单名称
	 * @param p_strViewName
	 *            视窗名称
	 * @param p_strBaseTplID
	 *            模板ID
	 * @return
	 */
	public static String GetBaseNewUrlHaveTplBaseID(String p_strFormName,
			String p_strViewName, String p_strBaseTplID) {
		p_strFormName = FormatString.CheckNullString(p_strFormName);
		p_strViewName = FormatString.CheckNullString(p_strViewName);
		p_strBaseTplID = FormatString.CheckNullString(p_strBaseTplID);

		// This template also has a <BASETPLID> placeholder, filled with the template ID.
		String strNewUrl = Constants.REMEDY_BASETPL_CREATE_URL;
		strNewUrl = strNewUrl.replaceAll("<REMEDY_FROM>", p_strFormName);
		strNewUrl = strNewUrl.replaceAll("<REMEDY_SERVER>",
				Constants.REMEDY_SERVERNAME);
		strNewUrl = strNewUrl.replaceAll("<REMEDY_FROMVVIEW>", p_strViewName);
		strNewUrl = strNewUrl.replaceAll("<BASETPLID>", p_strBaseTplID);

		return strNewUrl;
	}

	/**
	 * 得到基于修改模板的编辑实例的请求URL
	 * 
	 * @param p_strFormName
	 *            表单名称
	 * @param p_strViewName
	 *            视窗名称
	 * @param p_strEntryID
	 *            记录ID
	 * @param p_strProcessID
	 *            流程ID
	 * @param p_strProcessType
	 *            流程类型
	 * @return
	 */
	public static String GetBaseModifyUrlHaveProcessID(String p_strFormName,
			String p_strViewName, String p_strEntryID, String p_strProcessID,
			String p_strProcessType) {
		// Only form, view and entry ID go through CheckNullString; a null process ID or type
		// reaches replaceAll, which throws NullPointerException for a null replacement.
		p_strFormName = FormatString.CheckNullString(p_strFormName);
		p_strViewName = FormatString.CheckNullString(p_strViewName);
		p_strEntryID = FormatString.CheckNullString(p_strEntryID);

		String strModifyUrl = Constants.REMEDY_PROCESS_QUERY_URL;
		strModifyUrl = strModifyUrl.replaceAll("<REMEDY_FROM>", p_strFormName);
		strModifyUrl = strModifyUrl.replaceAll("<REMEDY_SERVER>",
				Constants.REMEDY_SERVERNAME);
		strModifyUrl = strModifyUrl
				.replaceAll("<REMEDY_FROMVVIEW>", p_strViewName);
		strModifyUrl = strModifyUrl.replaceAll("<REMEDY_EID>", p_strEntryID);
		strModifyUrl = strModifyUrl.replaceAll("<PROCESSID>", p_strProcessID);
		strModifyUrl = strModifyUrl.replaceAll("<PROCESSTYPE>",
				p_strProcessType);
		return strModifyUrl;
	}

	/**
	 * 得到基于模板表的新建实例的请求URL
	 * 
	 * @param p_strFormName
	 *            表单名称
	 * @param p_strViewName
	 *            视窗名称
	 * @param p_strBaseIsFix
	 *            1用新建模板，并固定不允许修改 其他值用默认表单
	 * @param p_strBaseTplID
	 *            基于新建模板的ID
	 * @return
	 */
	public static String GetBaseNewUrl(String p_strFormName,
			String p_strViewName, int p_strBaseIsFix, String p_strBaseTplID) {
		String strNewUrl = "";
		p_strFormName = FormatString.CheckNullString(p_strFormName);
		p_strViewName = FormatString.CheckNullString(p_strViewName);
		p_strBaseTplID = FormatString.CheckNullString(p_strBaseTplID);
		// Only the value 1 selects template mode; any other value, e.g. 0, yields the plain create
		// URL from GetEntryNewUrl.
		if (p_strBaseIsFix == 1) {
			if (p_strBaseTplID.equals("")) {
				// With an empty template ID the user is sent to WF:App_Base_SelectTplBase with the
				// wanted form in baseschama and an empty view segment; e.g. form "HD" gives
				// "/arsys/forms/" + server name +
				// "/WF:App_Base_SelectTplBase//?mode=CREATE&baseschama=HD".
				strNewUrl = "/arsys/forms/<REMEDY_SERVER>/<REMEDY_FROM>/<REMEDY_FROMVVIEW>/?mode=CREATE&baseschama=<BASESCHAMA>";
				strNewUrl = strNewUrl.replaceAll("<REMEDY_FROM>",
						"WF:App_Base_SelectTplBase");
				strNewUrl = strNewUrl.replaceAll("<REMEDY_SERVER>",
						Constants.REMEDY_SERVERNAME);
				strNewUrl = strNewUrl.replaceAll("<REMEDY_FROMVVIEW>", "");
				strNewUrl = strNewUrl.replaceAll("<BASESCHAMA>", p_strFormName);
			} else {
				strNewUrl = GetBaseNewUrlHaveTplBaseID(p_strFormName,
						p_strViewName, p_strBaseTplID);
			}
		} else {
			strNewUrl = GetEntryNewUrl(p_strFormName, p_strViewName);
		}
		return strNewUrl;
	}

	/**
	 * 取得Entry字段值
	 * 
	 * @param dataType
	 *            数据类型，参照Remedy表字段类型
	 * @param dataValue
	 *            字段值
	 * @return 字段值
	 * @throws Exception
	 */
	private Value GetValue(int dataType, String dataValue) throws Exception {

		// Unlisted type codes, e.g. 9 or 12, leave val null, and the caller wraps that null in its
		// EntryItem; parse errors such as NumberFormatException propagate to the calling method's
		// catch.
		Value val = null;
		switch (dataType) {
		case 0: // 无数据
			val = new Value();
			break;
		case 1: // 关键字
			// The text is the numeric keyword code, converted through Keyword.toKeyword.
			int keycode = GetInt(dataValue);
			val = new Value(Keyword.toKeyword(keycode));
			break;
		case 2: // 整数
			int intVal = GetInt(dataValue);
			val = new Value(intVal);
			break;
		case 3: // 浮点数
			double doubleVal = GetFloat(dataValue);
			val = new Value(doubleVal);
			break;
		case 4: // 字符
			String name = GetString(dataValue);
			val = new Value(name);
			break;
		case 5: // 日志
			String dairyValue = GetString(dataValue);
			val = new Value(new Diary(dairyValue));
			break;
		case 6: // 枚举
			long enumVal = GetLong(dataValue);
			// Enum, bitmask and unsigned long values are sent as a long tagged with their
			// DataType.
			val = new Value(DataType.ENUM, enumVal);
			break;
		case 7: // 日期时间
			// The text "0" is sent as an empty Value; any other text must be a whole number, which
			// is handed to Timestamp.setValue.
			if (dataValue.equals("0")) {
				val = new Value();
			} else {
				Timestamp timeStamp = GetTimestamp(dataValue);
				val = new Value(timeStamp);
			}
			break;
		case 8: // 位掩码
			long maskVal = GetLong(dataValue);
			val = new Value(DataType.BITMASK, maskVal);
			break;
		case 10: // 小数
			String decimalString = GetString(dataValue);
			BigDecimal decimalValue = new BigDecimal(decimalString);
			val = new Value(decimalValue);
			break;
		case 11: // 附件
			// The value is a local file path; GetAttachmentInfo moves that file and describes it
			// for upload.
			if (dataValue == null || dataValue.equals("null")
					|| dataValue.equals("")) {
				val = new Value();
			} else {
				AttachmentInfo attach = GetAttachmentInfo(dataValue);
				val = new Value(attach);
			}
			break;
		case 14: // 时间
			if (dataValue.equals("0")) {
				val = new Value();
			} else {
				Time timeOfDay = GetTimeOfDay(dataValue);
				val = new Value(timeOfDay);
			}
			break;
		case 30:
			// These type codes carry no data, only a DataType tag on a null value.
			val = new Value(null, DataType.JOIN);
			break;
		case 31:
			val = new Value(null, DataType.TRIM);
			break;
		case 32:
			val = new Value(null, DataType.CONTROL);
			break;
		case 35:
			val = new Value(null, DataType.PAGE);
			break;
		case 36:
			val = new Value(null, DataType.PAGE_HOLDER);
			break;
		case 37:
			val = new Value(null, DataType.ATTACHMENT_POOL);
			break;
		case 40: // 无符号长整数
			long ulongVal = GetLong(dataValue);
			val = new Value(DataType.ULONG, ulongVal);
			break;
		case 42:
			String view = GetString(dataValue);
			val = new Value(view, DataType.VIEW);
			break;
		case 43:
			String display = GetString(dataValue);
			val = new Value(display, DataType.DISPLAY);
			break;
		default:
			break;
		}
		return val;
	}

	/**
	 * GetInt, GetFloat, GetLong, GetTimestamp and GetTimeOfDay share one rule: null, "" or "null"
	 * give zero, and any other text must parse or NumberFormatException is thrown; the insert and
	 * modify methods filter out the empty cases before GetValue.
	 */
	private int GetInt(String strVal) {
		int value = 0;
		if (strVal != null && !strVal.equals("") && !strVal.equals("null")
				&& strVal.length() != 0) {
			Integer val = new Integer(strVal);
			value = val.intValue();
		}
		return value;
	}

	private double GetFloat(String strVal) {
		double value = 0;
		if (strVal != null && !strVal.equals("") && !strVal.equals("null")
				&& strVal.length() != 0) {
			Double val = new Double(strVal);
			value = val.doubleValue();
		}
		return value;
	}

	/**
	 * Returns its argument unchanged in every case, null included.
	 */
	private String GetString(String strVal) {
		String value = strVal;
		if (value != null && value.length() != 0)
			return value;
		else
			return strVal;
	}

	private long GetLong(String strVal) {
		long value = 0;
		if (strVal != null && !strVal.equals("") && !strVal.equals("null")
				&& strVal.length() != 0) {
			Long val = new Long(strVal);
			value = val.longValue();
		}
		return value;
	}

	private Timestamp GetTimestamp(String strVal) {
		// Starts at 0 and is set only for non-empty text, so empty input yields a zero timestamp.
		Timestamp time = new Timestamp(0);
		if (strVal != null && !strVal.equals("") && !strVal.equals("null")
				&& strVal.length() != 0) {
			Long val = new Long(strVal);
			time.setValue(val.longValue());
		}
		return time;
	}

	private Time GetTimeOfDay(String strVal) {
		// Same as GetTimestamp but builds a Time value, starting at 0 for empty input.
		Time timeOfDay = new Time(0);
		if (strVal != null && !strVal.equals("") && !strVal.equals("null")
				&& strVal.length() != 0) {
			Long val = new Long(strVal);
			timeOfDay.setValue(val.longValue());
		}
		return timeOfDay;
	}

	private AttachmentInfo GetAttachmentInfo(String strVal) throws Exception {
		String strFilePath = strVal;
		File fp = new File(strFilePath);
		// The file must exist and be readable, otherwise the exception aborts the whole insert or
		// modify.
		if (fp.exists() && fp.canRead()) {
			// The part after the last separator is kept as the attachment name, e.g.
			// "/data/up/a.txt" gives "a.txt".
			int intCharIndexOf = strFilePath.lastIndexOf(File.separator);
			String strFileName = strFilePath.substring(intCharIndexOf + 1);
			Long m_Intege_currentTime = new Long(System.currentTimeMillis());
			Guid m_obj_Guid = new Guid(
					m_Intege_currentTime.intValue());
			Integer m_Intege_random = new Integer(m_obj_Guid.random(100000));
			String m_str_Guid = "tmp" + m_Intege_currentTime.toString()
					+ m_Intege_random.toString();
			// The source file is renamed in its folder to "tmp" + millis + random; String.replace
			// swaps each occurrence of the file name in the path, not only the last.
			String strFilePath_tmp = strFilePath.replace(strFileName,
					m_str_Guid);
			File m_file_tmp_0 = new File(strFilePath);
			File m_file_tmp_1 = new File(strFilePath_tmp);
			m_file_tmp_0.renameTo(m_file_tmp_1);
			// The returned info keeps the original file name but points at the renamed file, and
			// both size arguments get its length in bytes.
			return new AttachmentInfo(strFileName, m_file_tmp_1.length(), m_file_tmp_1.length(),
					strFilePath_tmp);
		} else {
			throw new Exception("附件参数传递失败！");
		}
	}
}
