package cn.com.dalritra.ultraprocess.models.flowmap;

/**
 * 类描述：流程图中的连线 <br>
 */
public abstract class LinkInfo {
}
