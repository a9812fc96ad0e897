/*
 * Maintains resource-tree nodes stored through Hibernate: one Sourceconfig row per node,
 * Sourceconfigattribute rows for its attributes and Sourceattributevalue rows for their values.
 * Insertion allocates a new id, registers role and stencil entries for the parent and new id, and
 * saves the node built by beanValueIns. getT4Value then turns the attribute templates of each
 * ';'-separated type into attribute rows, getT3Value stores the caller's values for them, and
 * getT5Value copies the action settings of each type. Modification merges the bean with the stored
 * row through beanValue or beanValue2 before saving, and deletion removes the node, then its
 * attributes and their values. The insert, modify, delete and beanValue methods catch their own
 * exceptions and report failure as false or null.
 */
package cn.com.dalritra.eoms.user.userinterface;

import cn.com.dalritra.eoms.user.comm.function.Function;
import cn.com.dalritra.eoms.user.comm.hibernatesession.HibernateDAO;
import cn.com.dalritra.eoms.user.config.entryid.aroperationdata.GetNewId;
import cn.com.dalritra.eoms.user.config.menu.aroperationdata.GrandActionInterface;
import cn.com.dalritra.eoms.user.config.menu.bean.GrandActionConfigBean;
import cn.com.dalritra.eoms.user.config.source.Bean.SourceAttInfoBean;
import cn.com.dalritra.eoms.user.config.source.Bean.SourceConfigAttributeBean;
import cn.com.dalritra.eoms.user.config.source.Bean.SourceConfigBean;
import cn.com.dalritra.eoms.user.config.source.hibernate.dbmanage.SourceActionConfigInfo;
import cn.com.dalritra.eoms.user.config.source.hibernate.dbmanage.SourceAttDataBaseOp;
import cn.com.dalritra.eoms.user.config.source.hibernate.dbmanage.SourceAttValueOp;
import cn.com.dalritra.eoms.user.config.source.hibernate.po.Sourceactionconfig;
import cn.com.dalritra.eoms.user.config.source.hibernate.po.Sourceattributeconfig;
import cn.com.dalritra.eoms.user.config.source.hibernate.po.Sourceattributevalue;
import cn.com.dalritra.eoms.user.config.source.hibernate.po.Sourceconfig;
import cn.com.dalritra.eoms.user.config.source.hibernate.po.Sourceconfigattribute;
import cn.com.dalritra.eoms.user.userinterface.cm.InsertStencilValue;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.HibernateException;

/**
 * 资源树操作类
 */
public class SourceOpInterface {
	static final Logger logger = Logger.getLogger(SourceOpInterface.class);
	/**
	 * Shared id generator used by getT4Value and getT3Value; both insert methods create their own
	 * local GetNewId instead.
	 */
	GetNewId getid = new GetNewId();
	/**
	 * 为tab3表中的*按钮传值，供其它界面调用
	 * 
	 */
	public Sourceattributevalue t3beanValue(String sourceattvalue_id ,
			String sourceattvalue_attid ,
			String sourceattvalue_belongrow) {
		// Builds an unsaved value row from the string ids, each parsed through Function.nuLong,
		// with its value fixed at "0"; nothing is written to the database here.
		Sourceattributevalue sourceattributevalue = new Sourceattributevalue();
		sourceattributevalue.setSourceattvalueId(new Long(Function.nuLong(sourceattvalue_id)));
		sourceattributevalue.setSourceattvalueAttid(new Long(Function.nuLong(sourceattvalue_attid)));
		sourceattributevalue.setSourceattvalueBelongrow(sourceattvalue_belongrow);
		sourceattributevalue.setSourceattvalueValue("0");
		return sourceattributevalue;

	
	}
	
