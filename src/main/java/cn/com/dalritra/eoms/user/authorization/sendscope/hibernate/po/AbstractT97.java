package cn.com.dalritra.eoms.user.authorization.sendscope.hibernate.po;

/**
 * 类描述：管理组用户表单(T97) <br>
 */
public abstract class AbstractT97 {
}
