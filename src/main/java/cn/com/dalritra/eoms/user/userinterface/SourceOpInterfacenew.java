/*
 * Deletes, inserts and updates folder rows in the sourceforder table, keyed by a source id. Insert
 * and modify build their extra columns the same way: each attribute bean's name is looked up in
 * the field map loaded when the object is built, and entries with no bean, no mapping or no column
 * are skipped. Values of field type 2 go through a Function date conversion and are divided by
 * 1000; all other values are bound as plain strings. Every statement runs through executeUpdate,
 * which binds the collected values to '?' placeholders in list order. Each public method opens its
 * own database object and returns false on any exception.
 */
package cn.com.dalritra.eoms.user.userinterface;

import cn.com.dalritra.eoms.user.comm.function.Function;
import cn.com.dalritra.eoms.user.comm.function.GetFormTableName;
import cn.com.dalritra.eoms.user.comm.function.PrivateFieldInfo;
import cn.com.dalritra.eoms.user.config.entryid.aroperationdata.GetNewId;
import cn.com.dalritra.eoms.user.config.source.Bean.SourceAttInfoBean;
import cn.com.dalritra.eoms.user.config.source.Bean.SourceConfigBean;
import cn.com.dalritra.eoms.user.database.DataBaseFactory;
import cn.com.dalritra.eoms.user.database.IDataBase;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * <p>Title: 知识管理资源管理数据操作接口</p>
 */
public class SourceOpInterfacenew {
    /**
     * Log4j Logger
     */
    static final Logger logger = Logger.getLogger(SourceOpInterfacenew.class);
    GetNewId getid = new GetNewId();
    /**
     * Declared above filedInfo because field initializers run in textual order, so this object
     * already exists when filedInfo's initializer calls GetDataparam. filedInfo maps an attribute
     * name to the PrivateFieldInfo that gives its column id and type.
     */
    GetFormTableName getFormTableName = new GetFormTableName();

    // 获取文件夹的字段信息
    private HashMap filedInfo = getFormTableName.GetDataparam("sourceforder");

    /**
     * Prepares the SQL on the connection behind the given Statement rather than running it on the
     * Statement itself, so each value is sent as a bound parameter. Returns the JDBC affected-row
     * count.
     */
    private int executeUpdate(Statement stm, String sql, List params) throws SQLException {
        PreparedStatement ps = stm.getConnection().prepareStatement(sql);
        try {
            // JDBC parameter indexes start at 1, so list element i fills placeholder i+1. Each
            // element is cast to String, so every entry in params must already be a String;
            // otherwise a ClassCastException is thrown.
            for (int i = 0; i < params.size(); i++) {
                ps.setString(i + 1, (String) params.get(i));
            }
            return ps.executeUpdate();
        } finally {
            ps.close();
        }
    }


    /**
     * 删除文件夹表数据
     *
     * @param id 需要删除数据的id
     * @return boolean 是否成功
     */

    public boolean sourceCnfDel(String id) {
        IDataBase dataBase = null;
        Statement stm = null;
        StringBuffer sql = new StringBuffer();
        try {
            // The id is bound to the placeholder rather than concatenated, so it can hold any
            // text. Every row whose forder_Sourceid equals it is removed.
            sql.append("delete from sourceforder where forder_Sourceid=?");
            dataBase = DataBaseFactory.createDataBaseClassFromProp();
            stm = dataBase.GetStatement();
            List params = new ArrayList();
            params.add(id);
            // The affected-row count is ignored, so the method returns true even when no row
            // matched.
            executeUpdate(stm, sql.toString(), params);
            logger.info("删除记录成功:sql" + sql.toString());
            stm.close();
            dataBase.closeConn();
        } catch (Exception e) {
            e.printStackTrace();
            logger.error("删除记录失败:sql" + sql.toString());
            return false;
        } finally {
            // Runs on both the success and the exception path, so the Statement and database
            // object are released through Function.closeDataBaseSource either way.
            Function.closeDataBaseSource(null, stm, dataBase);
        }
        return true;
    }

