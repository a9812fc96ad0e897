package cn.com.dalritra.ultraprocess.servlet;

import cn.com.dalritra.ultraprocess.share.ExportCvs;
import cn.com.dalritra.ultraprocess.share.Sessions;
import cn.com.dalritra.ultraprocess.share.constants.Constants;
import cn.com.dalritra.ultraprocess.system.database.DataBaseFactory;
import cn.com.dalritra.ultraprocess.system.database.IDataBase;
import cn.com.dalritra.ultraprocess.system.remedyop.RemedyDBOp;
import cn.com.dalritra.ultraprocess.system.util.FormatString;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.sql.ResultSet;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;
import org.xml.sax.InputSource;

public class ExportCi extends HttpServlet {
	private static final long serialVersionUID = 1L;
	
	public void doGet(HttpServletRequest request,HttpServletResponse response) 
	throws ServletException,IOException{
		parse(request,response);
	}
	public void doPost(HttpServletRequest request,HttpServletResponse response) 
	throws ServletException,IOException{
		parse(request,response);
	}
	/**
     * 导出指定类别的配置项为CSV文件并下载
     * @param request
     * @param response
     * @throws ServletException
     * @throws IOException
     */
	private void parse(HttpServletRequest request,HttpServletResponse response)
	throws ServletException,IOException{
		//获得提交参数
		String strCategory=request.getParameter("CATEGORY");
		String strCDATA=request.getParameter("CDATA");
		if(strCategory==null) return;
		//检验用户是否已签入
		HttpSession session=request.getSession();
		Sessions m_SessionsObj=(Sessions)session.getAttribute(Constants.SESSIONNAME);
		if(m_SessionsObj==null) return;
		//SQL字符串中的单引号需转义
		String sqlCategory=strCategory.replace("'","''");
		//开始导出
		IDataBase dbConsole=DataBaseFactory.createDataBaseClass();//连接数据库
		Statement stmt=null;
		ResultSet rs=null;
		StringBuffer sql_specprop=new StringBuffer();
		StringBuffer strcsv_b=new StringBuffer();
		int propCounter=0;
		int basePropCounter=0;
		try{
			stmt=dbConsole.GetStatement();
			//读取该配置项相关联的全部属性项
			String sqltmp="select t.name as propname from zjitsm_cm_keyproperty t ";
			sqltmp+="where ";
			sqltmp+="(select c.fullids from zjitsm_cm_cicategory c where c.fulltext='"+sqlCategory+"') ";
			sqltmp+="like '%.'||t.categoryid||'.%' and t.name is not null";
			rs=dbConsole.executeResultSet(stmt, sqltmp);
			while(rs.next()){
				sql_specprop.append(",max(case t.name when '"+rs.getString("propname").replace("'","''")+"'");
				sql_specprop.append(" then t.value end) as SP_"+propCounter);				
				strcsv_b.append(",\""+rs.getString("propname").replaceAll("\"","\"\"")+"\"");
				propCounter++;
			}
		}catch(Exception e){
			e.printStackTrace();
			throw new IOException(e.getMessage());
		}finally{
			if(rs!=null){
				try{rs.close();}catch(Exception e){}
			}
			if(stmt!=null){
				try{stmt.close();}catch(Exception e){}
			}
			dbConsole.closeConn();
		}
		String sql=sql_specprop.toString();
		String strcsv=strcsv_b.toString();
		sql_specprop=new StringBuffer();
		strcsv_b=new StringBuffer();
		//处理xml内容
		StringReader read=new StringReader(strCDATA);  
		InputSource source=new InputSource(read);
		SAXBuilder sb=new SAXBuilder();
		//不解析外部实体
		sb.setFeature("http://xml.org/sax/features/external-general-entities", false);
		sb.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String xlsPath=Constants.ZJ_REPORTFILEPATH;
		String filename=m_SessionsObj.getSession_UserLoginName()+"ExportCis";
		ExportCvs exportCvs=new ExportCvs(xlsPath,filename+".csv");
		try{
			Document doc=sb.build(source);
			Element root=doc.getRootElement();
			Element SelElement=getChildNode(root,"SelectFileds");
			List list=SelElement.getChildren();
			for(int i=0;i<list.size(); i++) {   
				Element selElement=(Element)list.get(i);
				String fieldId = getNodeAttribute(selElement,"id");
				String fieldTitle = getNodeAttribute(selElement,"title");
				if(!fieldId.equals("")){
					if(!isColumnName(fieldId)){
						throw new IllegalArgumentException("Invalid field id: "+fieldId);
					}
					sql_specprop.append(",max(c."+fieldId+") as P_"+basePropCounter);
					basePropCounter++;
				}
				strcsv_b.append(",\""+fieldTitle.replaceAll("\"","\"\"")+"\"");
			}
			sql="c.c1 as id"+sql_specprop.toString()+sql;
			strcsv="\"ID\""+strcsv_b.toString()+strcsv;
			sql_specprop=new StringBuffer();
			strcsv_b=new StringBuffer();
			exportCvs.setRowData(strcsv);
			//开始导出数据
			try{
				stmt=dbConsole.GetStatement();
				sql="select "+sql+" from ";
				sql+=getTblName("$ZJITSM:CM_CI$")+" c left join ";
				sql+="(select distinct name,value,ciid from zjitsm_cm_keypropertyvalueunio order by ciid) t ";
				sql+="on c.c1=t.ciid where c.c600000001='"+sqlCategory+"' ";
				sql+="group by c.c1 order by c.c1";
				rs=dbConsole.executeResultSet(stmt, sql);
				while(rs.next()){
					strcsv_b.append(",\""+rs.getString("id")+"\"");
					//基础属性
					for(int i=0,p=0;i<list.size();i++){
						Element selElement=(Element)list.get(i);
						String strvalue=getNodeAttribute(selElement,"id").equals("")?"":FormatString.CheckNullString(rs.getString("P_"+(p++)));
						if(strvalue==null || "".equals(strvalue)){
							strcsv_b.append(",\"\"");
							continue;
						}
						String fieldType = getNodeAttribute(selElement,"type");
						if("ENUM".equalsIgnoreCase(fieldType)){
							//枚举
							Element selItemElement=getChildNode(selElement,"V_"+strvalue);
							strvalue=getNodeAttribute(selItemElement,"label");
							strcsv_b.append(",\""+strvalue.replaceAll("\"","\"\"")+"\"");
						}else if("DIARY".equalsIgnoreCase(fieldType)){
							//日志型处理
							int indx=strvalue.indexOf("\u0003");
							StringBuffer str4csv=new StringBuffer();
							while(indx>-1){
								String log=strvalue.substring(0,indx);
								strvalue=strvalue.substring(indx+1);
								indx=strvalue.indexOf("\u0003");
								String[] arrLog=log.split("\u0004");
								for(int j=0;j<arrLog.length;j++){
									if(j==0){
										Date tmpdt=new Date(new Long(arrLog[j]).longValue()*1000);
										str4csv.append(sdf.format(tmpdt));
									}else{
										str4csv.append(arrLog[j].replaceAll("\"","\"\""));
									}
									if(j+1<arrLog.length) str4csv.append(" ");
								}
								if(indx>-1) str4csv.append("    ");
							}
							strcsv_b.append(",\""+str4csv.toString()+"\"");
						}else if("DATETIME".equalsIgnoreCase(fieldType)){
							//日期时间型
							Date tmpdt=new Date(new Long(strvalue).longValue()*1000);
							strcsv_b.append(",\""+sdf.format(tmpdt)+"\"");
						}else if("DATE".equalsIgnoreCase(fieldType)){
							//日期型
							int tmpdt=new Long(strvalue).intValue();
							Calendar calendar = Calendar.getInstance();
							calendar.set(-4712, 0, 1);
							calendar.add(Calendar.DAY_OF_MONTH, tmpdt);
							strcsv_b.append(",\""+calendar.get(Calendar.YEAR)+"-"+(calendar.get(Calendar.MONTH)+1)+"-"+calendar.get(Calendar.DAY_OF_MONTH)+"\"");
						}else if("TIME".equalsIgnoreCase(fieldType)){
							//时间型，值为秒数
							int ss=new Long(strvalue).intValue();
							int tmphh=ss/3600;
							ss%=3600;
							int mi=ss/60;
							ss%=60;
							strcsv_b.append(",\""+tmphh+":"+mi+":"+ss+"\"");
						}else{
							//其它按原样写入
							strcsv_b.append(",\""+strvalue.replaceAll("\"","\"\"")+"\"");
						}
					}
					//其它属性
					for(int i=0;i<propCounter;i++){
						String strvalue=FormatString.CheckNullString(rs.getString("SP_"+i));
						if(strvalue==null || "".equals(strvalue)){
							strcsv_b.append(",\"\"");
						}else{
							strcsv_b.append(",\""+strvalue.replaceAll("\"","\"\"")+"\"");
						}
					}
					exportCvs.setRowData(strcsv_b.toString().replaceFirst(",",""));
					strcsv_b=new StringBuffer();
				}
			}catch(Exception e){
				e.printStackTrace();
				throw new IOException(e.getMessage());
			}finally{
				if(rs!=null){
					try{rs.close();}catch(Exception e){}
				}
				if(stmt!=null){
					try{stmt.close();}catch(Exception e){}
				}
				dbConsole.closeConn();
			}
		}catch (Exception e){
			throw new IOException(e.getMessage());
		}finally{
			exportCvs.close();
		}
		//下载
		response.setContentType("application/msexcel");
		response.setHeader("Content-disposition", "inline;filename="+filename+".csv");
		OutputStream outputStream = null;    
	    InputStream inputStream = null;
	    try {
	    	outputStream = response.getOutputStream();
	    	inputStream = new FileInputStream(xlsPath + File.separator + filename + ".csv");
	    	byte b[] = new byte[1024];
	    	int len = -1;
	    	while ((len = inputStream.read(b)) != -1) {
	    		outputStream.write(b, 0, len);
	    	}
	    	outputStream.flush();
	    } catch (Exception e) {
	    	
	    } finally {
	    	if (outputStream != null)
	    		outputStream.close();
	        if (inputStream != null)
	        	inputStream.close();
	    }
	}
	
