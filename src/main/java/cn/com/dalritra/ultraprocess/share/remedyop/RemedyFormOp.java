/*
 * Wraps one Remedy AR System session. The constructor stores the server, port and credentials.
 * RemedyLogin builds and logs in the shared ARServerUser. The delete, insert, modify and
 * attachment methods use that session as their entry context until RemedyLogout clears it. Inserts
 * and modifies take a list of RemedyFieldInfo records, and each record's numeric type code, field
 * ID and text value become an EntryItem through GetValue and its small parsing helpers. Each
 * public method catches its exceptions, prints them, and reports failure through a false, null or
 * empty-string result instead of throwing.
 */
package cn.com.dalritra.ultraprocess.share.remedyop;

import cn.com.dalritra.ultraprocess.share.Guid;
import cn.com.dalritra.ultraprocess.share.OperationLogFile;
import cn.com.dalritra.ultraprocess.share.constants.Constants;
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
import java.util.List;

/**
 * 用途：操作Remedy领域类
 */
public class RemedyFormOp {
	/*
	 * Remedy服务器登陆信息
	 */
	private ARServerUser m_ARServerUser;
	/**
	 * RemedyLogin reads these settings each time it builds a new session, and the login messages
	 * print them with the password masked.
	 */
	private String strARServer;// 服务器名称
	private int intARServerPort;// 服务器端口
	private String strARName;// 用户名称
	private String strARPassWord;// 密码

	/**
	 * 构造函数
	 */
	public RemedyFormOp(String a_ARServer, int a_ARServerPort, String a_ARName,
			String a_ARPassWord) {
		// Only stores the settings; no connection is made until RemedyLogin is called.
		strARServer = a_ARServer;
		intARServerPort = a_ARServerPort;
		strARName = a_ARName;
		strARPassWord = a_ARPassWord;
	}

