/*
 * Builds the HTML and JavaScript text that draws a dTree menu for one user. parseTree picks the
 * source. A login name of demo reads menu rows straight from the database through
 * findSourceAttValueTree. Any other name gets a dom4j Document from
 * RoleGrandInterface.getMenuTree, which readtreeXML and readSource walk recursively, emitting one
 * d.add call per source element through insertChild. Every writer appends to the shared strbuffer
 * field. Errors are logged and mostly end in a null return.
 */
package cn.com.dalritra.eoms.user.comm.function;

import cn.com.dalritra.eoms.user.database.DataBaseFactory;
import cn.com.dalritra.eoms.user.database.IDataBase;
import cn.com.dalritra.eoms.user.userinterface.RoleGrandInterface;
import cn.com.dalritra.eoms.user.userinterface.SourceConfigInfoBean;

import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;
import org.dom4j.Document;
import org.dom4j.Element;

public class UserAuthorization {
	static final Logger logger = Logger.getLogger(UserAuthorization.class);
	/**
	 * Table names are looked up once, when the instance is built, and are then pasted into the SQL
	 * in findSourceAttValueTree.
	 */
	GetFormTableName getFormTableName = new GetFormTableName();
	//资源配置信息表名
	String sourceconfig = getFormTableName.GetFormName("sourceconfig");
	//资源属性维护信息表
	String sourceconfigattribute = getFormTableName.GetFormName("sourceconfigattribute");	
	String sourceattributevalue = getFormTableName.GetFormName("sourceattributevalue");
	String systemmanage = getFormTableName.GetFormName("systemmanage");
	/**
	 * Its value becomes the target attribute of every generated link.
	 */
	String dutyMainFrame = getFormTableName.GetFormName("dutyMainFrame");
	/**
	 * Nothing shown ever clears this buffer, so a second parseTree on the same instance returns
	 * the first tree's text followed by the second's.
	 */
	StringBuffer strbuffer = new StringBuffer();	
	
	/**调用javascript 方法生成树.
	 */
	public void readtreeXML(Document doc){	
		try {
			//得到根节点	
			Element root=doc.getRootElement();
	       
	        //获得下一结点username节点
	        Iterator iterDS=root.elementIterator("username");	  
	        // i counts username elements from 1 and is the prefix of every node id under that
	        // user; for example, the first user with source_id 5 yields id "15".
	        int i=0;       
	        int j=1;      
	        //遍历username下一级节点
	      while(iterDS.hasNext()){
	    	 i=i+1;  
	    	 j=j+900;
	    	 Element elementDS=(Element)iterDS.next();
	    	 //调用子节点方法,父节点id为0表示目录根节点
	    	 readSource(elementDS,"0",i,0);
	      }
			
		} catch (Exception e) {
			// Whatever d.add calls were appended before the failure stay in strbuffer.
			logger.error("[488]UserAuthorization.readtreeXML() 解析dom树失败"+e.getMessage());
		}
	}	
	
	/** 获取用户信息.
	 */
	public void getUserinfo(Element element){
		try {
			//获得用户的所有信息
			element.attribute("loginname");
			element.attribute("userid");
			element.attribute("userfullname");
			
		} catch (Exception e) {
			e.getMessage();
		}
		
	}
	
	/** 获取资源信息.
	 */
	public void getSourceinfo(Element element){
		try {
			element.attribute("source_id");
			element.attribute("parentid");
			element.attribute("source_cnname");
			element.attribute("source_enname");
		} catch (Exception e) {
			e.getMessage();
		}
		
	}
	
	/** 获得资源的属性信息.
	 */
	public void getsourceproperty(Element element){
		//资源属性提取
        Element celement=element.element("property");   
        //遍历节点
        Iterator iteratorchild=celement.elementIterator();
        while(iteratorchild.hasNext()){
        	iteratorchild.next();
		}       
        
	}
	
	/** 取出角色的权限.
	 */
	public void getGrand(Element element){
		//角色权限
        Element celement=element.element("grand");   
        //遍历节点
        Iterator iteratorchild=celement.elementIterator();
        while(iteratorchild.hasNext()){
        	iteratorchild.next();
		}       
        
	}
	
	/** 取出角色的技能和行为
	 */
	public void getGrandSkillAction(Element element){
		//角色权限
        Element celement=element.element("grand");   
        Element skillelement=celement.element("Skill_Action");
	}
	
