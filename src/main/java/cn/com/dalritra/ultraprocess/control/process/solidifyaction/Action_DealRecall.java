package cn.com.dalritra.ultraprocess.control.process.solidifyaction;

/**
 * 追回工单: 与派发相同, 把追回的处理对象与追回字段写入工单记录
 */
public class Action_DealRecall extends Action_ToDeal {
}
