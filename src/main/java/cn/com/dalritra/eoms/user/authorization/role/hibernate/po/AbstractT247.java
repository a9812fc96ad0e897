package cn.com.dalritra.eoms.user.authorization.role.hibernate.po;

/**
 * 类描述：角色等级与技能设置表单(T247) <br>
 */
public abstract class AbstractT247 {
}
