/*
 * Builds an HTML fragment that draws a dTree menu of configuration sources. readXml fetches a
 * dom4j document from SourceRoleGrandInterface.getMenuTree, filtered to children of source 15
 * whose source_type equals 1, writes the dTree root node 15, then has readxmlsample append one
 * node call per element. The node calls collect in the shared returnstr field, which nothing
 * resets, so each instance suits one tree.
 */
package cn.com.dalritra.eoms.user.userinterface;

import cn.com.dalritra.eoms.user.comm.function.Function;
import cn.com.dalritra.eoms.user.config.source.Bean.SourceAttQueryBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Attribute;
import org.dom4j.Document;
import org.dom4j.Element;

public class ReadDocumentInfo {
	/**
	 * Collects the d.add calls from every recursive readxmlsample call, and each call returns the
	 * whole string.
	 */
	String returnstr = "";
	// Walks the element tree recursively and appends a dTree "d.add(...)" call for each element with an ID
	public String readxmlsample(Element root) {
		Element element;
		for (Iterator i = root.elementIterator(); i.hasNext();) {
			element = (Element) i.next();
			System.out.println(element.getName());
			String id = Function.nullString(element
					.attributeValue("source_id"));
			System.out.println(id);
			String name = element.attributeValue("source_cnname");
			String parentid = element.attributeValue("parentid");
			System.out.println(parentid);
			// An element without a source_id adds no node, yet the recursion below still visits
			// its children.
			if(id!=null&&!id.equals("")){
			     // The id and parentid go in unquoted, as JavaScript numbers. The name is escaped
			     // once for the onclick string and once for the HTML text. A node whose parentid
			     // is 15 hangs under the root node that readXml writes.
			     returnstr+="d.add("+id+","+parentid+",\"<font onclick=back_time('"+Function.escapeScript(name)+"','"+id+"','"+id+"');>"+Function.escapeHtml(name)+"</font>\",'','','main','','','false');";	    	            			     
	             System.out.println("");
	             System.out.print(element.getName());
	             System.out.print("\t\t");
	             System.out .print(element.getText());
	             Attribute attribute;
	             for (Iterator t = element.attributeIterator(); t.hasNext();) {
	                 System.out.println("");
	                 attribute = (Attribute) t.next(); 
	                 System.out.print(attribute.getName());
	                 System.out.print("\t\t");
	                 System.out.print(attribute.getStringValue());
	             }
	             
			     
			}
            readxmlsample(element);
		}
		return returnstr;
	}
	
	

	public StringBuffer readXml(String filename) {		
		try {
			Document doc=null;
			SourceConfigInfoBean sourceconfigBean =new SourceConfigInfoBean();
         
			// Query for the direct children of source 15 that match the single attribute condition
			// source_type = 1.
			sourceconfigBean.setSource_parentid(new Long(15));
			SourceAttQueryBean sourceatt=new SourceAttQueryBean();
		    sourceatt.setsource_attname("source_type");
		    sourceatt.setsource_attnamevalue("1");
		    sourceatt.setsource_attqueryop("=");
		    List list1 = new ArrayList();
		    list1.add(sourceatt);
		    
		    
		    SourceRoleGrandInterface sourceRoleGrandInterface=new SourceRoleGrandInterface();
		    try{
		    	doc=sourceRoleGrandInterface.getMenuTree("CC",sourceconfigBean,list1,"0","0");					   
			}catch(Exception e1){
				System.out.println("Excepiton");
			}
			
		    // If getMenuTree failed, doc is still null here, so this line throws and the outer
		    // catch returns null.
		    Element rootelement = doc.getRootElement();
			System.out.println("根结点：" + rootelement.getName());
			StringBuffer strjs = new StringBuffer();
			// The root node must exist before the d.add calls run, since their parent ids refer to
			// it. document.write(d) comes last so that it renders the finished tree.
			strjs
					.append("<script language='JavaScript'>d = new dTree('d');d.add(15,-1,'',null,'','main');</script>");
			strjs.append("<script language='JavaScript'>");
			strjs.append(readxmlsample(rootelement));
			strjs.append("</script>");
			strjs.append("<script>document.write(d);</script>");
			return strjs;
		} catch (Exception e) {
			System.out.println("Exception ");
			e.printStackTrace();
			return null;
		}		
		}
	public static void main(String args[]){
		ReadDocumentInfo readinfo=new ReadDocumentInfo();
		StringBuffer sb=readinfo.readXml("E:/testaaa.xml");
		System.out.println(sb.toString());
	}
	
	
	
	
	

	    
	    

	      



	    public StringBuffer showTree(){
	    	return null;
	    	
	    }
}
