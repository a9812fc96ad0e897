/*
 * Public static String slots filled at startup by ConstantsManager, which sets each field whose
 * name matches a key in constants.properties. Keys with no matching field are ignored, and fields
 * with no matching key stay null.
 */
package cn.com.dalritra.ultraprocess.share.constants;

//系统常量,由ConstantsManager从WEB-INF/constants.properties载入
public class Constants {
	//WEB-INF的绝对路径
	public static String sysPath;

	//HttpSession中存放Sessions对象的属性名
	public static String SESSIONNAME;

	//导出CSV文件的目录
	public static String ZJ_REPORTFILEPATH;

	//Remedy服务器名称及Mid-Tier地址模板
	public static String REMEDY_SERVERNAME;

	//Remedy服务器端口, 及系统操作(如删除SDR记录)所用的Remedy用户
	public static String REMEDY_SERVERPORT;

	/**
	 * Set only when the properties file has a key spelled exactly REMEDY_USERNAME.
	 */
	public static String REMEDY_USERNAME;

	public static String REMEDY_PASSWORD;

	//SDR记录的表单名
	public static String SDR_FORMNAME;

	/**
	 * Like every field here, this must stay public for the getFields lookup in ConstantsManager to
	 * fill it.
	 */
	public static String REMEDY_QUERY_URL;

	public static String REMEDY_CREATE_URL;

	public static String REMEDY_BASETPL_CREATE_URL;

	public static String REMEDY_PROCESS_QUERY_URL;

	//单点登录后的跳转地址(<username>替换为登录名)及登出后的跳转地址
	public static String ULTRAPROCESS_LOGIN_URL;

	/**
	 * null unless constants.properties defines this key.
	 */
	public static String ULTRAPROCESS_LOGOUT_URL;
}
