package cn.com.dalritra.eoms.user.authorization.templet.hibernate.po;

/**
 * 类描述：角色与模块关系表单(T153) <br>
 */
public abstract class AbstractT153 {
}
