package cn.com.dalritra.eoms.user.authorization.usercommision.hibernate.po;

/**
 * 类描述：用户委托表单(T247) <br>
 */
public abstract class AbstractT247 {
}
