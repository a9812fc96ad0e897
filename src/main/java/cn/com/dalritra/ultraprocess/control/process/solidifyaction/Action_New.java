/*
 * Creates a form record. It logs into Remedy as the given user with an empty password, inserts the
 * field list, logs out and keeps the returned ID for getM_BaseID. Action_ToDeal reuses login,
 * which has package access.
 */
package cn.com.dalritra.ultraprocess.control.process.solidifyaction;

import cn.com.dalritra.ultraprocess.share.constants.Constants;
import cn.com.dalritra.ultraprocess.system.remedyop.RemedyFormOp;
import cn.com.dalritra.ultraprocess.system.util.FormatInt;
import cn.com.dalritra.ultraprocess.system.util.FormatString;

import java.util.List;

/**
 * 新建工单: 以建单人身份在工单表单中新建记录, 记下工单ID
 */
public class Action_New {
	/**
	 * Stays "" until an insert succeeds. A failed login returns early, so the ID from an earlier
	 * call on the same object is kept.
	 */
	private String m_BaseID = "";

	//以建单人登录Remedy(Constants 中的服务器与端口)
	static RemedyFormOp login(String p_LoginName) {
		// The port goes through FormatStringToInt, so a missing or non-numeric port becomes 0.
		RemedyFormOp formOp = new RemedyFormOp(Constants.REMEDY_SERVERNAME,
				FormatInt.FormatStringToInt(Constants.REMEDY_SERVERPORT), p_LoginName, "");
		// null means the login failed, and each caller checks for it before any form call.
		return formOp.RemedyLogin() ? formOp : null;
	}

	/**
	 * @param p_LoginName 建单人登录名
	 * @param p_BaseSchema 工单表单
	 * @param p_BaseTplID 调用方均传 null, 不使用
	 * @param p_BaseFields 工单字段(BaseFieldInfo)
	 * @param p_AttachList 调用方均传 null, 不使用
	 */
	public boolean do_Action(String p_LoginName, String p_BaseSchema, String p_BaseTplID, List p_BaseFields, List p_AttachList) {
		RemedyFormOp formOp = login(p_LoginName);
		if (formOp == null) {
			return false;
		}
		// CheckNullString turns a null ID into "", so success is judged only by a non-empty ID.
		m_BaseID = FormatString.CheckNullString(formOp.FormDataInsertReturnID(p_BaseSchema, p_BaseFields));
		// Logout runs after the insert whatever the insert returned.
		formOp.RemedyLogout();
		return !m_BaseID.equals("");
	}

	public String getM_BaseID() {
		return m_BaseID;
	}
}