	/** 获取url参数.
	 */
	public String getUrl(Element element){	
		try {			
			//资源属性
	        Element celement=element.element("property");  
	        // A missing property or url element throws NullPointerException, which is caught and
	        // logged, and the method returns null.
	        String url = celement.element("url").getStringValue();	
	        return url;
	        
		} catch (Exception e) {
			logger.error("[489]UserAuthorization.getUrl()获得url失败"+e.getMessage());
		}
		return null;
	}
	
	
	/** 递归调用将资源节点传入js.
	 * @param elementCD 指定的节点对象、parentid父节点的id、i节点id前缀、x解决在tree树前面生成两个空白节点的问题
	 */
	public void  readSource( Element elementCD,String parentid,int i,int x){	
		//存放子节点
		Iterator elementsource;
		try {
			// Only direct source children are read at each level; deeper ones are reached by the
			// recursive call below.
			elementsource = elementCD.elementIterator("source");	
		
			//遍历节点
			while(elementsource.hasNext()){	  		         	
	        	Element elementsourcec = (Element)elementsource.next();
	        	//取出url
	        	String urlproperty = getUrl(elementsourcec);
	        	
	        	//如果x等于0表示第一次则执行
				if(x==0){
					//插入第一个子节点
					insertChild(String.valueOf(i)+elementsourcec.attributeValue("source_id"), parentid,
						elementsourcec.attributeValue("source_cnname"),urlproperty,"1");	
					// x is local, so the trace for one user is: the first top-level source gets
					// "1" and sets x to 1. Its later siblings and every descendant then get "0".
					x=x+1;
					
				}else{
					//插入子节点 节点id为此节点 父id 名字 和url
					insertChild(String.valueOf(i)+elementsourcec.attributeValue("source_id"), parentid,
							elementsourcec.attributeValue("source_cnname"),urlproperty,"0");	
					
				}
				//递归调用生成下级目录 参数为 当前节点对象 此节点id i节点id前缀 x控制目录根节点
				readSource(elementsourcec,String.valueOf(i)+elementsourcec.attributeValue("source_id"),i,x);
			}
		
		} catch (Exception e) {
			// An exception here ends the loop for this level only; the caller's loop goes on with
			// its next sibling.
			logger.error("[490]UserAuthorization.readSource() 读取资源节点失败"+e.getMessage());
		}   

	}
	
	/** 插入子节点生成目录树.
	 * @param childId 节点id、parentId父节点的id、name 节点名称、url节点url及指向、intType前面有显示图标(0无1有)
	 * 
	 */
	public void insertChild(String childId, String parentId, String name,String url,String intType){  
	     // A null url, as getUrl returns on failure, throws NullPointerException here, and
	     // readSource's catch handles it.
	     if (url.equals("#")) {
	    	    // A url of "#" produces the bare name with no anchor, so the node does not
	    	    // navigate.
	    	    strbuffer.append("d.add("+ childId +","+ parentId +",\"" + name + "\",\"\",\"\",\"main\",\"\",\"\",\"\","+intType+");");
	     }else{
	    	    strbuffer.append("d.add("+ childId +","+ parentId +",\"<a href='"+ url + "' target='"+ dutyMainFrame +"'>" + name + "</a>\",\"\",\"\",\"main\",\"\",\"\",\"\","+intType+");");	    	    
	     } 

	}
	
	/**
	 * Writes a first script that creates d with root node 0 under parent -1. The second script
	 * wraps all d.add calls in a JavaScript try, so a failing call stops the rest in the browser
	 * without raising an error.
	 */
	public String showTree(Document doc){
		strbuffer.append("<script language=\"JavaScript\">"+
						 "d = new dTree(\"d\");"+
						 "d.add(0,-1,\"\",null,\"\",\"main\");</script>");
		strbuffer.append("<script language=\"JavaScript\">");
		try {
			strbuffer.append("try{");
			//生成查询出来的资源树
			readtreeXML(doc);
			//结束try宣言
			strbuffer.append("}catch(e){}");
			strbuffer.append("</script>");
			strbuffer.append("<script>d.closeAll();document.write(d);</script>");
			
			// Returns the whole buffer, including anything appended by earlier calls on this
			// instance.
			return strbuffer.toString();
		} catch (Exception e) {
			logger.error("[491]UserAuthorization.showTree() 目录生成树失败"+e.getMessage());
		}
		return null;
	}

	
	/** Demo用户目录树生成.
	 */
	public void showTree(){      
		strbuffer.append("<script language=\"JavaScript\">"+
						 "d = new dTree(\"d\");"+
						 "d.add(0,-1,\"\",null,\"\",\"main\");</script>");
		strbuffer.append("<script language=\"JavaScript\">");
		try {
			strbuffer.append("try{");	//生成系统管理树	
			// If the query fails, null is returned, and StringBuffer.append writes the literal
			// text "null" into the script.
			strbuffer.append(findSourceAttValueTree());			
			//结束try宣言
			strbuffer.append("}catch(e){}");
			strbuffer.append("</script>");
			strbuffer.append("<script>d.closeAll();document.write(d);</script>");

		} catch (Exception e) {
			logger.error("[492]UserAuthorization.showTree() 当前用户为Demo时目录生成树失败"+e.getMessage());
			e.getMessage();		
		}
	
	}
	
