/*
 * Holds one group name, read from column C105, set once by the constructor.
 */
package cn.com.dalritra.ultraprocess.models.config;

//Remedy Group 表单的一个组
public class GroupModel {
	private String GroupName;

	public GroupModel(String groupName) {
		GroupName = groupName;
	}

	public String GetGroupName() {
		return GroupName;
	}
}
