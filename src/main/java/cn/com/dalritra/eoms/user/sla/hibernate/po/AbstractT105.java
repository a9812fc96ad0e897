package cn.com.dalritra.eoms.user.sla.hibernate.po;

/**
 * 类描述：SLA 短信表单(T105) <br>
 */
public abstract class AbstractT105 {
}
