package cn.com.dalritra.eoms.user.rolemanage.group.hibernate.po;

/**
 * 类描述：工单系统组信息表单(T106) <br>
 */
public abstract class AbstractT106 {
}