	public Sourceconfigattribute t2beanValue(SourceConfigBean sourceConfigBean,String t2Id) {
		// Builds an unsaved attribute row with the given id, belonging to the bean's node, always
		// with the fixed source_type names, type "2" and order 0.
		Sourceconfigattribute sourceconfigattr = new Sourceconfigattribute();
		sourceconfigattr.setSourceattId(new Long(Function.nuLong(t2Id)));
		sourceconfigattr.setSourceattSourceid(sourceConfigBean.getSource_id());
		sourceconfigattr.setSourceattCnname("资源类别");
		sourceconfigattr.setSourceattEnname("source_type");
		sourceconfigattr.setSourceattType("2");
		sourceconfigattr.setSourceattOrderby(new Long(0));
		sourceconfigattr.setSourceattDesc("区分资源类别");
		return sourceconfigattr;

	}
	public Sourceconfig beanValue(SourceConfigBean sourceConfigBean)
			throws HibernateException {
		try {

			// Merges the bean with the stored node: name, type and module come from the bean
			// unless they are blank after Function.nullString. Parent, field type, url and left
			// flag come from the stored row, and id, Chinese name, order and description come from
			// the bean.
			Sourceconfig sourceconfig = new Sourceconfig();
			String Sql = "from Sourceconfig t where t.sourceId="+Function.nullLong(sourceConfigBean.getSource_id());
			List list = HibernateDAO.queryObject(Sql);
			// When no row has this id the loop is skipped, so only the four fields set after it
			// are filled and the rest keep the object's defaults.
			if (list.size() > 0) {

				Iterator it = list.iterator();

				// If several rows matched, each pass overwrites the same fields, so the last row
				// wins.
				while (it.hasNext()) {
					Sourceconfig obj = (Sourceconfig) it.next();

					if(Function.nullString(sourceConfigBean.getSource_name()).equals("")){
						sourceconfig
						.setSourceName(Function.nullString(obj.getSourceName()));
					}else{
						sourceconfig
						.setSourceName(Function.nullString(sourceConfigBean.getSource_name()));
					}
					
					
					if(Function.nullString(sourceConfigBean.getSource_type()).equals("")){
						sourceconfig.setSourceType(Function.nullString(obj.getSourceType()));
					}else{
						sourceconfig.setSourceType(Function.nullString(sourceConfigBean.getSource_type()));
					}
					sourceconfig.setSourceParentid(Function.nullLong(obj.getSourceParentid()));
					sourceconfig.setSourceFieldtype(obj.getSourceFieldtype());
					sourceconfig.setSourceUrl(obj.getSourceUrl());
					sourceconfig.setSourceIsleft(obj.getSourceIsleft());
					
					if(Function.nullString(sourceConfigBean.getSource_module()).equals("")){
						sourceconfig
						.setSourceModule(Function.nullString(obj.getSourceModule()));
					}else{
						sourceconfig
						.setSourceModule(Function.nullString(sourceConfigBean.getSource_module()));
					}
				}
			}
			sourceconfig.setSourceId(Function.nullLong(sourceConfigBean.getSource_id()));
			sourceconfig.setSourceCnname(Function.nullString(sourceConfigBean.getSource_cnname()));
			sourceconfig.setSourceOrderby(Function.nullLong(sourceConfigBean.getSource_orderby()));
			sourceconfig.setSourceDesc(Function.nullString(sourceConfigBean.getSource_desc()));

			return sourceconfig;
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Reached only after an exception, which is printed rather than rethrown.
		return null;
	}
	public Sourceconfig beanValue2(SourceConfigBean sourceConfigBean)
			throws HibernateException {
		try {

			// Same merge as beanValue, except that field type, url and left flag are taken from
			// the bean after the loop instead of from the stored row, so this variant can change
			// them.
			Sourceconfig sourceconfig = new Sourceconfig();
			String Sql = "from Sourceconfig t where t.sourceId="+Function.nullLong(sourceConfigBean.getSource_id());
			List list = HibernateDAO.queryObject(Sql);
			if (list.size() > 0) {

				Iterator it = list.iterator();

				while (it.hasNext()) {
					Sourceconfig obj = (Sourceconfig) it.next();
					if(Function.nullString(sourceConfigBean.getSource_name()).equals("")){
						sourceconfig
						.setSourceName(Function.nullString(obj.getSourceName()));
					}else{
						sourceconfig
						.setSourceName(Function.nullString(sourceConfigBean.getSource_name()));
					}
					if(Function.nullString(sourceConfigBean.getSource_type()).equals("")){
						sourceconfig.setSourceType(Function.nullString(obj.getSourceType()));
					}else{
						sourceconfig.setSourceType(Function.nullString(sourceConfigBean.getSource_type()));
					}
					sourceconfig.setSourceParentid(Function.nullLong(obj.getSourceParentid()));
					
					if(Function.nullString(sourceConfigBean.getSource_module()).equals("")){
						sourceconfig
						.setSourceModule(Function.nullString(obj.getSourceModule()));
					}else{
						sourceconfig
						.setSourceModule(Function.nullString(sourceConfigBean.getSource_module()));
					}
				}
			}
			sourceconfig.setSourceId(Function.nullLong(sourceConfigBean.getSource_id()));
			sourceconfig.setSourceCnname(Function.nullString(sourceConfigBean.getSource_cnname()));
			sourceconfig.setSourceOrderby(Function.nullLong(sourceConfigBean.getSource_orderby()));
			sourceconfig.setSourceDesc(Function.nullString(sourceConfigBean.getSource_desc()));
			sourceconfig.setSourceFieldtype(Function.nullString(sourceConfigBean.getSource_fieldtype()));
			sourceconfig.setSourceUrl(Function.nullString(sourceConfigBean.getSource_url()));
			sourceconfig.setSourceIsleft(Function.nullLong(sourceConfigBean.getSource_isleft()));

			return sourceconfig;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public Sourceconfig beanValueIns(SourceConfigBean sourceConfigBean)
	throws HibernateException {
		try {
			
			// Copies every field straight from the bean with no lookup, including the parent id,
			// so the bean must already carry the id assigned by the insert method.
			Sourceconfig sourceconfig = new Sourceconfig();
			
			sourceconfig
			.setSourceName(Function.nullString(sourceConfigBean.getSource_name()));
			sourceconfig.setSourceType(Function.nullString(sourceConfigBean
					.getSource_type()));
			sourceconfig
			.setSourceModule(Function.nullString(sourceConfigBean.getSource_module()));
			sourceconfig.setSourceId(Function.nullLong(sourceConfigBean.getSource_id()));
			sourceconfig.setSourceParentid(Function.nullLong(sourceConfigBean.getSource_parentid()));
			sourceconfig.setSourceCnname(Function.nullString(sourceConfigBean.getSource_cnname()));
			sourceconfig.setSourceOrderby(Function.nullLong(sourceConfigBean.getSource_orderby()));
			sourceconfig.setSourceDesc(Function.nullString(sourceConfigBean.getSource_desc()));
			sourceconfig.setSourceFieldtype(Function.nullString(sourceConfigBean.getSource_fieldtype()));
			sourceconfig.setSourceUrl(Function.nullString(sourceConfigBean.getSource_url()));
			sourceconfig.setSourceIsleft(Function.nullLong(sourceConfigBean.getSource_isleft()));
			
			
			return sourceconfig;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	public boolean sourceCnfDel2(String id){
		try{
			// Parsing to long first means a null, blank or non-numeric id throws and ends in the
			// catch, which returns false. Only the node row is removed here; attribute and value
			// rows are left in place.
			long sourceId = Long.parseLong(id.trim());
			String Sql = "from Sourceconfig t1 where t1.sourceId="+sourceId;

			
			
				//删除操作
				if(HibernateDAO.deleteMulObjects1(Sql)){
					logger.info("sourceCnfDel--"+id+"---ok!");
					System.out.print("删除"+id+"ok!");
					return true;
				}else{
					
					logger.info("sourceCnfDel--"+id+"---失败!");
					System.out.print("删除"+id+"失败!");
					return false;
				}
			
			
		}catch(Exception e){
			e.printStackTrace();
		}
		return false;
	}	
	/**
	 * 节点删除
	 * 
	 */
	public boolean sourceCnfDel(String id) {
		try{
			// A null, blank or non-numeric id throws here and the method returns false before
			// anything is deleted.
			long sourceId = Long.parseLong(id.trim());
			String Sql = "from Sourceconfig t1 where t1.sourceId="+sourceId;
			String Sqlt2 = "from Sourceconfigattribute t2 where t2.sourceattSourceid="+sourceId;
		
			// Grows into one HQL query that has an OR term for each attribute of the node.
			String Sqlt3="";

			
			
				//删除操作
				if(HibernateDAO.deleteMulObjects1(Sql)){
					// Attributes are read only after the node row was deleted successfully and
					// before they are deleted themselves, because their ids are needed to find the
					// value rows.
					List t2              = HibernateDAO.queryObject(Sqlt2);					
					if(t2.size() >0){
						Iterator itt2 = t2.iterator();
						while (itt2.hasNext()){
							Sourceconfigattribute sourceconfigattribute = (Sourceconfigattribute) itt2.next();
							// Example: attributes 5 and 7 give "from Sourceattributevalue t3 where
							// t3.sourceattvalueAttid=5 or t3.sourceattvalueAttid=7".
							Sqlt3 = (Sqlt3.equals("") ? "from Sourceattributevalue t3 where " : Sqlt3 + " or ") + "t3.sourceattvalueAttid="+sourceconfigattribute.getSourceattId();
							
						}
						// Value rows are deleted only when the attribute delete succeeds; a
						// failure at either step is logged but does not change the result.
						if(HibernateDAO.deleteMulObjects1(Sqlt2)){
							//删除操作t3
							if(HibernateDAO.deleteMulObjects1(Sqlt3)){
								logger.info("sourceCnfDelt3--"+id+"---ok!");
								System.out.print("删除t3"+id+"ok!");
							}else{
								
								logger.info("sourceCnfDelt3--"+id+"---失败!");
								System.out.print("删除t3"+id+"失败!");
							}
							logger.info("sourceCnfDelt2--"+id+"---ok!");
							System.out.print("删除t2"+id+"ok!");
						}else{
							
							logger.info("sourceCnfDelt2--"+id+"---失败!");
							System.out.print("删除t2"+id+"失败!");
						}
						
					}else{
						logger.info("没有sourceCnfDelt2--"+id+"---的数据!");
						System.out.print("没有sourceCnfDelt2"+id+"的数据!");
					}
				logger.info("sourceCnfDel--"+id+"---ok!");
				System.out.print("删除"+id+"ok!");
				// True means the node row was removed; the attribute and value outcomes appear
				// only in the logs.
				return true;
				}else{
					
					logger.info("sourceCnfDel--"+id+"---失败!");
					System.out.print("删除"+id+"失败!");
					return false;
				}
			
			
		}catch(Exception e){
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * 节点插入<br>
	 * 此方法同时也插入用户和资源的权限表和t2表里的name
	 * 
	 * 
	 */
	public boolean sourceCnfInsert(SourceConfigBean sourceConfigBean,
			ArrayList valuelis) {
		try {
			// This local generator hides the field of the same name.
			GetNewId getid = new GetNewId();
			String t1Id = getid.getnewid("sourceconfig", "source_id");
			logger.info("-----ok!");
			// The new id, and the name "file" plus that id, overwrite whatever the caller put in
			// the bean. They must be set before the role, stencil and insert calls below, which
			// all read them.
			sourceConfigBean.setSource_id(Function.javaLong(t1Id));
			System.out.println("id----" + sourceConfigBean.getSource_id());
			sourceConfigBean.setSource_name("file" + t1Id);
			RoleGrandInterface roleGrandInterface  = new RoleGrandInterface();
			// String.valueOf turns a null parent id into the text "null" instead of failing.
			roleGrandInterface.insertRoleValue(String.valueOf(sourceConfigBean.getSource_parentid()), String.valueOf(sourceConfigBean.getSource_id()));	
			//模板
			InsertStencilValue InsertStencilValue1 = new InsertStencilValue();
			InsertStencilValue1.Stencil(String.valueOf(sourceConfigBean.getSource_parentid()), String.valueOf(sourceConfigBean.getSource_id()));
			HibernateDAO.insert(beanValueIns(sourceConfigBean));
			logger.info("T-----ok!");	
			
			// Attribute and value rows are created only after the node is saved; a false result is
			// only logged and the method goes on.
			if(getT4Value(sourceConfigBean.getSource_type(),valuelis,sourceConfigBean.getSource_id())){
				logger.info("T4-----ok!");	
			}else{
				logger.info("T4-----on!");	
				
			}
				//取值写入t5表

				//分割数据库t4中的字段值
			  String[] source_type = sourceConfigBean.getSource_type().split(";");

			  // Each ';'-separated type gets its own action copy, e.g. type "2;5" calls getT5Value
			  // with "2" and then "5". A null type throws at the split after the node row is
			  // already inserted, and the method then returns false.
			  for(int i=0;i<source_type.length;i++){
					//取值插入t5的资源,源编号,项名和值
					if(getT5Value(String.valueOf(sourceConfigBean.getSource_id()),source_type[i])){
						logger.info("t5表插入成功！371:");
					}else{				
						logger.info("t5表插入失败！372:");
					}
				}

			  logger.info("sourceCnfInsert-----ok!");	
			
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			logger.info("sourceCnfInsert-----失败!");
		}
		return false;
	}
	/**
	 * 从数据库t4取出选项字段存入t5中
	 */
	private boolean getT5Value(String source_id, String flag)
			throws HibernateException {

		try {
			 // For each action configuration returned for this type flag, a one-element list
			 // holding a GrandActionConfigBean keyed by the node id is inserted on its own. A
			 // failed insert is only printed, so the method returns true unless something throws.
			 GrandActionInterface grandinterface = new GrandActionInterface();
			 
	 		 SourceActionConfigInfo SourceActionConfigInfo1 = new SourceActionConfigInfo();
	 		 List liSourceAction = SourceActionConfigInfo1.GetSourceActionQry(flag);
	 		 for(int i=0;i<liSourceAction.size();i++){
				  List list = new ArrayList();
				  GrandActionConfigBean grandinfo = new GrandActionConfigBean();
				  grandinfo.setDropDownConf_FieldID(source_id);
				  Sourceactionconfig Sac = (Sourceactionconfig)liSourceAction.get(i);
				  grandinfo.setDropDownConf_FieldValue(Sac.getSourceactionFieldvalue());
				  grandinfo.setDropDownConf_NumValue(Sac.getSourceactionNumvalue());
				  grandinfo.setDropDownConf_OrderBy(String.valueOf(Sac.getSourceactionOrderby()));
				  list.add(grandinfo);
				  //再将ArrayList中的Source Bean插入到T5中
				  boolean bl = grandinterface.insertGrandActionInterface(list);
				  if(bl){
					  System.out.println("OK");
				  }else{
					  System.out.println("Sorry");
				  }
				  
	 		 }

			return true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}	
	/**
	 * 节点修改
	 * 
	 * 
	 */
	public boolean sourceCnfModify(SourceConfigBean sourceConfigBean,
			List valuelist) {
		try {
			// The node row is saved first from the beanValue merge; then each name and value pair
			// updates the matching value rows, and an empty list leaves only the node update.
			HibernateDAO.modify(beanValue(sourceConfigBean));
			for (int i = 0; i < valuelist.size(); i++) {
				SourceAttInfoBean temp = (SourceAttInfoBean) valuelist.get(i);

				String name = temp.getsource_attname();

				String namevalue = temp.getsource_attnamevalue();

				// The three-entity from clause makes each result an Object[] in from order: index
				// 0 is the node, 1 the attribute and 2 the value row. The attribute name passes
				// through hqlLiteral, while the node id is inserted as quoted text.
				String sql = "from Sourceconfig t1,Sourceconfigattribute t2,Sourceattributevalue t3 where t1.sourceId=t2.sourceattSourceid and t3.sourceattvalueAttid=t2.sourceattId and t2.sourceattEnname='"
						+ hqlLiteral(name)
						+ "' and t1.sourceId='"
						+ sourceConfigBean.getSource_id() + "'";

				List list = HibernateDAO.queryObject(sql);
				if (list.size() > 0) {
					Iterator it = list.iterator();
					while (it.hasNext()) {
						Object[] obj = (Object[]) it.next();

						Sourceattributevalue t3 = (Sourceattributevalue) obj[2];
						Sourceconfig t1 = (Sourceconfig) obj[0];

						t3.setSourceattvalueValue(namevalue);
						// The node's Chinese name is set on the loaded object, but only the value
						// row is passed to modify.
						t1.setSourceCnname(namevalue);
						HibernateDAO.modify(t3);
						
					}
				}
			}
			logger.info("sourceCnfModify-----ok!");	
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			logger.info("sourceCnfModify-----失败!");
		}
		return false;
	}
	/**
	 * 存入属性表（tab2）
	 */
	private boolean getT4Value(String sourcetype,ArrayList valuelis,Long T1ID) {

		try {

			// One bean is reused for every attribute created in this call, so its fields always
			// describe the latest attribute.
			SourceConfigAttributeBean sourceatt = new SourceConfigAttributeBean();

			String[] typevalue = sourcetype.split(";");
			// One belong-row id is allocated per call, so all value rows written for this node
			// share it.
			String Belongrow = getid.getnewid("sourceattributevalue", "sourceattvalue_belongrow");
			for (int i = 0; i < typevalue.length; i++) {
				// Templates are looked up per type, e.g. "2;5" reads the templates of type 2 and
				// then those of type 5.
				String sql = "from Sourceattributeconfig  c where c.sourceattcfgType='" + hqlLiteral(typevalue[i]) + "'";
				List list = HibernateDAO.queryObject(sql);
				if (list.size() > 0) {
					Iterator it = list.iterator();

					while (it.hasNext()) {
						Sourceattributeconfig sourceattributeconfig = (Sourceattributeconfig) it.next();

						String SourceattcfgId = String
								.valueOf(sourceattributeconfig.getSourceattcfgId().toString());
						String SourceattcfgCnname = String
								.valueOf(sourceattributeconfig.getSourceattcfgCnname());
						String SourceattcfgEnname = String
								.valueOf(sourceattributeconfig.getSourceattcfgEnname());
						String SourceattcfgType = String
								.valueOf(sourceattributeconfig.getSourceattcfgType());
						String SourceattcfgOrderby = String
								.valueOf(sourceattributeconfig.getSourceattcfgOrderby().toString());
						String SourceattcfgDesc = String
								.valueOf(sourceattributeconfig.getSourceattcfgDesc());
						//判断新加的节点属性是否存在
						
						String sql1 = "from Sourceconfigattribute v where 1=1 and v.sourceattCnname = '"
								+ hqlLiteral(SourceattcfgCnname) + "' and  v.sourceattEnname='" + hqlLiteral(SourceattcfgEnname) + "' and v.sourceattOrderby = "
								+ SourceattcfgOrderby + " and v.sourceattType = '" + hqlLiteral(SourceattcfgType) + "' and v.sourceattSourceid='" + T1ID + "'";
						
						// The existence check on Chinese name, English name, order, type and node
						// id stops a repeated type such as "2;2" from creating the same attribute
						// twice; the order is inserted unquoted as a number.
						List list1 = HibernateDAO.queryObject(sql1);
						if(list1.size()<=0){
							// A new attribute id is allocated only when no matching attribute
							// exists yet.
							long source_id = Long
							.parseLong(getid.getnewid("sourceconfigattribute", "sourceatt_id"));
							
							
							sourceatt.setSourceatt_id(new Long(source_id));
							sourceatt.setSourceatt_sourceid(T1ID);
							sourceatt.setSourceatt_cnname(SourceattcfgCnname);
							sourceatt.setSourceatt_enname(SourceattcfgEnname);
							sourceatt.setSourceatt_type(SourceattcfgType);
							sourceatt.setSourceatt_orderby(Function.javaLong(SourceattcfgOrderby));
							sourceatt.setSourceatt_desc(SourceattcfgDesc);

							SourceAttDataBaseOp Scon = new SourceAttDataBaseOp();
							// A failed attribute insert is only logged, and the value rows for it
							// are still written below.
							if(Scon.sourceCnfInsert(sourceatt)){
								logger.info("t2插入成功");
							}else{
								logger.info("t2失败");
							}
							//调用方法获取
							String enname 			= sourceatt.getSourceatt_enname();
							// Every caller entry whose name equals the template's English name
							// gets a value row. Two entries with the same name give two rows, and
							// entries that match no template are ignored.
							for (int j = 0; j < valuelis.size(); j++) {
								SourceAttInfoBean temp = (SourceAttInfoBean) valuelis.get(j);
		
								String name 		= temp.getsource_attname();
		
								String namevalue = temp.getsource_attnamevalue();
								if(enname.equals(name)){
									getT3Value(sourceatt,namevalue,Belongrow);
								}
							}	
						}
					}
				}
			}					
			// True whenever no exception is thrown, even if an insert reported failure.
			return true;
		} catch (Exception e) {
			logger.info("-------t2保存失败"+e);
			System.out.println(e);
			e.printStackTrace();
		}
		return false;
	}	
	/**
	 * 节点插入<br>
	 * 此方法同时也插入用户和资源的权限表
	 * 
	 * 
	 */
	public Long sourceCnfInsert(SourceConfigBean sourceConfigBean) {
		try {
			GetNewId getid         = new GetNewId();
			// Same steps as the list-taking insert up to saving the node, but with no attribute,
			// value or action rows. The new id is returned, or null after any exception.
			String t1Id            = getid.getnewid("sourceconfig", "source_id");
			logger.info("-----ok!");
			sourceConfigBean.setSource_id(Function.javaLong(t1Id));
			System.out.println("id----" + sourceConfigBean.getSource_id());
			sourceConfigBean.setSource_name("file" + t1Id);
			RoleGrandInterface roleGrandInterface  = new RoleGrandInterface();
			roleGrandInterface.insertRoleValue(String.valueOf(sourceConfigBean.getSource_parentid()), String.valueOf(sourceConfigBean.getSource_id()));	
			//模板
			InsertStencilValue InsertStencilValue1 = new InsertStencilValue();
			InsertStencilValue1.Stencil(String.valueOf(sourceConfigBean.getSource_parentid()), String.valueOf(sourceConfigBean.getSource_id()));
			HibernateDAO.insert(beanValueIns(sourceConfigBean));
			logger.info("T-----ok!");
			logger.info("sourceCnfInsert-----ok!");	
			return sourceConfigBean.getSource_id();
		} catch (Exception e) {
			e.printStackTrace();
			logger.info("sourceCnfInsert-----失败!");
		}
		return null;
	}    
	/**
	 * 节点修改(修改の位置)
	 * 
	 * 
	 */
	public boolean sourceCnfModify(SourceConfigBean sourceConfigBean) {
		try {
			// Uses beanValue2, so the bean's field type, url and left flag replace the stored
			// ones.
			HibernateDAO.modify(beanValue2(sourceConfigBean));
			logger.info("sourceCnfModify-----ok!");	
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			logger.info("sourceCnfModify-----失败!");
		}
		return false;
	}

	private static String hqlLiteral(String value) {
		// Doubles each single quote so the text stays a single HQL string literal, e.g. it's
		// becomes it''s; null is returned unchanged.
		return value == null ? null : value.replace("'", "''");
	}

	private boolean getT3Value(SourceConfigAttributeBean sourceatt,String namevalue,String Belongrow) {

		try {
			// Allocates a fresh value id and saves one value row linking the attribute id from the
			// bean, the shared belong row and the given value. Exceptions are printed and not
			// passed on.
			Sourceattributevalue attributeValue = new Sourceattributevalue();

			SourceAttValueOp attValue = new SourceAttValueOp();

			long source_id = Long.parseLong(getid.getnewid("sourceattributevalue", "sourceattvalue_id"));

			attributeValue.setSourceattvalueId(new Long(source_id));
			attributeValue.setSourceattvalueAttid(sourceatt.getSourceatt_id());
			attributeValue.setSourceattvalueBelongrow(String.valueOf(Belongrow));
			attributeValue.setSourceattvalueValue(namevalue);					

			attValue.sourceAttValueInsert(attributeValue);
		
		} catch (Exception e) {

			e.printStackTrace();

		}
		return false;

	}	
	public static void main(String [] args){		
		// Manual run that removes node 1 and then inserts a node of type "2" under parent 1 with
		// values for attribute names test1 and test2. Those values are stored only if type 2
		// templates carry those English names.
		SourceOpInterface aa =new SourceOpInterface();	
		aa.sourceCnfDel("1");
		SourceConfigBean bb = new SourceConfigBean();
		
		bb.setSource_parentid(new Long(1));bb.setSource_cnname("1");bb.setSource_name("2");
		bb.setSource_module("1");bb.setSource_orderby(new Long(2));bb.setSource_desc("1");
		bb.setSource_type("2");
		ArrayList cc = new ArrayList();
		
		SourceAttInfoBean aab = new SourceAttInfoBean();
		aab.setsource_attname("test1");aab.setsource_attnamevalue("0");
		cc.add(aab);
		aab = new SourceAttInfoBean();
		aab.setsource_attname("test2");aab.setsource_attnamevalue("0");
		cc.add(aab);
		aa.sourceCnfInsert(bb,cc);

	}	
}
