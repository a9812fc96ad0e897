/*
 * Reads group names from the Remedy Group table. The GroupID condition from ParGroupModel is split
 * into comparison mode and value and turned into a filter on column C106. The matching C105 names
 * are then read one page at a time into GroupModel objects.
 */
package cn.com.dalritra.ultraprocess.models.config;

import cn.com.dalritra.ultraprocess.system.database.GetDataBase;
import cn.com.dalritra.ultraprocess.system.table.DataBaseDAO;
import cn.com.dalritra.ultraprocess.system.table.Row;
import cn.com.dalritra.ultraprocess.system.table.RowSet;
import cn.com.dalritra.ultraprocess.system.table.par.ParRow;

import java.util.ArrayList;
import java.util.List;

//查询Remedy Group 表单(C106组ID, C105组名)
public class Group {
	public List GetList(ParGroupModel p_ParGroupModel, int p_PageNumber, int p_PageSize) {
		List list = new ArrayList();
		// The split limit is 2: "OR:1,2,3" gives ["OR","1,2,3"]. With no colon, for example "5",
		// index 0 and the last index both give "5". A null GroupID throws here.
		String[] groupID = p_ParGroupModel.GetGroupID().split(":", 2);
		ParRow parRow = new ParRow();
		parRow.setFilter(groupID[0], "GroupID", "C106", groupID[groupID.length - 1], 2);
		// An empty filter returns an empty list instead of running the query without a condition.
		if (parRow.length() == 0) {
			return list;
		}
		try {
			DataBaseDAO dao = new DataBaseDAO(GetDataBase.createDataBase(), "$Group$");
			RowSet rows = dao.getRows("C105 as GroupName", "", parRow,
					"order by C106", p_PageNumber, p_PageSize, 0);
			for (int i = 0; i < rows.length(); i++) {
				Row row = rows.get(i);
				list.add(new GroupModel(row.getString("GroupName")));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}
}
