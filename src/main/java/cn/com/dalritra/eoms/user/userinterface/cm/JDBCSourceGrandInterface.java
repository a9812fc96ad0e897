/*
 * Runs the JDBC queries behind the permission tree. The names of the three resource tables are
 * resolved per instance through GetFormTableName, while T92 is named directly.
 * getSkillAndSourceInfo and getDirectorySourceInfo share querySource, which joins each resource,
 * its attributes and their values and then adds filters. Every query ends in query, which binds
 * the parameters in order and turns each row into a bean chosen by type.
 */
package cn.com.dalritra.eoms.user.userinterface.cm;

import cn.com.dalritra.eoms.user.comm.function.Function;
import cn.com.dalritra.eoms.user.comm.function.GetFormTableName;
import cn.com.dalritra.eoms.user.config.source.Bean.SourceAttQueryBean;
import cn.com.dalritra.eoms.user.database.DataBaseFactory;
import cn.com.dalritra.eoms.user.database.IDataBase;
import cn.com.dalritra.eoms.user.rolemanage.people.hibernate.dbmanage.GetUserInfoList;
import cn.com.dalritra.eoms.user.rolemanage.people.hibernate.po.SysPeoplepo;
import cn.com.dalritra.eoms.user.userinterface.SourceConfigInfoBean;
import cn.com.dalritra.eoms.user.userinterface.bean.PeopleInfo;
import cn.com.dalritra.eoms.user.userinterface.bean.SkillSourceInfo;
import cn.com.dalritra.eoms.user.userinterface.bean.SourceAndPropertyInfo;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

//权限树的数据库查询: 用户(表单 T63), 资源(sourceconfig)及其属性与属性值, 角色技能表单 T92(C640000003 用户ID, C640000004 资源ID)
public class JDBCSourceGrandInterface {
	static final Logger logger = Logger.getLogger(JDBCSourceGrandInterface.class);
	GetFormTableName getFormTableName = new GetFormTableName();
	/**
	 * These names are resolved when the object is created, so each new instance asks
	 * GetFormTableName again.
	 */
	String sourceconfig = getFormTableName.GetFormName("sourceconfig");
	String sourceconfigattribute = getFormTableName.GetFormName("sourceconfigattribute");
	String sourceattributevalue = getFormTableName.GetFormName("sourceattributevalue");

	//按登陆名查询用户(GetUserInfoList), 不存在时为 null
	public PeopleInfo getUserInfo(String loginname) {
		// Only C1, the login name and the full name are copied, and the other fields of the bean
		// stay null.
		SysPeoplepo po = new GetUserInfoList().getUserInfoName(loginname);
		if (po == null) {
			return null;
		}
		PeopleInfo people = new PeopleInfo();
		people.setUserId(po.getC1());
		people.setUserLoginname(po.getC630000001());
		people.setUserFullname(po.getC630000003());
		return people;
	}

	//type 为 "up" 时取资源 sourceid 本身, "down" 时取它的子资源
	public List getSourceInfo(String sourceid, String type) {
		// Any type other than "up" selects children, and a null type throws NullPointerException.
		// For example, type "down" with sourceid 5 lists the rows whose source_parentid is 5,
		// ordered by source_orderby and then source_id.
		return query("select source_id,source_parentid from " + sourceconfig + " where " + (type.equals("up") ? "source_id" : "source_parentid")
				+ "=? order by source_orderby,source_id", new Object[] { sourceid }, 1);
	}

	//用户在符合条件的资源上的技能, 资源的每个属性值一行; commissionType 1: 有权限托管, -1: 无权限托管, 其它: 全部
	public List getSkillAndSourceInfo(String userid, SourceConfigInfoBean sourceConfigBean, List beanList, String commissionType) {
		// The user ID is the first bound value because the T92 condition comes before every filter
		// that querySource appends.
		List params = new ArrayList();
		params.add(userid);
		String where = " and s.C640000004=d.source_id and s.C640000003=?";
		// A commission means C640000007 or C640000008 is not null. A null commissionType throws
		// NullPointerException here.
		if (commissionType.equals("1")) {
			where += " and (s.C640000007 is not null or s.C640000008 is not null)";
		} else if (commissionType.equals("-1")) {
			where += " and s.C640000007 is null and s.C640000008 is null";
		}
		// The extra skill columns and T92 under the alias s are added to the select and from
		// lists. Type 3 makes query build SkillSourceInfo rows.
		return querySource(",s.C1,s.C640000005,s.C640000006,s.C640000007,s.C640000008,s.C640000009", ",T92 s", where, params,
				sourceConfigBean, beanList, 3);
	}

