package cn.com.dalritra.eoms.user.authorization.role.hibernate.dbmanage;

//角色查询(ReadDocumentInfo 只创建实例)
public class GetRole {
}
