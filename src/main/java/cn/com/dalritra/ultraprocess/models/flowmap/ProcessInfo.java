package cn.com.dalritra.ultraprocess.models.flowmap;

/**
 * 类描述：流程图中的节点 <br>
 */
public abstract class ProcessInfo {
}