	/**
	 * 方法描述：登陆Remedy服务器
	 */
	public boolean RemedyLogin() {
		try {
			// 定义和指定Remedy服务器环境
			m_ARServerUser = new ARServerUser(strARName, strARPassWord, null,
					strARServer, intARServerPort);
			// The server name and port are registered with the API before login is attempted, and
			// any failure here skips the login and goes to the catch.
			Util.ARSetServerPort(m_ARServerUser, new NameID(strARServer),
					intARServerPort, 0);
			// On success the session stays in m_ARServerUser and every later form call uses it as
			// its context.
			m_ARServerUser.login();
			System.out.println("登陆Remedy的服务器成功！");
			System.out.println("\t登陆Remedy的服务器名=" + strARServer);
			System.out.println("\t登陆Remedy的服务器端口=" + intARServerPort);
			System.out.println("\t登陆Remedy的用户名=" + strARName);
			System.out.println("\t登陆Remedy的密码=" + "******");
			System.out.println("\t登陆Remedy的CacheId="
					+ m_ARServerUser.getCacheId());
			return true;
		} catch (Exception e) {
			/**
			 * 写出错日志文件
			 */
			OperationLogFile.writeErrLog("\r\n"
					+ FormatTime.getCurrentDate("yyyy-MM-dd HH:mm:ss"));
			OperationLogFile.writeErrLog("\r\n" + e.getMessage());
			System.out.println("登陆Remedy的服务器失败！");
			System.out.println("\t登陆Remedy的服务器名=" + strARServer);
			System.out.println("\t登陆Remedy的服务器端口=" + intARServerPort);
			System.out.println("\t登陆Remedy的用户名=" + strARName);
			System.out.println("\t登陆Remedy的密码=" + "******");
			System.out.println(e.getMessage());
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * 方法描述：退出Remedy服务器
	 */
	public boolean RemedyLogout() {
		try {
			// If there was never a login, or the session was already logged out, m_ARServerUser is
			// null, this call throws and the method returns false. After success the field is
			// null, so form operations fail until the next login.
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
	 * the method: delete a record in Remedy-form.
	 */
	public boolean FormDataDelete(String strFormName, String strDeleteEntryId) {
		try {
			EntryFactory objEntryFactory = EntryFactory.getFactory();
			Entry objEntry = (Entry) objEntryFactory.newInstance();

			// The entry ID text picks the record within the named form. Any failure, including
			// having no session, returns false after the error is logged.
			EntryID objEntryID = new EntryID(strDeleteEntryId);

			objEntry.setContext(m_ARServerUser);
			objEntry.setSchemaID(new NameID(strFormName));
			objEntry.setEntryID(objEntryID);

			objEntry.remove();

			objEntryFactory.releaseInstance(objEntry);
			objEntry = null;

			System.out.println("删除Remedy的Form的一条数据成功！");
			System.out.println("\t删除记录成功！ID号：" + strDeleteEntryId + "表名称："
					+ strFormName);

			return true;
		} catch (Exception e) {
			/**
			 * 写出错日志文件
			 */
			OperationLogFile.writeErrLog("\r\n"
					+ FormatTime.getCurrentDate("yyyy-MM-dd HH:mm:ss"));
			OperationLogFile.writeErrLog("\r\n删除Remedy的Form的一条数据失败"
					+ e.getMessage());
			System.out.println("删除Remedy的Form的一条数据失败！");
			System.out.println("\t删除记录失败！ID号：" + strDeleteEntryId + "表名称："
					+ strFormName);
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * 方法描述：在Remedy-Form表中插入一条数据,并返回是否添加成功
	 */
	public boolean FormDataInsertReturnBool(String strFormName, List aEntryItem) {
		try {
			int Strlen = aEntryItem.size();
			// One EntryItem is built per list element, in list order. An empty list gives an empty
			// array, which is passed to the entry as is.
			EntryItem arrEntryItem[] = new EntryItem[Strlen];

			EntryFactory objEntryFactory = EntryFactory.getFactory();
			Entry objEntry = (Entry) objEntryFactory.newInstance();

			RemedyFieldInfo objFieldInfo = null;
			String entryType = "";
			long fieldid = 0;
			String fieldvalue = "";

			objEntry.setContext(m_ARServerUser);
			objEntry.setSchemaID(new NameID(strFormName));

			for (int i = 0; i < aEntryItem.size(); i++) {
				objFieldInfo = (RemedyFieldInfo) aEntryItem.get(i);
				// The int type code goes to text and back to int before reaching GetValue. The
				// field ID text must parse as a long; otherwise NumberFormatException ends the
				// insert with false.
				entryType = String.valueOf(objFieldInfo.getIntFieldType());
				fieldid = Long.parseLong(objFieldInfo.getStrFieldID()
						.toString());
				fieldvalue = String.valueOf(objFieldInfo.getStrFieldValue());

				Integer IntObjentryType = new Integer(entryType);
				// String.valueOf turns a null value into the text "null", and this check treats
				// that like empty text. Such a field gets an empty Value instead of being parsed,
				// so type 2 with "" is not sent as 0.
				if (fieldvalue != null && !fieldvalue.toString().equals("null")
						&& fieldvalue.length() != 0) {
					arrEntryItem[i] = new EntryItem(new FieldID(fieldid),
							GetValue(IntObjentryType.intValue(), fieldvalue));
				} else {
					arrEntryItem[i] = new EntryItem(new FieldID(fieldid),
							new Value());
				}
			}
			objFieldInfo = null;

			objEntry.setEntryItems(arrEntryItem);

			// create sends the entry to the server, and the new record ID can be read from
			// getEntryID only after that.
			objEntry.create();
			
			System.out.println("插入Remedy的Form的一条数据成功！");
			System.out
					.println("\t执行数据插入操作成功：获得记录ID号为：" + objEntry.getEntryID().toString());

			objEntryFactory.releaseInstance(objEntry);

			return true;
		} catch (Exception e) {
			/**
			 * 写出错日志文件
			 */
			OperationLogFile.writeErrLog("\r\n"
					+ FormatTime.getCurrentDate("yyyy-MM-dd HH:mm:ss"));
			OperationLogFile.writeErrLog("\r\n插入Remedy的Form的一条数据失败"
					+ e.getMessage());
			System.out.println("插入Remedy的Form的一条数据失败！");
			System.out.println("\t执行数据插入操作失败");
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * 方法描述：在Remedy-Form表中插入一条数据,并返回addEntry ID
	 */
	public String FormDataInsertReturnID(String strFormName, List aEntryItem) {
		// Stays null unless create succeeds and the ID is read, so a failure before that point
		// returns null. A failure after it still returns the new ID.
		String strReturnID = null;
		try {
			int Strlen = aEntryItem.size();
			EntryItem arrEntryItem[] = new EntryItem[Strlen];

			EntryFactory objEntryFactory = EntryFactory.getFactory();
			Entry objEntry = (Entry) objEntryFactory.newInstance();

			RemedyFieldInfo objFieldInfo = null;
			String entryType = "";
			long fieldid = 0;
			String fieldvalue = "";

			objEntry.setContext(m_ARServerUser);
			objEntry.setSchemaID(new NameID(strFormName));
			for (int i = 0; i < aEntryItem.size(); i++) {
				objFieldInfo = (RemedyFieldInfo) aEntryItem.get(i);
				entryType = String.valueOf(objFieldInfo.getIntFieldType());
				fieldid = Long.parseLong(objFieldInfo.getStrFieldID());
				fieldvalue = String.valueOf(objFieldInfo.getStrFieldValue());

				// Only prints the value of this one field ID and does not change what is sent.
				if (fieldid == 802000004) {
					System.out.println(fieldvalue);
				}

				Integer IntObjentryType = new Integer(entryType);
				if (fieldvalue != null && !fieldvalue.toString().equals("null")
						&& fieldvalue.length() != 0) {
					arrEntryItem[i] = new EntryItem(new FieldID(fieldid),
							GetValue(IntObjentryType.intValue(), fieldvalue));
				} else {
					arrEntryItem[i] = new EntryItem(new FieldID(fieldid),
							new Value());
				}
			}
			objFieldInfo = null;

			objEntry.setEntryItems(arrEntryItem);
			objEntry.create();
			System.out.println("插入Remedy的Form的一条数据成功！");
			strReturnID = objEntry.getEntryID().toString();
			System.out
					.println("\t执行数据插入操作成功：获得记录ID号为：" + objEntry.getEntryID().toString());

			objEntryFactory.releaseInstance(objEntry);

			return strReturnID;
		} catch (Exception e) {
			/**
			 * 写出错日志文件
			 */
			OperationLogFile.writeErrLog("\r\n"
					+ FormatTime.getCurrentDate("yyyy-MM-dd HH:mm:ss"));
			OperationLogFile.writeErrLog("\r\n插入Remedy的Form的一条数据失败! "
					+ e.getMessage());
			System.out.println("插入Remedy的Form的一条数据失败！");
			System.out.println("\t执行数据插入操作失败");
			e.printStackTrace();
			return strReturnID;
		}
	}

	/**
	 * 修改Remedy-Form表中一条数据
	 * 
	 * @param strFormName
	 *            String
	 * @param strModifyEntryId
	 *            String
	 * @param aEntryItem
	 *            List
	 * @return boolean
	 */
	public boolean FormDataModify(String strFormName, String strModifyEntryId,
			List aEntryItem) {
		try {
			int Strlen = aEntryItem.size();
			EntryItem arrEntryItem[] = new EntryItem[Strlen];

			EntryFactory objEntryFactory = EntryFactory.getFactory();
			Entry objEntry = (Entry) objEntryFactory.newInstance();

			// Unlike the inserts, the entry ID is set before store, so the existing record is
			// updated. Only the fields in the list are part of the entry items.
			EntryID objEntryID = new EntryID(strModifyEntryId);

			String entryType = "";
			long fieldid = 0;
			String fieldvalue = "";

			objEntry.setContext(m_ARServerUser);
			objEntry.setSchemaID(new NameID(strFormName));
			objEntry.setEntryID(objEntryID);

			RemedyFieldInfo objFieldInfo = null;
			for (int i = 0; i < aEntryItem.size(); i++) {
				objFieldInfo = (RemedyFieldInfo) aEntryItem.get(i);
				entryType = String.valueOf(objFieldInfo.getIntFieldType());
				fieldid = Long.parseLong(objFieldInfo.getStrFieldID()
						.toString());
				fieldvalue = String.valueOf(objFieldInfo.getStrFieldValue());

				Integer IntObjentryType = new Integer(entryType);
				// Uses the same null and empty handling as the inserts: a listed field with no
				// value is sent with an empty Value rather than being left out.
				if (fieldvalue != null && !fieldvalue.toString().equals("null")
						&& fieldvalue.length() != 0) {
					arrEntryItem[i] = new EntryItem(new FieldID(fieldid),
							GetValue(IntObjentryType.intValue(), fieldvalue));
				} else {
					arrEntryItem[i] = new EntryItem(new FieldID(fieldid),
							new Value());
				}
			}

			objEntry.setEntryItems(arrEntryItem);

			objEntry.store();

			System.out.println("修改Remedy的Form的一条数据成功！");
			System.out.println("\t执行数据修改操作成功");

			objEntryFactory.releaseInstance(objEntry);

			return true;
		} catch (Exception e) {
			/**
			 * 写出错日志文件
			 */
			OperationLogFile.writeErrLog("\r\n"
					+ FormatTime.getCurrentDate("yyyy-MM-dd HH:mm:ss"));
			OperationLogFile.writeErrLog("\r\n修改Remedy的Form的一条数据失败! "
					+ e.getMessage());
			System.out.println("修改Remedy的Form的一条数据失败！");
			System.out.println("\t执行数据修改操作失败");
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * 取Remedy-Form指定Entry的Bolb附件 (p_strFormName,p_strFieldID,p_strEntryID,p_strFileName)
	 */
	public String GetEntryAttachment(String p_strFormName, String p_strFieldID,
			String p_strEntryID, String p_strFileName) {
		try {
			// 取attachment信息
			NameID m_schemaID = new NameID(p_strFormName);// 表单
			EntryID m_entryID = new EntryID(p_strEntryID);// 表单entryID
			long m_intfieldID = Long.parseLong(p_strFieldID);
			FieldID m_fieldID = new FieldID(m_intfieldID);// attachment Field
			String m_sysPath = Constants.sysPath;
			String m_sysAttachPath = "";
			// Removes each separator-plus-WEB-INF piece from the configured system path. For
			// /srv/app/WEB-INF, the attachments folder becomes /srv/app/attachments.
			m_sysAttachPath = m_sysPath.replace(File.separatorChar
					+ "WEB-INF", "");
			String m_strFilePathName = m_sysAttachPath + File.separator
					+ "attachments" + File.separator + p_strFileName;
			File m_attachDir = new File(m_sysAttachPath + File.separator
					+ "attachments");
			// The requested name must resolve inside that folder. A name such as ../x.txt resolves
			// to /srv/app/x.txt, so it throws and the method returns an empty string.
			if (!isInsideDirectory(m_attachDir, new File(m_strFilePathName))) {
				throw new Exception("附件文件名无效：" + p_strFileName);
			}

			Long m_Intege_currentTime = new Long(System.currentTimeMillis());
			Guid m_obj_Guid = new Guid(m_Intege_currentTime.intValue());
			Integer m_Intege_random = new Integer(m_obj_Guid.random(100000));
			// The blob is first written under a temporary name: "tmp", then the current
			// milliseconds, then the number returned by Guid.random(100000). This keeps the fetch
			// from writing straight onto the requested file.
			String m_str_Guid = new String("tmp"
					+ m_Intege_currentTime.toString()
					+ m_Intege_random.toString());

			String m_strFileSavePathName = m_sysAttachPath + File.separator
					+ "attachments" + File.separator + m_str_Guid;
			AttachmentInfo m_attach = new AttachmentInfo(m_str_Guid, 0, 0,
					m_strFileSavePathName);
			// Writes the attachment field of the given entry to the temporary path held in
			// m_attach.
			Util.ARGetEntryBlob(m_ARServerUser, m_schemaID, m_entryID,
					m_fieldID, m_attach);
			// 并将文件名改为指定的文件全名
			File m_file_tmp_0 = new File(m_strFileSavePathName);// 暂存文件信息
			File m_file_tmp_1 = new File(m_strFilePathName);// 指定文件信息
			// Any existing file with the target name is deleted first so it cannot block renameTo.
			// If the rename still fails, the method throws and returns an empty string, and the
			// temporary file stays in place.
			m_file_tmp_1.delete();
			if (!m_file_tmp_0.renameTo(m_file_tmp_1)) {// 并将文件名改为指定的文件全名
				throw new Exception("附件改名失败：" + m_strFilePathName);
			}

			System.out.println("取附件成功！");
			System.out.println("\t取附件成功，附件为：" + m_strFilePathName);
			// Returns the full local path on success; callers detect failure by the empty string.
			return m_strFilePathName;
		} catch (Exception e) {
			System.out.println("取附件失败！");
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * Compares canonical paths, which resolve .. segments and symbolic links. The folder path gets
	 * a trailing separator, so /srv/app/attachments2/a is not taken as inside
	 * /srv/app/attachments.
	 */
	private boolean isInsideDirectory(File dir, File file)
			throws java.io.IOException {
		String dirPath = dir.getCanonicalPath();
		if (!dirPath.endsWith(File.separator)) {
			dirPath = dirPath + File.separator;
		}
		return file.getCanonicalPath().startsWith(dirPath);
	}

	/**
	 * Maps the type code from RemedyFieldInfo to a Value built from the text. Codes 30, 31, 32,
	 * 35, 36 and 37 get null content with only the DataType set, and 0 gives an empty Value. A
	 * code not listed, such as 9, matches no case and returns null.
	 */
	private Value GetValue(int dataType, String dataValue) throws Exception {
		Value val = null;
		switch (dataType) {
		case 1:
			// Keyword codes are parsed as an int and then converted by Keyword.toKeyword.
			int keycode = GetInt(dataValue);
			val = new Value(Keyword.toKeyword(keycode));
			break;
		case 2:
			int intVal = GetInt(dataValue);
			val = new Value(intVal);
			break;
		case 3:
			double doubleVal = GetFloat(dataValue);
			val = new Value(doubleVal);
			break;
		case 4:
			String name = GetString(dataValue);
			val = new Value(name);
			break;
		case 5:
			String dairyValue = GetString(dataValue);
			val = new Value(new Diary(dairyValue));
			break;
		case 6:
			// This case and the bitmask and unsigned cases parse the text as a long and tag it
			// with their DataType. Empty or "null" text parses to 0.
			long enumVal = GetLong(dataValue);
			val = new Value(DataType.ENUM, enumVal);
			break;
		case 7:
			// The text "0" means no value and gives an empty Value. Any other text is read as a
			// long, so "1000" sets the Timestamp to 1000.
			if (dataValue.equals("0")) {
				val = new Value();
			} else {
				Timestamp timeStamp = GetTimestamp(dataValue);
				val = new Value(timeStamp);
			}
			break;
		case 8:
			long maskVal = GetLong(dataValue);
			val = new Value(DataType.BITMASK, maskVal);
			break;
		case 10:
			String decimalString = GetString(dataValue);
			// The text goes to BigDecimal, so "12.50" keeps its two decimal places. Non-numeric
			// text throws NumberFormatException to the caller's catch.
			java.math.BigDecimal decimalValue = new java.math.BigDecimal(
					decimalString);
			val = new Value(decimalValue);
			break;
		case 11:
			// The public methods already replace empty and "null" values before calling here, so
			// these checks matter only for direct calls. Any other text is a local file path for
			// GetAttachmentInfo.
			if (dataValue == null || dataValue.equals("null")
					|| dataValue.equals("")) {
				val = new Value();
			} else {
				AttachmentInfo attach = GetAttachmentInfo(dataValue);
				val = new Value(attach);
			}
			break;
		case 14:
			// Works like the timestamp case: "0" gives an empty Value, and other text is parsed as
			// a long.
			if (dataValue.equals("0")) {
				val = new Value();
			} else {
				Time timeOfDay = GetTimeOfDay(dataValue);
				val = new Value(timeOfDay);
			}
			break;
		case 30:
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
			val = new Value(null,
					DataType.ATTACHMENT_POOL);
			break;
		case 40:
			long ulongVal = GetLong(dataValue);
			val = new Value(DataType.ULONG, ulongVal);
			break;
		case 42: // View Field
			String view = GetString(dataValue);
			Value viewValue = new Value(view, DataType.VIEW);
			val = viewValue;
			break;
		case 43: // Display
			String display = GetString(dataValue);
			Value displayValue = new Value(display,
					DataType.DISPLAY);
			val = displayValue;
			break;
		case 0:
			val = new Value();
			break;
		}
		return val;
	}

	/**
	 * Null, empty or "null" input yields 0. Other text must be a decimal int, so "42" gives 42
	 * while "4.2" throws NumberFormatException.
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

	/**
	 * Follows the GetInt rule but parses a double, so "3.5" gives 3.5 and empty input gives 0.0.
	 */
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
	 * Returns its argument unchanged on every path, including null and empty.
	 */
	private String GetString(String strVal) {
		String value = "";
		value = strVal;
		if (value != null && value.length() != 0) {
			return value;
		}
		value = strVal;
		return value;
	}

	/**
	 * Follows the GetInt rule for long, so text beyond the int range, such as "3000000000", still
	 * parses.
	 */
	private long GetLong(String strVal) {
		long value = 0;
		if (strVal != null && !strVal.equals("") && !strVal.equals("null")
				&& strVal.length() != 0) {
			Long val = new Long(strVal);
			value = val.longValue();
		}
		return value;
	}

	/**
	 * Starts from a zero Timestamp and sets it to the parsed long unless the text is null, empty
	 * or "null".
	 */
	private Timestamp GetTimestamp(String strVal) {
		Timestamp time = new Timestamp(0L);
		if (strVal != null && !strVal.equals("") && !strVal.equals("null")
				&& strVal.length() != 0) {
			Long val = new Long(strVal);
			time.setValue(val.longValue());
		}
		return time;
	}

	/**
	 * Follows the same rule as GetTimestamp, giving a Time of 0 for empty input.
	 */
	private Time GetTimeOfDay(String strVal) {
		Time timeOfDay = new Time(0L);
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
		// The path must name an existing readable file. Otherwise the exception ends the whole
		// insert or modify with its failure result.
		if (!fp.exists() || !fp.canRead()) {
			throw new Exception("附件参数传递失败！");
		}

		// The name is the part after the last separator, so /data/up/report.doc gives report.doc.
		// With no separator, lastIndexOf gives -1 and the whole text becomes the name.
		int intCharIndexOf = strFilePath.lastIndexOf(File.separator);
		String strFileName = strFilePath.substring(intCharIndexOf + 1);

		Long m_Intege_currentTime = new Long(System.currentTimeMillis());
		Guid m_obj_Guid = new Guid(m_Intege_currentTime.intValue());
		Integer m_Intege_random = new Integer(m_obj_Guid.random(100000));
		String m_str_Guid = new String("tmp"
				+ m_Intege_currentTime.toString() + m_Intege_random.toString());
		String strFilePath_tmp = strFilePath.replaceAll(strFileName,
				m_str_Guid);

		File m_file_tmp_0 = new File(strFilePath);
		File m_file_tmp_1 = new File(strFilePath_tmp);
		// The source file is renamed to the tmp name, so after a successful call it is no longer
		// found under its original name. The AttachmentInfo keeps the original name, points at the
		// renamed path, and passes the renamed file's length for both size arguments.
		m_file_tmp_0.renameTo(m_file_tmp_1);
		return new AttachmentInfo(strFileName, m_file_tmp_1.length(), m_file_tmp_1.length(),
				strFilePath_tmp);
	}
}
