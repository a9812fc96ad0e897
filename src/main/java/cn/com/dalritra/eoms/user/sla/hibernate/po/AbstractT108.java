package cn.com.dalritra.eoms.user.sla.hibernate.po;

/**
 * 类描述：SLA 短信发送次数表单(T108) <br>
 */
public abstract class AbstractT108 {
}
