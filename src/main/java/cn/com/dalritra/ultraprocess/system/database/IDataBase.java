package cn.com.dalritra.ultraprocess.system.database;

//与 eoms 的 IDataBase 是同一接口
public interface IDataBase extends cn.com.dalritra.eoms.user.database.IDataBase {
}
