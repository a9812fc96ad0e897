package cn.com.dalritra.eoms.user.userinterface;

//按资源属性条件(SourceAttQueryBean)生成用户的权限树, 即 RoleGrandInterface.getMenuTree
public class SourceRoleGrandInterface extends RoleGrandInterface {
}
