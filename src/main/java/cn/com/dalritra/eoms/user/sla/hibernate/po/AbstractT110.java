package cn.com.dalritra.eoms.user.sla.hibernate.po;

/**
 * 类描述：SLA 邮件表单(T110) <br>
 */
public abstract class AbstractT110 {
}
