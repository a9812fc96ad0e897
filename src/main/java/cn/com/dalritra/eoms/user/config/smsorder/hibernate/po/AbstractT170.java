package cn.com.dalritra.eoms.user.config.smsorder.hibernate.po;

/**
 * 类描述：短信订阅表单(T170) <br>
 */
public abstract class AbstractT170 {
}
