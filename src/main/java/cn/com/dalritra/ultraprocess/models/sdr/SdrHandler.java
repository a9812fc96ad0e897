/*
 * Deletes one record from the SDR form. It logs in with the system Remedy account from Constants
 * for each call and logs out after the delete.
 */
package cn.com.dalritra.ultraprocess.models.sdr;

import cn.com.dalritra.ultraprocess.share.constants.Constants;
import cn.com.dalritra.ultraprocess.system.remedyop.RemedyFormOp;
import cn.com.dalritra.ultraprocess.system.util.FormatInt;

/**
 * SDR 记录: 在表单 Constants.SDR_FORMNAME 中删除指定记录
 */
public class SdrHandler {
	public boolean delete(String sdrId) {
		RemedyFormOp formOp = new RemedyFormOp(Constants.REMEDY_SERVERNAME, FormatInt.FormatStringToInt(Constants.REMEDY_SERVERPORT),
				Constants.REMEDY_USERNAME, Constants.REMEDY_PASSWORD);
		if (!formOp.RemedyLogin()) {
			return false;
		}
		// The result is kept in a variable so that logout still runs before it is returned.
		boolean result = formOp.FormDataDelete(Constants.SDR_FORMNAME, sdrId);
		formOp.RemedyLogout();
		return result;
	}
}
