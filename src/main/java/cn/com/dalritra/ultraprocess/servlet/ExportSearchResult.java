package cn.com.dalritra.ultraprocess.servlet;

import cn.com.dalritra.ultraprocess.models.process.QueryFilterTemplet;
import cn.com.dalritra.ultraprocess.share.ExportCvs;
import cn.com.dalritra.ultraprocess.share.OperationLogFile;
import cn.com.dalritra.ultraprocess.share.Sessions;
import cn.com.dalritra.ultraprocess.share.constants.Constants;
import cn.com.dalritra.ultraprocess.system.data.QueryDAO;
import cn.com.dalritra.ultraprocess.system.table.Row;
import cn.com.dalritra.ultraprocess.system.data.RowSet;
import cn.com.dalritra.ultraprocess.system.data.Table;
import cn.com.dalritra.ultraprocess.system.data.par.ParFilter;
import cn.com.dalritra.ultraprocess.system.data.par.ParRow;
import cn.com.dalritra.ultraprocess.system.data.par.ParTable;
import cn.com.dalritra.ultraprocess.system.database.DataBaseFactory;
import cn.com.dalritra.ultraprocess.system.database.IDataBase;
import cn.com.dalritra.ultraprocess.system.remedyop.RemedyDBOp;
import cn.com.dalritra.ultraprocess.system.util.FormatInt;
import cn.com.dalritra.ultraprocess.system.util.FormatString;
import cn.com.dalritra.ultraprocess.system.util.FormatTime;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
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

public class ExportSearchResult extends HttpServlet {
	private static final long serialVersionUID = 1L;


	public void doGet(HttpServletRequest request, HttpServletResponse response)
	throws ServletException, IOException {

		parse(request, response);

	}