	public String findSourceAttValueTree(){
		//sql语句
		StringBuffer sql = new StringBuffer();
		StringBuffer treeinfo=new StringBuffer();
		IDataBase dataBase = null;
		Statement stm = null;
		ResultSet rs = null;
		try {

			sql.append("select d.source_id,d.source_parentid,d.source_cnname,d.source_name,c.sourceattvalue_value ");
			sql.append(" from "+sourceconfig+" a,"+sourceconfigattribute+" b,"+sourceattributevalue+" c,"+sourceconfig+" d");
			// Table a is the row named by systemmanage. Table d matches rows in that module, or
			// that row itself, whose source_type contains "0;", joined to their url attribute
			// value of type '0'.
			sql.append(" where (a.source_name = '"+systemmanage+"' and (d.source_module=a.source_id or d.source_name='"+systemmanage+"')) and d.source_type like '%0;%'");
			sql.append(" and d.source_id = b.sourceatt_sourceid and b.sourceatt_enname = 'url' and b.sourceatt_type='0'");
			sql.append(" and b.sourceatt_id = c.sourceattvalue_attid");
			//建立连接
			dataBase = DataBaseFactory.createDataBaseClassFromProp();
			stm = dataBase.GetStatement();	
			
			rs = dataBase.executeResultSet(stm, sql.toString());
			
			String name="";
			String url="";
			String childId="";
			String parentId="";
			String sourcename="";
			String imgflag="no";
			
			//生成树
			while(rs.next()){
				// Name and url are HTML-escaped before being placed in the JavaScript string.
				name = Function.escapeHtml(rs.getString("source_cnname"));
				url = Function.escapeHtml(rs.getString("sourceattvalue_value"));	
				childId=rs.getString("source_id");
				parentId=rs.getString("source_parentid");
				sourcename=rs.getString("source_name");
				
				// The first row whose source_name is literally "systemmanage" is placed under root
				// 0 with intType 1. Once imgflag is "yes", later such rows fall through to the
				// generic branch.
				if(sourcename.equals("systemmanage") && imgflag.equals("no")){
					 if (url.equals("#")) {
						 treeinfo.append("d.add("+ childId +","+0+",\"" + name + "\",\"\",\"\",\"main\",\"\",\"\",\"\",1);\n");
				     }else{
				    	 treeinfo.append("d.add("+ childId +","+ 0 +",\"<a href='"+ url + "' target='"+dutyMainFrame+"'>" + name + "</a>\",\"\",\"\",\"main\",\"\",\"\",\"\",1);\n");	    	    
				     } 
				    imgflag="yes";
				    continue;			
			    }
				
				// Other rows keep their stored parent id and are always rendered as links with
				// intType 0.
				treeinfo.append("d.add("+ childId +","+ parentId +",\"<a href='"+ url + "' target='"+dutyMainFrame+"'>" + name + "</a>\",\"\",\"\",\"main\",\"\",\"\",\"\",0);\n");

			}
			rs.close();
			stm.close();
			dataBase.closeConn();
			return treeinfo.toString();		
		} catch (Exception e) {
			logger.error("[493] UserAuthorization.findSourceAttValueTree() 当登陆用户为Demo时的目录生成树失败:"+e.getMessage());
		}
		finally{
			//关闭数据库资源
			Function.closeDataBaseSource(rs, stm, dataBase);
		}
		// Null is returned on any exception; the finally block releases the result set, statement
		// and connection in either case.
		return null;
	}
	
	/** 解析树.
	 */
	public StringBuffer parseTree(String userLoginName){			
        // The match is case-insensitive, so "Demo" also takes this branch. A null name throws
        // here, outside the try.
        if(userLoginName.toLowerCase().equals("demo")){
        	//显示查询出来的Demo树
        	showTree(); 
        	return strbuffer;
        }else{        	   
        	 SourceConfigInfoBean sourceConfigInfoBean = new SourceConfigInfoBean();
        	 sourceConfigInfoBean.setSource_name("systemmanage"); 
        	 List list = null;        	    
		     try {
		    	 RoleGrandInterface  roleGrandInterface = new  RoleGrandInterface();
		    	 
		    	 // The bean carries source name "systemmanage". It is passed with a null list and
		    	 // "0", "0" as the last two arguments.
		    	 Document doc =  roleGrandInterface.getMenuTree(userLoginName, sourceConfigInfoBean,  list, "0", "0");    	    		  			
		    	 //生成树
		    	 showTree(doc);	   
		    	 // Returns the field itself, so later calls on this instance keep changing the
		    	 // object the caller holds.
		    	 return strbuffer;
			 } catch (Exception e) {
				 logger.error("[494]UserAuthorization.parseTree() 生成目录树失败"+e.getMessage());
			 }
        }	               
		return null;
	}
	

	/**
	 * Runs one non-demo build for a sample login name and discards the result.
	 */
	public static void main(String[] args) {
		String userLoginName="testuser";
		UserAuthorization user=new UserAuthorization();
		//取树
		user.parseTree(userLoginName);
	}

}