    /**
     * 文件夹表插入数据
     *
     * @param sourceid 资源id
     * @param sourceConfigBean 资源配置信息
     * @param valuelist 属性列表
     * @return boolean 是否成功
     */
    public boolean sourceCnfInsert(String sourceid, SourceConfigBean sourceConfigBean, ArrayList valuelist) {
        IDataBase dataBase = null;
        Statement stm = null;
        StringBuffer sql = new StringBuffer();
        SourceAttInfoBean sourceAttInfoBean = null;
        PrivateFieldInfo privateFieldInfo = null;
        StringBuffer strname = new StringBuffer();
        StringBuffer strvalue = new StringBuffer();
        // Collects the bound values in column order. The two id values are inserted at the front
        // later, once all columns are known.
        List params = new ArrayList();
        try {
            if (valuelist != null && valuelist.size() > 0) {
                // The loop starts at index 1, so the first element of valuelist is never read. A
                // list holding a single element adds no columns.
                for (int i = 1; i < valuelist.size(); i++) {
                    String intdate = "";
                    sourceAttInfoBean = (SourceAttInfoBean) valuelist.get(i);
                    // String.valueOf on a null reference gives "null", so this skips null list
                    // entries. It also skips beans whose toString returns "" or "null".
                    if (String.valueOf(sourceAttInfoBean).equals("") || String.valueOf(sourceAttInfoBean).equals("null")) {
                        continue;				//判断SourceAttInfoBean对象是否为空
                    } else {
                        System.out.println("属性名称：" + sourceAttInfoBean.getsource_attname());
                        //判断属性名称是否存在
                        privateFieldInfo = (PrivateFieldInfo) filedInfo
                                .get(sourceAttInfoBean.getsource_attname());
                        // Attribute names with no entry in filedInfo have no column in
                        // sourceforder, so they are left out of the insert.
                        if (String.valueOf(privateFieldInfo).equals("") || String.valueOf(privateFieldInfo).equals("null")) {
                            continue;				//判断属性名称是否存在
                        } else {
                            String attvalue = sourceAttInfoBean.getsource_attnamevalue();
                            String attname = privateFieldInfo.getStrFieldID();
                            int atttype = privateFieldInfo.getIntFieldType();
                            if (String.valueOf(attname).equals("") || String.valueOf(attname).equals("null")) {
                                continue; 			//判断属性对应的字段是否为空
                            } else {
                                //判断字段类型,若为日期类型，则要进行日期处理
                                if (String.valueOf(atttype).equals("2")) {
                                    intdate = Function.DateToUinx_datetime(attvalue);
                                    if (String.valueOf(intdate).equals("") || String.valueOf(intdate).equals("null")) {
                                        continue; 		//判断日期是否为空
                                    }
                                    strname.append("," + String.valueOf(attname));
                                    strvalue.append(",?");
                                    // The converted value is parsed as a long and divided by 1000
                                    // with integer division. For example, a result of "5999" is
                                    // bound as "5". A non-numeric result throws
                                    // NumberFormatException, which the outer catch turns into
                                    // false.
                                    params.add(String.valueOf(Long.parseLong(intdate) / 1000));
                                } else {
                                    strname.append("," + String.valueOf(attname));
                                    strvalue.append(",?");
                                    params.add(String.valueOf(attvalue));
                                }
                            }
                        }

                    }

                }
            }
            // For example, with columns c1 and c2 kept, this builds "insert into sourceforder
            // (Forder_id,forder_Sourceid,c1,c2) values(?,?,?,?)". Each column in strname has
            // exactly one ",?" in strvalue, so the counts always match.
            sql.append("insert into sourceforder (Forder_id,forder_Sourceid"
                    + strname.toString()
                    + ") values(?,?"
                    + strvalue.toString() + ")");
            // Adding at index 0 and then 1 shifts the attribute values back two places. Both
            // Forder_id and forder_Sourceid then receive sourceid, e.g. [id, id, v1, v2].
            params.add(0, sourceid);
            params.add(1, sourceid);
            logger.info(sql.toString());
            System.out.println("插入文件夹sql" + sql.toString());
            dataBase = DataBaseFactory.createDataBaseClassFromProp();
            stm = dataBase.GetStatement();
            int record = executeUpdate(stm, sql.toString(), params);
            stm.close();
            dataBase.closeConn();
            // Zero affected rows is treated as a failed insert, even though no exception was
            // thrown.
            if (record < 1) {
                logger.info("插入到资料管理表失败!");
                return false;
            }
            logger.info("插入到资料管理表成功!");
        } catch (Exception e) {
            e.printStackTrace();
            logger.info("插入到资料管理表失败!");
            return false;
        } finally {
            Function.closeDataBaseSource(null, stm, dataBase);
        }
        return true;
    }

