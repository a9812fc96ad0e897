package cn.com.dalritra.eoms.user.config.sourcemanager.hibernate.po;

/**
 * 类描述：资源管理表单(T142) <br>
 */
public abstract class AbstractT142 {
}