	public void doPost(HttpServletRequest request, HttpServletResponse response)
	throws ServletException, IOException {

		parse(request, response);
	}
	private void parse(HttpServletRequest request, HttpServletResponse response)
	throws ServletException, IOException{
		StringBuffer strText = new StringBuffer();
		String strCDATA = request.getParameter("CDATA");
		StringReader read = new StringReader(strCDATA);
		InputSource source = new InputSource(read);
		IDataBase m_dbConsole = DataBaseFactory.createDataBaseClass();
		HttpSession session = request.getSession();
		Sessions m_SessionsObj;
		m_SessionsObj = (Sessions) session.getAttribute(Constants.SESSIONNAME);

		SAXBuilder sb = new SAXBuilder();
		// 禁止DOCTYPE,防止外部实体注入
		sb.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		int errCode = 0;
		try {
			// 1、解析到Document对象
			Document doc = sb.build(source);
			// 2、解析到根元素
			Element root = doc.getRootElement();
			Element child = getChildNode(root, "TableName");
			String tblName = FormatString.CheckNullString(child.getText());
			tblName = QueryAnalyse.checkNames(getTblName(tblName));
			QueryDAO queryDAO = new QueryDAO(m_dbConsole, tblName);
			ParTable parTable = new ParTable();

			Element SelElement = getChildNode(root, "SelectFileds");
			List list = SelElement.getChildren();
			StringBuffer strSelect = new StringBuffer();
			SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			String xlsPath =Constants.ZJ_REPORTFILEPATH;
			if (m_SessionsObj == null) {
				errCode = 1; // session expired !
				throw new Exception("cannot get sessobj, session expired !");
			}
			String filename=m_SessionsObj.getSession_UserLoginName()+tblName.replaceAll(":", "_");
			ExportCvs exportCvs = new ExportCvs(xlsPath,filename+".csv");
			try{
				StringBuffer strcsv = new StringBuffer();
				for (int i = 0; i < list.size(); i++) {
					Element element = (Element) list.get(i);
					String fieldId = getNodeAttribute(element, "id");
					String fieldTitle = getNodeAttribute(element, "title");
					strSelect.append("," + QueryAnalyse.checkNames(fieldId));			
					strcsv.append(",\""+fieldTitle.replaceAll("\"", "\"\"")+"\"");
				}
				String strSql = strSelect.toString().replaceFirst(",", "");
				exportCvs.setRowData(strcsv.toString().replaceFirst(",", ""));
				strcsv= new StringBuffer();

				Element elpartable = root.getChild("ParTable");
				if (elpartable != null) {
					List parrowList = elpartable.getChildren();
					int lstLen = 0;
					if (parrowList != null)
						lstLen = parrowList.size();
					for (int i = 0; i < lstLen; i++) {
						Element elRows = (Element) parrowList.get(i);
						List lstRow = elRows.getChildren();
						int row = 0;
						if (lstRow != null)
							row = lstRow.size();
						ParRow parRow = new ParRow();
						for (int j = 0; j < row; j++) {
							Element element = (Element) lstRow.get(j);
							String Compare = getNodeAttribute(element, "Compare");
							String FiledID = getNodeAttribute(element, "FiledID");
							String FiledValue = getNodeText(element);
							// 处理人条件:在登录名后附加人员全名
							if("ZJ_HPDSCH_DEALER".equals(Compare)&&FiledValue!=null&&!"".equals(FiledValue)){
								Table tmpTable =new Table(m_dbConsole,getTblName("$SHR:People$"));
								RowSet tmpRowSet =tmpTable.getRows("c240000005", " and c240000001='"+FiledValue.replaceAll("'", "''")+"'",null, 0,0, 0);
								if(tmpRowSet.length()>0){
									Row tmpRow = tmpRowSet.get(0);
									FiledValue+="/"+tmpRow.get("c240000005");
								}
							}
							int FiledType = FormatInt.FormatStringToInt(getNodeAttribute(element, "FiledType"));
							parRow.setFilter(Compare, FiledValue.equals("") ? FiledID : QueryAnalyse.checkNames(FiledID), FiledValue, FiledType);
						}
						if (row > 0)
							parTable.addFilter(parRow);
					}
				}
				int curpage = 0;
				int pageSize = 0;
				int pageiscount = 0;

				Element page = getChildNode(root, "Pages");
				if (page != null) {
					curpage = FormatInt.FormatObjectToInt(page.getText());
					pageSize = FormatInt.FormatObjectToInt(page.getAttributeValue("size"));
					pageiscount = FormatInt.FormatObjectToInt(page.getAttributeValue("iscount"));
				}

				String action = getChildNodeText(root, "Action");
				if (!action.equals("")) {
					ParRow newRow = new ParRow();
					m_SessionsObj = (Sessions) session.getAttribute(Constants.SESSIONNAME);
					if (m_SessionsObj == null) {
						errCode = 1; // session expired !
						throw new Exception("cannot get sessobj, session expired !");
					}
					newRow.setFilter("waitdeal", getActionFilter(action,
							m_SessionsObj));
					parTable.addFilter(newRow);
				}
				// 排序字段
				String orderby = getOrderby(getChildNode(root, "Orderby"));

				RowSet rowSet = queryDAO.getRows(strSql, "", parTable, orderby, curpage, pageSize, pageiscount);
				for(int j=0;j<rowSet.length();j++){
					Row row = rowSet.get(j);
					for(int col=0;col<row.length();col++){
						String strvalue = FormatString.CheckNullString(row.get(col));
						if(strvalue==null||"".equals(strvalue))	{
							strcsv.append(",\"\"");
						}else{
							Element element = (Element) list.get(col);
							String fieldType = getNodeAttribute(element, "type");
							if("ENUM".equalsIgnoreCase(fieldType)){
								// 枚举值取子节点 V_<值> 的 label 属性
								Element valueElement = getChildNode(element, "V_"+strvalue);
								strvalue = getNodeAttribute(valueElement, "label");
								strcsv.append(",\""+strvalue.replaceAll("\"", "\"\"")+"\"");
							}else if("DIARY".equalsIgnoreCase(fieldType)){
								// 各条记录以0x03结尾,条内字段以0x04分隔,首字段为秒级时间戳
								int pos = strvalue.indexOf("\u0003");
								StringBuffer str4csv = new StringBuffer();
								while(pos>-1){
									String str1= strvalue.substring(0,pos);
									strvalue = strvalue.substring(pos+1);
									pos = strvalue.indexOf("\u0003");
									String[] str =str1.split("\u0004");
									for(int i=0;i<str.length;i++){
										if(i==0){
											Date tmpdt = new Date((new Long(str[i]))*1000);
											str4csv.append(sdf.format(tmpdt));
										}else{
											str4csv.append(str[i].replaceAll("\"", "\"\""));
										}
										if((i+1)<str.length){
											str4csv.append(" ");
										}
									}
									if(pos>-1){
										str4csv.append("    ");
									}
								}
								strcsv.append(",\""+str4csv.toString()+"\"");
							}else if("DATETIME".equalsIgnoreCase(fieldType)){
								Date tmpdt = new Date((new Long(strvalue))*1000);
								strcsv.append(",\""+sdf.format(tmpdt)+"\"");
							}else if("DATE".equalsIgnoreCase(fieldType)){
								// 值为自公元前4713年1月1日起的天数
								Calendar calendar=Calendar.getInstance();
								calendar.set(-4712, 0, 1);
								calendar.add(Calendar.DATE, (new Long(strvalue)).intValue());
								strcsv.append(",\""+calendar.get(Calendar.YEAR)+"-"+(1+calendar.get(Calendar.MONTH))+"-"+calendar.get(Calendar.DATE)+"\"");
							}else if("TIME".equalsIgnoreCase(fieldType)){
								int seconds = (new Long(strvalue)).intValue();						
								int hours = seconds / 3600; 
								seconds %= 3600;
								int minutes = seconds / 60; 
								seconds %= 60;
								strcsv.append(",\""+hours+":"+minutes+":"+seconds+"\"");
							}else{
								//raw data
								strcsv.append(",\""+strvalue.replaceAll("\"", "\"\"")+"\"");
							}
						}
					}
					exportCvs.setRowData(strcsv.toString().replaceFirst(",", ""));
					strcsv= new StringBuffer();
				}

			}catch(Exception ex){
				ex.printStackTrace();
				throw ex;
			}finally{
				exportCvs.close();
			}
			response.setContentType("application/msexcel");
			response.setHeader("Content-disposition", "inline;filename="+filename+".csv");

			OutputStream outputStream = null;
			// 把输入流的数据复制到输出流中去
			InputStream inputStream = null;
			try {
				outputStream = response.getOutputStream();
				inputStream = new FileInputStream(xlsPath+File.separator+filename+".csv");
				byte[] buffer = new byte[4096];
				int i = -1;
				while ((i = inputStream.read(buffer)) != -1) {
					outputStream.write(buffer, 0, i);
					outputStream.flush();
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			} finally {
				if (outputStream != null) {
					outputStream.close();
				}
				if (inputStream != null) {
					inputStream.close();
				}
			}

		} catch (Exception ex) {
			OperationLogFile.writeErrLog(FormatTime.getCurrentDate("yyyy-MM-dd HH:mm:ss")+ " " +"queryBaseInfo : " + ex.getMessage());
			ex.printStackTrace();
			strText = new StringBuffer();
			switch (errCode) {
				case 1:
					strText.append("<error><code>1</code></error>");
					break;
			}
		} finally {
			m_dbConsole.closeConn();
		}
	}

	private Element getChildNode(Element element, String childNodename) {
		Element result = null;
		try {
			if (element != null)
				result = element.getChild(childNodename);
		} catch (Exception e) {

		}
		return result;
	}

	private String getTblName(String tblName) {
		String result = tblName;
		boolean flg = true;
		RemedyDBOp remedyDBOp = new RemedyDBOp();
		int startlen, endlen;
		String name;
		while (flg) {
			startlen = result.indexOf("$");
			if (startlen < 0)
				break;
			result = result.replaceFirst("\\$", "");
			endlen = result.indexOf("$");
			result = result.substring(startlen, endlen);

			name = remedyDBOp.GetRemedyTableName(result);
			tblName = tblName.replaceFirst("\\$" + result + "\\$", name);
			result = tblName;
		}
		return result;
	}

	private String getNodeAttribute(Element element, String atrName) {
		String result = "";
		try {
			if (element != null)
				result = element.getAttributeValue(atrName);
		} catch (Exception ex) {
			result = "";
		}
		if (result == null)
			result = "";
		return result;
	}
	private String getNodeText(Element element) {
		String result = "";
		try {
			if (element != null)
				result = element.getText();
		} catch (Exception ex) {
			result = "";
		}
		if (result == null)
			result = "";
		return result;
	}
	private String getChildNodeText(Element element, String childNodename) {
		String result = "";
		try {
			if (element != null)
				result = element.getChild(childNodename).getText();
		} catch (Exception ex) {
			result = "";
		}
		if (result == null)
			result = "";
		return result;
	}
	// 返回过滤条件
	private ParFilter getActionFilter(String action, Sessions sessionsObj) {
		action = action.toUpperCase();
		String loginName = "";
		String group = "";
		HashMap hs = new HashMap();
		if (sessionsObj != null) {
			loginName = sessionsObj.getSession_UserLoginName();
			group = sessionsObj.getSession_GroupList();
			hs.put("groupName", sessionsObj.getSession_GroupName());
			hs.put("userFullName", sessionsObj.getSession_UserFullName());
		}
		return QueryFilterTemplet.getBaseFilterTemplet(action, loginName, group,hs);
	}
	private String getOrderby(Element element) {
		String result = "";
		if (element != null) {
			String OrderFiled = getChildNodeText(element, "OrderFiled");
			String OrderType = getChildNodeText(element, "OrderType");//0为升序，1为降序
			if (!OrderFiled.equals("")) {
				QueryAnalyse.checkNames(OrderFiled);
				if(!OrderType.equals("0") && !OrderType.equals("")) {
					String[] strAry=OrderFiled.split(",");
					for(int index=0; index < strAry.length; index++) {
						if(result.trim().equals("")) {
							result=result+strAry[index]+" desc";
						}else {

							result=result+","+strAry[index]+" desc";
						}

					}
					result=" order by "+result;
				}else {
					result=" order by "+OrderFiled;
				}

			}
		}
		return result;
	}
}