    /**
     * 修改文件夹表数据
     *
     * @param sourceConfigBean 资源配置信息
     * @param oldDateInfoList 属性列表
     * @return boolean 是否成功
     */
    public boolean sourceCnfModify(SourceConfigBean sourceConfigBean, List oldDateInfoList) {
        IDataBase dataBase = null;
        Statement stm = null;
        StringBuffer sql = new StringBuffer();
        SourceAttInfoBean sourceAttInfoBean = null;
        PrivateFieldInfo privateFieldInfo = null;
        // An empty updatefield marks that no column has been added yet. It decides whether the
        // next assignment needs a leading comma.
        String updatefield = "";
        List params = new ArrayList();
        try {
            if (oldDateInfoList != null && oldDateInfoList.size() > 0) {
                // As in sourceCnfInsert, index 0 of oldDateInfoList is never read.
                for (int i = 1; i < oldDateInfoList.size(); i++) {
                    String intdate = "";
                    sourceAttInfoBean = (SourceAttInfoBean) oldDateInfoList.get(i);
                    if (String.valueOf(sourceAttInfoBean).equals("") || String.valueOf(sourceAttInfoBean).equals("null")) {
                        continue;//判断SourceAttInfoBean对象是否为空
                    } else {
                        //判断属性名称是否存在
                        privateFieldInfo = (PrivateFieldInfo) filedInfo.get(sourceAttInfoBean.getsource_attname());
                        if (String.valueOf(privateFieldInfo).equals("") || String.valueOf(privateFieldInfo).equals("null")) {
                            continue;
                        } else {
                            String attvalue = sourceAttInfoBean.getsource_attnamevalue();
                            String attname = privateFieldInfo.getStrFieldID();
                            int atttype = privateFieldInfo.getIntFieldType();
                            if (String.valueOf(attname).equals("") || String.valueOf(attname).equals("null")) {
                                continue; //判断属性对应的字段是否为空
                            } else {
                                //判断字段类型,若为日期类型，则要进行日期处理
                                if (String.valueOf(updatefield).equals("") || String.valueOf(updatefield).equals("null")) {
                                    if (String.valueOf(atttype).equals("2")) {
                                        // Modify converts dates with DateToUinx_date, while insert
                                        // uses DateToUinx_datetime. The result is then divided by
                                        // 1000 the same way.
                                        intdate = Function.DateToUinx_date(attvalue);
                                        if (String.valueOf(intdate).equals("") || String.valueOf(intdate).equals("null")) {
                                            continue; //判断日期是否为空
                                        }
                                        // The first column kept is written without a comma. For
                                        // example, with c1 and c2 kept, updatefield becomes "c1 =
                                        // ?" and then "c1 = ?,c2 = ?".
                                        updatefield = String.valueOf(attname) + " = ?";
                                        params.add(String.valueOf(Long.parseLong(intdate) / 1000));
                                    } else {
                                        updatefield = String.valueOf(attname) + " = ?";
                                        params.add(String.valueOf(attvalue));
                                    }
                                } else {
                                    if (String.valueOf(atttype).equals("2")) {
                                        intdate = Function.DateToUinx_date(attvalue);
                                        if (String.valueOf(intdate).equals("") || String.valueOf(intdate).equals("null")) {
                                            continue; //判断日期是否为空
                                        }
                                        updatefield = updatefield
                                                + ","
                                                + String.valueOf(attname) + " = ?";
                                        params.add(String.valueOf(Long.parseLong(intdate) / 1000));
                                    } else {
                                        updatefield = updatefield + "," + String.valueOf(attname) + " = ?";
                                        params.add(String.valueOf(attvalue));
                                    }
                                }
                            }
                        }
                    }

                }
            }
            // For example, this builds "update sourceforder set c1 = ?,c2 = ? where
            // forder_Sourceid=?". It updates every row that carries the bean's source id.
            sql.append("update sourceforder set " + updatefield + " where forder_Sourceid=?");
            // Added last because the where placeholder is the final '?' in the statement, after
            // all the column values.
            params.add(String.valueOf(sourceConfigBean.getSource_id()));
            logger.info(sql.toString());
            dataBase = DataBaseFactory.createDataBaseClassFromProp();
            stm = dataBase.GetStatement();
            // As in delete, the row count is not checked, so success only means that no exception
            // was thrown.
            executeUpdate(stm, sql.toString(), params);
            stm.close();
            dataBase.closeConn();
            logger.info("修改文件夹成功!");
        } catch (Exception e) {
            e.printStackTrace();
            logger.info("修改文件夹失败!");
            return false;
        } finally {
            Function.closeDataBaseSource(null, stm, dataBase);
        }
        return true;
    }

    /**
     * Runs a manual check against a SourceOpInterface instance. It calls sourceCnfDel with "1",
     * then sourceCnfInsert with a config bean and two attribute beans named test1 and test2.
     */
    public static void main(String[] args) {
        SourceOpInterface sourceOpInterface = new SourceOpInterface();
        sourceOpInterface.sourceCnfDel("1");
        SourceConfigBean ss = new SourceConfigBean();
        ss.setSource_parentid(new Long(1));
        ss.setSource_cnname("1");
        ss.setSource_name("2");
        ss.setSource_module("1");
        ss.setSource_orderby(new Long(2));
        ss.setSource_desc("1");
        ss.setSource_type("2");
        ArrayList attList = new ArrayList();
        SourceAttInfoBean sourceAttInfoBean = new SourceAttInfoBean();
        sourceAttInfoBean.setsource_attname("test1");
        sourceAttInfoBean.setsource_attnamevalue("0");
        attList.add(sourceAttInfoBean);
        SourceAttInfoBean sourceAttInfoBean1 = new SourceAttInfoBean();
        sourceAttInfoBean1.setsource_attname("test2");
        sourceAttInfoBean1.setsource_attnamevalue("0");
        attList.add(sourceAttInfoBean1);
        sourceOpInterface.sourceCnfInsert(ss, attList);
    }

}
