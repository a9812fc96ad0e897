package cn.com.dalritra.eoms.user.sla.hibernate.po;

/**
 * 类描述：SLA 动作表单(T93) <br>
 */
public abstract class AbstractT93 {
}
