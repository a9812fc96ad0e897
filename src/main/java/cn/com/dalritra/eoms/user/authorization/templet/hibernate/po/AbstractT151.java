package cn.com.dalritra.eoms.user.authorization.templet.hibernate.po;

/**
 * 类描述：派发模板表单(T151) <br>
 */
public abstract class AbstractT151 {
}
