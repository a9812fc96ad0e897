package cn.com.dalritra.eoms.user.authorization.templet.hibernate.po;

/**
 * 类描述：角色与用户组关系表单(T238) <br>
 */
public abstract class AbstractT238 {
}
