/*
 * Assigns a work order. It flattens the list of handler/group objects into four ';'-joined strings
 * and appends them as four fixed fields after the caller's fields. It then logs in as the operator
 * and modifies the record with the combined list.
 */
package cn.com.dalritra.ultraprocess.control.process.solidifyaction;

import cn.com.dalritra.ultraprocess.control.process.baseaction.bean.BaseDealObject;
import cn.com.dalritra.ultraprocess.control.process.baseaction.bean.BaseFieldInfo;
import cn.com.dalritra.ultraprocess.system.remedyop.RemedyFormOp;
import cn.com.dalritra.ultraprocess.system.util.FormatString;

import java.util.ArrayList;
import java.util.List;

/**
 * 派发工单: 把处理对象(多个以;分隔的处理人、处理人ID、处理组、处理组ID)与附加字段写入工单记录
 */
public class Action_ToDeal {
	/**
	 * @param p_LoginName 操作人登录名
	 * @param p_BaseSchema 工单表单
	 * @param p_BaseID 工单ID
	 * @param p_ProcessID 调用方传 "" 或 null, 不使用
	 * @param p_ProcessType 调用方传 "" 或 null, 不使用
	 * @param p_DealObjects 处理对象(BaseDealObject)
	 * @param p_BaseFields 附加字段(BaseFieldInfo)
	 * @param p_AttachList 调用方均传 null, 不使用
	 */
	public boolean do_Action(String p_LoginName, String p_BaseSchema, String p_BaseID, String p_ProcessID, String p_ProcessType,
			List p_DealObjects, List p_BaseFields, List p_AttachList) {
		// Worked example: the objects (A,1,G,10) and (B,null,H,11) give "A;B", "1;", "G;H" and
		// "10;11". A null value becomes an empty slot, so the positions stay aligned across the
		// four strings.
		String[] values = { "", "", "", "" };
		// A null or empty list skips the loop, so all four fields are still sent, each with an
		// empty value.
		for (int i = 0; p_DealObjects != null && i < p_DealObjects.size(); i++) {
			// Each element must be a BaseDealObject, or the cast throws ClassCastException.
			BaseDealObject dealObject = (BaseDealObject) p_DealObjects.get(i);
			String[] items = { dealObject.getAssginee(), dealObject.getAssgineeID(), dealObject.getGroup(), dealObject.getGroupID() };
			for (int j = 0; j < items.length; j++) {
				// The separator is added only from the second object on, so there is no leading
				// ';'.
				values[j] += (i == 0 ? "" : ";") + FormatString.CheckNullString(items[j]);
			}
		}
		// Works on a copy, so the caller's p_BaseFields list is not changed by the four additions.
		List fields = new ArrayList();
		if (p_BaseFields != null) {
			fields.addAll(p_BaseFields);
		}
		// These four entries come last, after any fields the caller supplied.
		fields.add(new BaseFieldInfo("BaseDealAssginee", "700000041", values[0], 4));
		fields.add(new BaseFieldInfo("BaseDealAssgineeID", "700000042", values[1], 4));
		fields.add(new BaseFieldInfo("BaseDealGroup", "700000043", values[2], 4));
		fields.add(new BaseFieldInfo("BaseDealGroupID", "700000044", values[3], 4));
		// The field list is built before login, so a login failure returns false before any modify
		// call.
		RemedyFormOp formOp = Action_New.login(p_LoginName);
		if (formOp == null) {
			return false;
		}
		boolean result = formOp.FormDataModify(p_BaseSchema, p_BaseID, fields);
		// Logout runs after the modify whatever its result, and that result is returned.
		formOp.RemedyLogout();
		return result;
	}
}
