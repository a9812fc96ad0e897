package cn.com.dalritra.eoms.user.authorization.sendscope.hibernate.po;

/**
 * 类描述：组抢单设置表单(T256) <br>
 */
public abstract class AbstractT256 {
}
