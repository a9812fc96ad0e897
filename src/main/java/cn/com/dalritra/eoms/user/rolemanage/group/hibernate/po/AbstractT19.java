package cn.com.dalritra.eoms.user.rolemanage.group.hibernate.po;

/**
 * 类描述：角色组表单(T19) <br>
 */
public abstract class AbstractT19 {
}
