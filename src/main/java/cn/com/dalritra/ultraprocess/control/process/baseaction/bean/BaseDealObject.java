/*
 * Pairs one handler (name and ID) with one handling group (name and ID). Action_ToDeal reads the
 * four values of each object and joins them by position with ';'.
 */
package cn.com.dalritra.ultraprocess.control.process.baseaction.bean;

/**
 * 处理对象: 处理人与处理组
 */
public class BaseDealObject {
	/**
	 * A null here becomes an empty slot when Action_ToDeal joins the lists, so the positions stay
	 * aligned.
	 */
	private String Assginee;
	private String AssgineeID;
	private String Group;
	private String GroupID;

	public String getAssginee() {
		return Assginee;
	}

	public void setAssginee(String assginee) {
		Assginee = assginee;
	}

	public String getAssgineeID() {
		return AssgineeID;
	}

	public void setAssgineeID(String assgineeID) {
		AssgineeID = assgineeID;
	}

	public String getGroup() {
		return Group;
	}

	public void setGroup(String group) {
		Group = group;
	}

	public String getGroupID() {
		return GroupID;
	}

	public void setGroupID(String groupID) {
		GroupID = groupID;
	}
}
