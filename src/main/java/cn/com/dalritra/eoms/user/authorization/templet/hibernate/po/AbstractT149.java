package cn.com.dalritra.eoms.user.authorization.templet.hibernate.po;

/**
 * 类描述：技能定义模板表单(T149) <br>
 */
public abstract class AbstractT149 {
}
