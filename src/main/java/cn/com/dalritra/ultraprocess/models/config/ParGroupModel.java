/*
 * Holds the raw GroupID condition that Group.GetList splits at its first colon. It must be set
 * before GetList is called.
 */
package cn.com.dalritra.ultraprocess.models.config;

//组查询条件:GroupID形如"OR:1,2,3",冒号前为比较方式(system.table.par.ParCompare)
public class ParGroupModel {
	private String GroupID;

	public void SetGroupID(String groupID) {
		GroupID = groupID;
	}

	public String GetGroupID() {
		return GroupID;
	}
}