	//符合条件的资源及其属性值(模块树)
	public List getDirectorySourceInfo(SourceConfigInfoBean sourceConfigBean, List beanList) {
		return querySource("", "", "", new ArrayList(), sourceConfigBean, beanList, 2);
	}

	//资源条件: ID, 英文名(该资源及 source_module 为它的资源), 父资源ID; beanList 为 SourceAttQueryBean 属性条件
	private List querySource(String columns, String tables, String where, List params, SourceConfigInfoBean bean, List beanList, int type) {
		// The base join ties each resource d to its attributes b and each attribute to its values
		// c, so a resource without any attribute value produces no row.
		String sql = "select d.source_id,d.source_parentid,d.source_cnname,d.source_name,b.sourceatt_id,b.sourceatt_enname,"
				+ "c.sourceattvalue_id,c.sourceattvalue_value" + columns + " from " + sourceconfig + " d," + sourceconfigattribute + " b,"
				+ sourceattributevalue + " c" + tables + " where b.sourceatt_sourceid=d.source_id and c.sourceattvalue_attid=b.sourceatt_id" + where;
		// Parameters are added to params in the same order as the ? marks are added to sql,
		// because query binds them by position.
		if (bean.getSource_id() != null) {
			sql += " and d.source_id=?";
			params.add(bean.getSource_id());
		}
		if (bean.getSource_name() != null) {
			// The name is bound twice because it appears twice: once in the resource's own
			// condition and once in the module subquery.
			sql += " and (d.source_name=? or d.source_module in (select m.source_id from " + sourceconfig + " m where m.source_name=?))";
			params.add(bean.getSource_name());
			params.add(bean.getSource_name());
		}
		if (bean.getSource_parentid() != null) {
			sql += " and d.source_parentid=?";
			params.add(bean.getSource_parentid());
		}
		// Each attribute condition adds its own exists subquery, so all of them must hold. The
		// operator from getsource_attqueryop is placed into the SQL text, while the name and the
		// value are bound. For example, name "level", operator "=" and value "2" keep resources
		// whose level attribute equals 2.
		for (int i = 0; beanList != null && i < beanList.size(); i++) {
			SourceAttQueryBean att = (SourceAttQueryBean) beanList.get(i);
			sql += " and exists(select 1 from " + sourceconfigattribute + " qb," + sourceattributevalue + " qc where qb.sourceatt_sourceid=d.source_id"
					+ " and qb.sourceatt_enname=? and qc.sourceattvalue_attid=qb.sourceatt_id and qc.sourceattvalue_value " + att.getsource_attqueryop() + " ?)";
			params.add(att.getsource_attname());
			params.add(att.getsource_attnamevalue());
		}
		// Rows are ordered by resource, then by attribute order, then by value ID, so all the
		// values of one resource come out together.
		return query(sql + " order by d.source_orderby,d.source_id,b.sourceatt_orderby,c.sourceattvalue_id", params.toArray(), type);
	}

	//执行查询, 每行按 type 生成: 1 资源, 2 资源及属性值, 3 再加技能; 出错时为 null
	private List query(String sql, Object[] params, int type) {
		IDataBase dataBase = DataBaseFactory.createDataBaseClassFromProp();
		PreparedStatement stm = null;
		ResultSet rs = null;
		try {
			stm = dataBase.getConn().prepareStatement(sql);
			// Parameters are bound with setObject, so a Long parent ID keeps its numeric type.
			for (int i = 0; i < params.length; i++) {
				stm.setObject(i + 1, params[i]);
			}
			rs = stm.executeQuery();
			List list = new ArrayList();
			while (rs.next()) {
				if (type == 1) {
					SourceConfigInfoBean source = new SourceConfigInfoBean();
					source.setSource_id(rs.getString(1));
					// getLong returns 0 for a SQL null, so a resource without a parent gets parent
					// ID 0 rather than null.
					source.setSource_parentid(new Long(rs.getLong(2)));
					list.add(source);
				} else {
					list.add(type == 2 ? new SourceAndPropertyInfo(rs) : new SkillSourceInfo(rs));
				}
			}
			return list;
		} catch (SQLException e) {
			logger.error("权限树查询失败: " + sql, e);
			// A failed query returns null, while a query that finds no rows returns an empty list.
			return null;
		} finally {
			// The result set, the statement and the database object are released whether the query
			// succeeded or failed.
			Function.closeDataBaseSource(rs, stm, dataBase);
		}
	}
}
