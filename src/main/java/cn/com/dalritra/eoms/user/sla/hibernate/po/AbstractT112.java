package cn.com.dalritra.eoms.user.sla.hibernate.po;

/**
 * 类描述：SLA 邮件发送表单(T112) <br>
 */
public abstract class AbstractT112 {
}
