package cn.com.dalritra.eoms.user.sla.hibernate.po;

/**
 * 类描述：SLA 工作流管理表单(T114) <br>
 */
public abstract class AbstractT114 {
}
