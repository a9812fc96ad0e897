/*
 * Inserts dropdown option rows into DROPDOWNCONF from a list of GrandActionConfigBean. Each bean
 * gets one insert with a fresh id from GetNewId.
 */
package cn.com.dalritra.eoms.user.config.menu.aroperationdata;

import cn.com.dalritra.eoms.user.comm.function.Function;
import cn.com.dalritra.eoms.user.config.entryid.aroperationdata.GetNewId;
import cn.com.dalritra.eoms.user.config.menu.bean.GrandActionConfigBean;
import cn.com.dalritra.eoms.user.database.DataBaseFactory;
import cn.com.dalritra.eoms.user.database.IDataBase;

import java.sql.PreparedStatement;
import java.util.List;

import org.apache.log4j.Logger;

//资源的选项(表 DROPDOWNCONF)
public class GrandActionInterface {
	static final Logger logger = Logger.getLogger(GrandActionInterface.class);

	//逐条插入选项
	public boolean insertGrandActionInterface(List list) {
		IDataBase dataBase = DataBaseFactory.createDataBaseClassFromProp();
		PreparedStatement ps = null;
		try {
			// One statement is prepared and reused for every row; its parameters are set again on
			// each pass.
			ps = dataBase.getConn().prepareStatement("insert into DROPDOWNCONF(DROPDOWNCONF_ID,DROPDOWNCONF_FIELDID,"
					+ "DROPDOWNCONF_FIELDVALUE,DROPDOWNCONF_NUMVALUE,DROPDOWNCONF_ORDERBY) values(?,?,?,?,?)");
			for (int i = 0; i < list.size(); i++) {
				GrandActionConfigBean bean = (GrandActionConfigBean) list.get(i);
				// getNewID uses its own connection and commits its counter, so an id taken for a
				// failed insert is not given back.
				ps.setString(1, new GetNewId().getnewid("dropdownconf", "dropdownconf_id"));
				ps.setString(2, bean.getDropDownConf_FieldID());
				ps.setString(3, bean.getDropDownConf_FieldValue());
				ps.setString(4, bean.getDropDownConf_NumValue());
				ps.setString(5, bean.getDropDownConf_OrderBy());
				ps.executeUpdate();
			}
			// An empty list inserts nothing and returns true. The first failing row stops the loop
			// and returns false, and this method rolls back no earlier rows.
			return true;
		} catch (Exception e) {
			logger.error("插入选项失败", e);
			return false;
		} finally {
			Function.closeDataBaseSource(null, ps, dataBase);
		}
	}
}
