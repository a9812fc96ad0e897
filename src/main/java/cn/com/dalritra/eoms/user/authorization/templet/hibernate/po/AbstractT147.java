package cn.com.dalritra.eoms.user.authorization.templet.hibernate.po;

/**
 * 类描述：角色模板表单(T147) <br>
 */
public abstract class AbstractT147 {
}
