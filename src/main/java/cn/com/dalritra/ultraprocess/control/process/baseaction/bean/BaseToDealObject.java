/*
 * Extends the handler/group pair with three deadline dates and a set of int flags. None of the
 * fields added here has a getter in this class, so this class only writes them.
 */
package cn.com.dalritra.ultraprocess.control.process.baseaction.bean;

import java.util.Date;

/**
 * 派发对象: 处理人与处理组, 各时限及操作权限标志(1 为允许)
 */
public class BaseToDealObject extends BaseDealObject {
	/**
	 * Dates are kept by reference, not copied, so a later change to the passed Date object shows
	 * up here too.
	 */
	private Date AssignOverTimeDate;
	private Date DealOverTimeDate;
	private Date AcceptOverTimeDate;
	/**
	 * int flags start at 0 until their setter is called, so an unset flag never equals 1.
	 */
	private int Flag01Assign;
	private int FlagType;
	private int Flag02Copy;
	private int Flag03Assist;
	private int Flag04Transfer;
	private int Flag05TurnDown;
	private int Flag06TurnUp;
	private int Flag07Recall;
	private int Flag08Cancel;
	private int Flag09Close;
	private int Flag15ToAuditing;
	private int Flag31IsTransfer;

	/**
	 * Accepts null, which clears the deadline.
	 */
	public void setAssignOverTimeDate(Date assignOverTimeDate) {
		AssignOverTimeDate = assignOverTimeDate;
	}

	public void setDealOverTimeDate(Date dealOverTimeDate) {
		DealOverTimeDate = dealOverTimeDate;
	}

	public void setAcceptOverTimeDate(Date acceptOverTimeDate) {
		AcceptOverTimeDate = acceptOverTimeDate;
	}

	public void setFlag01Assign(int flag01Assign) {
		Flag01Assign = flag01Assign;
	}

	public void setFlagType(int flagType) {
		FlagType = flagType;
	}

	public void setFlag02Copy(int flag02Copy) {
		Flag02Copy = flag02Copy;
	}

	public void setFlag03Assist(int flag03Assist) {
		Flag03Assist = flag03Assist;
	}

	public void setFlag04Transfer(int flag04Transfer) {
		Flag04Transfer = flag04Transfer;
	}

	public void setFlag05TurnDown(int flag05TurnDown) {
		Flag05TurnDown = flag05TurnDown;
	}

	public void setFlag06TurnUp(int flag06TurnUp) {
		Flag06TurnUp = flag06TurnUp;
	}

	public void setFlag07Recall(int flag07Recall) {
		Flag07Recall = flag07Recall;
	}

	public void setFlag08Cancel(int flag08Cancel) {
		Flag08Cancel = flag08Cancel;
	}

	public void setFlag09Close(int flag09Close) {
		Flag09Close = flag09Close;
	}

	public void setFlag15ToAuditing(int flag15ToAuditing) {
		Flag15ToAuditing = flag15ToAuditing;
	}

	public void setFlag31IsTransfer(int flag31IsTransfer) {
		Flag31IsTransfer = flag31IsTransfer;
	}
}
