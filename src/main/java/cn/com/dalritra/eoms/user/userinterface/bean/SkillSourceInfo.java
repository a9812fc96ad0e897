/*
 * Holds one result row of the skill query: the resource and attribute columns that the parent
 * constructor reads, plus the T92 skill columns read by name. The result set must be positioned on
 * a row and include C1 and C640000005 to C640000009 as well as the parent's columns.
 */
package cn.com.dalritra.eoms.user.userinterface.bean;

import java.sql.ResultSet;
import java.sql.SQLException;

//资源属性值及用户在该资源上的一条技能(角色技能表单 T92)
public class SkillSourceInfo extends SourceAndPropertyInfo {
	private String Skill_ID;
	private String Skill_CategoryQueryID;
	private String Skill_Action;
	private String Skill_CommissionGID;
	private String Skill_CommissionUID;
	private String Skill_CommissionCloseTime;

	public SkillSourceInfo(ResultSet rs) throws SQLException {
		super(rs);
		// C1 here is the skill row's ID, selected as s.C1 in getSkillAndSourceInfo.
		Skill_ID = rs.getString("C1");
		Skill_CategoryQueryID = rs.getString("C640000005");
		Skill_Action = rs.getString("C640000006");
		Skill_CommissionGID = rs.getString("C640000007");
		Skill_CommissionUID = rs.getString("C640000008");
		Skill_CommissionCloseTime = rs.getString("C640000009");
	}

	public String getSkill_ID() {
		return Skill_ID;
	}

	public String getSkill_CategoryQueryID() {
		return Skill_CategoryQueryID;
	}

	public String getSkill_Action() {
		return Skill_Action;
	}

	public String getSkill_CommissionGID() {
		return Skill_CommissionGID;
	}

	public String getSkill_CommissionUID() {
		return Skill_CommissionUID;
	}

	public String getSkill_CommissionCloseTime() {
		return Skill_CommissionCloseTime;
	}
}
