package cn.com.dalritra.eoms.user.authorization.role.hibernate.po;

/**
 * 类描述：角色技能表单(T92) <br>
 */
public abstract class AbstractT92 {
}