	 //字段名须为普通的SQL标识符
    private static boolean isColumnName(String name){
    	return name!=null && name.matches("[A-Za-z_][A-Za-z0-9_$#]*");
    }
	 //得到Element的属性
    private String getNodeAttribute(Element element,String atrName){
    	String s="";
    	try {
    		if(element!=null){
    			s=element.getAttributeValue(atrName);
    		}
		} catch (Exception e) {
			s="";
		}
		if(s==null){
			s="";
		}
    	return s;
    }
    //得到Element的子集
    private Element getChildNode(Element element,String childNodename){
    	Element e=null;
    	try {
    		if(element!=null){
    			e=element.getChild(childNodename);
    		}
		} catch (Exception ex) {
			e=null;
		}
    	return e;
    }
    /**
     * 将$表单名$标记替换为数据库中的实际表名
     * @param tblName
     * @return
     */
    private String getTblName(String tblName){
    	String s=tblName;
    	boolean flg=true;
    	RemedyDBOp rdb=new RemedyDBOp();
    	while(flg){
    		int s1=s.indexOf("$");
    		int s2=-1;
    		if(s1<0){
    			flg=false;
    			return s;
    		}
    		s=s.replaceFirst("\\$","");
    		s2=s.indexOf("$");
    		s=s.substring(s1, s2);
    		String val=rdb.GetRemedyTableName(s);
    		tblName=tblName.replaceFirst("\\$"+s+"\\$", val);
    		s=tblName;
    	}
    	return s;
    }
}
