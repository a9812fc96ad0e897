package cn.com.dalritra.eoms.user.sla.hibernate.po;

/**
 * 类描述：SLA 表单(T85) <br>
 */
public abstract class AbstractT85 {
}
