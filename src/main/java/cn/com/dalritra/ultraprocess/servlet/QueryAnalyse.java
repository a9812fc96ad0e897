/*
 * Runs a read-only database query described by an XML document posted in the CDATA parameter and
 * writes the result rows back as XML. doPost parses the document with external entities turned
 * off. It resolves the $...$ table name through getTblName and checks every identifier with
 * checkNames. It then builds the select list, filter groups, paging, optional action filter and
 * ordering, and hands them to QueryDAO.getRows. Each row is written as <col> elements escaped by
 * fileXmlChar, followed by page and row counts. Any exception empties the reply, except an expired
 * session, which yields <error><code>1</code></error>; the database connection is closed in
 * finally before the reply is written.
 */
package cn.com.dalritra.ultraprocess.servlet;

import cn.com.dalritra.ultraprocess.models.process.QueryFilterTemplet;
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

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringReader;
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

/**
 * 只用于处理查询SQL语句，仅查询功能
 */
public class QueryAnalyse extends HttpServlet {

    public void destroy() {
        super.destroy();
    }

    /**
     * The doGet method of the servlet. <br>
   	* This method is called when a form has its tag value method equals to get.
   	*
   	* @param request the request send by the client to the server
   	* @param response the response send by the server to the client
   	* @throws ServletException if an error occurred
   	* @throws IOException if an error occurred
   	*/
    public void doGet(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        // GET performs no query; it only writes a fixed HTML page naming this class, so clients
        // must use POST.
        HttpSession session = request.getSession();

        session.getAttribute("aaa");
        request.getParameter("test");
        response.setContentType("text/html");
        PrintWriter out = response.getWriter();
        out.println("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">");
        out.println("<HTML>");
        out.println("  <HEAD><TITLE>A Servlet</TITLE></HEAD>");
        out.println("  <BODY>");
        out.print("    This is ");
        out.print(this.getClass());
        out.println(", using the GET method");
        out.println("  </BODY>");
        out.println("</HTML>");
        out.flush();
        out.close();
    }

    /**
     * The doPost method of the servlet. <br>
   	* This method is called when a form has its tag value method equals to post.
   	* 以字段为依据进行查询，字段变更，则JSP和Servlet都需要改变
   	* @param request the request send by the client to the server
   	* @param response the response send by the server to the client
   	* @throws ServletException if an error occurred
   	* @throws IOException if an error occurred
   	*/
    public void doPost(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        // Collects the whole XML reply; the catch block replaces it, so a failure never returns a
        // partially built table.
        StringBuffer strText = new StringBuffer();
        //1) 从页面读取数据
        String strCDATA = request.getParameter("CDATA");

        StringReader read = new StringReader(strCDATA);
        InputSource source = new InputSource(read);
        // The connection is created before the try so that the finally block can close it on every
        // path, including parse failures.
        IDataBase m_dbConsole = DataBaseFactory.createDataBaseClass();
        HttpSession session = request.getSession();
//        创建一个新的解析器解析XML文件
        SAXBuilder sb = new SAXBuilder();
        // 不解析外部实体
        sb.setFeature("http://xml.org/sax/features/external-general-entities", false);
        // Together with the line above, this stops the parser from loading external entities named
        // in the posted XML.
        sb.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        // Stays 0 unless the session check below fails; the catch block uses it to choose between
        // an empty reply and the session-expired error element.
        int errCode = 0;
        try {
//          2)把文本转换成XML文档
            Document doc = sb.build(source);
//          3)得到XML文档的根
            Element root = doc.getRootElement();

//          5)获得所有根的子根下的所有子根   6)获得根的第一子元素
            Element child = getChildNode(root, "TableName");
            // A missing TableName element makes child null, so getText throws and the request ends
            // in the catch block with an empty reply.
            String tblName = FormatString.CheckNullString(child.getText());
//          7)按照表名和字段名读取所有之,根据字段查询数据库。 替换表名，查询列表
            tblName = checkNames(getTblName(tblName));
            QueryDAO queryDAO = new QueryDAO(m_dbConsole, tblName);
            ParTable parTable = new ParTable();
            //字段显示
//              <SelectFileds>
//                   <item FiledName='rcode1'>2</item>
//                   <item FiledName='rcode2'>4</item>
//                  <item FiledName='rcode3c1'>6</item>
//                   <item FiledName='rcode3c2'>7</item>
//                  <item FiledName='rcode3c3'>8</item>
//                  <item FiledName='rcode3c4'>9</item>
//              </SelectFileds>
            Element SelElement = getChildNode(root, "SelectFileds");
            // Each item contributes a column, and a non-empty FiledName attribute becomes its
            // alias; items with empty text are skipped entirely.
            List list = SelElement.getChildren();
            StringBuffer strSelect = new StringBuffer();
            for (int i = 0; i < list.size(); i++) {
                Element element = (Element) list.get(i);
                String fieledName = getNodeAttribute(element, "FiledName");
                String fieledID = getNodeText(element);
                if (!fieledID.equals("")) {
                    if (!fieledName.equals("")) {
                        // For example, an item with text c7 and FiledName rcode1 appends ",c7 as
                        // rcode1"; both parts must pass checkNames or the whole request fails.
                        strSelect.append("," + checkNames(fieledID) + " as " + checkNames(fieledName));
                    } else {
                        strSelect.append("," + checkNames(fieledID));
                    }

                }
            }
            String strSql = strSelect.toString();
            // Removes only the leading comma, so items c7 (alias rcode1) and c8 give "c7 as
            // rcode1,c8"; with no usable items the select list is empty.
            strSql = strSql.replaceFirst(",", "");

//              查询条件 只有一个查询条件
//              <ParTable>    查询条件
//                  <ParRow>      条件组  表示一个（）
//                      <item Compare='%' FiledID='7' FiledType='1'>aa</item>    条件1
//                      <item Compare='=' FiledID='10' FiledType='2'>bb</item>   条件2
//                      <item Compare='=' FiledID='33(或c245780003)' FiledType='2(或4)'>bb(或admin)</item>
//                  </ParRow>
//              </ParTable>
            Element elpartable = root.getChild("ParTable");
            // ParTable is optional; without it parTable has no filter groups.
            if (elpartable != null) {
                List parrowList = elpartable.getChildren();
                int lstLen = 0;
                if (parrowList != null) {
                    lstLen = parrowList.size();
                }

                // Each ParRow child becomes one ParRow filter group, and each item inside it
                // becomes one condition in that group.
                for (int i = 0; i < lstLen; i++) {
//                查询的一个条件组
                    Element elRows = (Element) parrowList.get(i);
//                查询的条件，有几个唯一的ParRow
                    List lstRow = elRows.getChildren();
                    int row = 0;
                    if (lstRow != null) {
                        row = lstRow.size();
                    }

                    ParRow parRow = new ParRow();
//                循环获取字段和值    ParRow是条件组，如下有三个变量
//                currentFiled <item Compare='=' FiledID='33' FiledType='2'>bb(或admin)</item>      变量
//                <item Compare='=' FiledID='10' FiledType='2'>bb</item>
//                <item Compare='%' FiledID='7' FiledType='1'>aa</item>
                    for (int j = 0; j < row; j++) {
                        Element element = (Element) lstRow.get(j);
                        String Compare = getNodeAttribute(element, "Compare");
                        String FiledID = getNodeAttribute(element, "FiledID");
                        String FiledValue = getNodeText(element);
                        //针对起草人为系统时，添加标识字段
                        if ("ZJ_HPDSCH_DEALER".equals(Compare) && null != FiledValue && !"".equals(FiledValue)) {
                            Table tmpTable = new Table(m_dbConsole, getTblName("$SHR:People$"));
                            // Single quotes in the value are doubled before it is placed inside
                            // the quoted SQL literal.
                            RowSet tmpRowSet = tmpTable.getRows("c240000005", " and c240000001='" + FiledValue.replace("'", "''") + "'", null, 0, 0, 0);
                            if (tmpRowSet.length() > 0) {
                                Row tmpRow = tmpRowSet.get(0);
                                // If a person row is found, its c240000005 value is appended after
                                // a slash, for example "admin" becomes "admin/" followed by that
                                // column's value; with no match the value stays unchanged.
                                FiledValue += "/" + tmpRow.get("c240000005");
                            }
                        }
                        // FiledType is converted to an int by FormatInt and then passed with the
                        // condition to the filter.
                        int FiledType = FormatInt.FormatStringToInt(getNodeAttribute(element, "FiledType"));
//                    设置一个filter
                        parRow.setFilter(Compare, FiledValue.equals("") ? FiledID : checkNames(FiledID), FiledValue, FiledType);
                    }

                    // Groups with no items are left out, so an empty ParRow element adds no
                    // condition.
                    if (row > 0)
                        parTable.addFilter(parRow);
                }
            }

//              <Pages size='10' iscount='1'>2</Pages>
            int curpage = 0;
            int pageSize = 0;
            int pageiscount = 0;
            Element page = getChildNode(root, "Pages");
            // Without a Pages element, page, size and count flag all stay 0 and are passed to
            // getRows as 0; a size of 0 also makes pageCount report 0.
            if (page != null) {
                curpage = FormatInt.FormatObjectToInt(page.getText());
                pageSize = FormatInt.FormatObjectToInt(page.getAttributeValue("size"));
                pageiscount = FormatInt.FormatObjectToInt(page.getAttributeValue("iscount"));
            }
//              <Relate>and-or</Relate>
            String relate = root.getChild("Relate").getText();
//              <Action>open</Action>
            String action = getChildNodeText(root,"Action");

            // A non-empty Action adds one more filter group named waitdeal, built from the action
            // and the logged-in user's session.
            if (!action.equals("")) {
                ParRow newRow = new ParRow();
                HttpSession session1 = request.getSession();
                Sessions m_SessionsObj = (Sessions) session1.getAttribute(Constants.SESSIONNAME);
                if (m_SessionsObj == null) {
                    // Set before throwing so the catch block answers with error code 1 instead of
                    // an empty reply.
                    errCode = 1;
                    throw new Exception("cannot get sessobj, session expired !");
                }
                newRow.setFilter("waitdeal", getActionFilter(action, m_SessionsObj));
                parTable.addFilter(newRow);
            }

            // A missing Orderby element gives getOrderby null, which returns an empty string, so
            // no order clause is added.
            String orderby = getOrderby(getChildNode(root, "Orderby"));

//          8）返回结果
            RowSet rowSet = queryDAO.getRows(strSql, relate, parTable, orderby, curpage, pageSize, pageiscount);

            strText.append("<Table name='data'>");
            strText.append("<Rows>");
            for (int j = 0; j < rowSet.length(); j++) {
                strText.append("<Row>");
                Row row = rowSet.get(j);
                for (int col = 0; col < row.length(); col++) {
                    strText.append("<col>");
                    // Cells are written in column order without names, so the client maps them by
                    // position to the select list it sent; null cells become empty text.
                    strText.append(fileXmlChar(FormatString.CheckNullString(row.get(col))));
                    strText.append("</col>");
                }
                strText.append("</Row>");
            }
            strText.append("</Rows>");
            strText.append("<Page>");
            // For example, 25 matching rows with page size 10 give a PageCount of 3.
            strText.append("<PageCount>" + pageCount(queryDAO.getRowCount(), pageSize) + "</PageCount>");
            strText.append("<RowCount>" + queryDAO.getRowCount() + "</RowCount>");
            strText.append("</Page>");
            strText.append("</Table>");
//          系统异常
        } catch (Exception ex) {
            OperationLogFile.writeErrLog(FormatTime.getCurrentDate("yyyy-MM-dd HH:mm:ss") + " queryBaseInfo : " + ex.getMessage());
            ex.printStackTrace();

            // Discards any partial output, so for errors other than an expired session the reply
            // body holds only a line break.
            strText = new StringBuffer();
//          如果是session失效，返回被知道
            switch (errCode) {
                case 1:
                    strText.append("<error><code>1</code></error>");
                    break;
            }
        } finally {
            // Runs before the reply is written, whether the query succeeded or failed.
            m_dbConsole.closeConn();
        }
        response.setContentType("text/xml;charset=UTF-8");
        PrintWriter out = response.getWriter();
        out.println(strText.toString());
        out.flush();
        out.close();
    }

    /**
     * 表名、字段名、别名与排序字段只能是逗号分隔的标识符(可带"前缀."), 每项后可跟一个词(别名或 desc)
     * @throws IllegalArgumentException 含有其他 SQL 文本时
     */
    public static String checkNames(String names) {
        // One identifier, with an optional "prefix." part; it must start with a letter or
        // underscore and may then contain letters, digits, _, $ and #.
        String name = "[A-Za-z_][A-Za-z0-9_$#]*(\\.[A-Za-z_][A-Za-z0-9_$#]*)?";
        // The whole string must be a comma-separated list of such identifiers, each optionally
        // followed by a single word such as an alias or desc. For example, "t.c1 x, c2 desc"
        // passes, while "c1;x" or "c1 = 1" throws.
        if (!names.matches(name + "(\\s+" + name + ")?(\\s*,\\s*" + name + "(\\s+" + name + ")?)*")) {
            throw new IllegalArgumentException("Invalid name: " + names);
        }
        return names;
    }

    public static String fileXmlChar(String strInfo) {
        String result = "";
        // The ampersand is replaced first so that the entities added below are not escaped a
        // second time; "a<b&c" becomes "a&lt;b&amp;c".
        result = strInfo.replaceAll("\\&", "&amp;");
        result = result.replaceAll("\\<", "&lt;");
        result = result.replaceAll("\\>", "&gt;");
        result = result.replaceAll("\"", "&quot;");

        return result;
    }

    /**
     * @return String    返回类型
     * @throws
     * @Title: getOrderby
     * @Description: 根据字段和排序顺序构造排序字符串
     */
    public static String getOrderby(Element element) {
//        Orderby>    排序语句
//        OrderFiled>1</OrderFiled>  排序字段
//        OrderType>1</OrderType>    排序类型
//        /Orderby>
        String result = "";
        String OrderFiled = "";
        String OrderType = "";
//        父节点加载失败，返回空串
        if (element != null) {
            OrderFiled = getChildNodeText(element, "OrderFiled");
            if (!OrderFiled.equals("")) {
                // Called only for its exception, so an invalid OrderFiled aborts the whole
                // request; its return value is not used.
                checkNames(OrderFiled);
            }
            OrderType = getChildNodeText(element, "OrderType");
            if (!OrderFiled.equals("")) {
                // Any OrderType other than empty or "0" makes every listed field descending. For
                // example, OrderFiled "c1,c2" with OrderType "1" gives " order by c1 desc,c2
                // desc", while OrderType "0" gives " order by c1,c2".
                if (!OrderType.equals("") && !OrderType.equals("0")) {
                    String[] strAry = OrderFiled.split(",");
                    for (int index = 0; index < strAry.length; index++) {
                        if (result.trim().equals("")) {
                            result += strAry[index] + " desc";
                        } else {
                            result += "," + strAry[index] + " desc";
                        }
                    }
                    result = " order by " + result;
                } else {
                    result = " order by " + OrderFiled;
                }
            }
        }
        // The leading space lets the caller append the clause directly after the rest of the
        // query.
        return result;
    }

    /**
     * @return String    返回类型
     * @throws
     * @Title: getTblName
     * @Description: 返回表名（移除表名的$和查询把表名替换为form名称）
     */
    public static String getTblName(String tblName) {
        String result = tblName;
        boolean flg = true;
        // Replaces each $name$ part, from left to right, with the table name that RemedyDBOp
        // returns for that name.
        RemedyDBOp remedyDBOp = new RemedyDBOp();
        while (flg) {
            int startlen = result.indexOf("$");
            if (startlen >= 0) {
//          去掉$S，去掉$E
                result = result.replaceFirst("\\$", "");
                int endlen = result.indexOf("$");
                // After the first $ is removed, the text from its old position up to the next $ is
                // the form name; for "$SHR:People$" that is "SHR:People".
                result = result.substring(startlen, endlen);

                String name = remedyDBOp.GetRemedyTableName(result);
                // The lookup result replaces "$SHR:People$" in the full string, and the loop
                // repeats on the new string until no $ remains.
                tblName = tblName.replaceFirst("\\" + "$" + result + "\\" + "$", name);
                result = tblName;
            } else {
                break;
            }
        }
        return result;
    }

    /**
     * @param element
     * @param atrName
     * @return String
     * @throws
     * @Title: getNodeAttribute
     * @Description: 获取根的属性值，如果根不存在，或者属性不存在，返回""
     */
    public static String getNodeAttribute(Element element, String atrName) {
        String result = "";
        try {
            if (element != null) {
                // Returns "" rather than null when the element or the attribute is missing, so
                // callers can use equals("") without null checks.
                result = element.getAttributeValue(atrName);
            }
        } catch (Exception ex) {
            result = "";
        }
        if (result == null)
            result = "";
        return result;
    }

    /**
     * @param element
     * @return String    返回类型
     * @throws
     * @Title: getNodeText
     * @Description: 获取根节点的value
     */
    public static String getNodeText(Element element) {
        String result = "";
        try {
            if (element != null) {
                // A null element yields "", which doPost treats as an item to skip or an empty
                // filter value.
                result = element.getText();
            }
        } catch (Exception ex) {
            result = "";
        }
        if (result == null)
            result = "";

        return result;
    }

    /**
     * @param element
     * @param childNodename
     * @return String    返回类型
     * @throws
     * @Title: getChildNodeText
     * @Description: 根据父元素和子元素的的名称读取子元素，当错误返回为空串
     */
    public static String getChildNodeText(Element element, String childNodename) {
        String result = "";
        try {
            if (element != null) {
                // A missing child makes getChild return null, and the resulting exception is
                // caught below, so a missing child also gives "".
                result = element.getChild(childNodename).getText();
            }
        } catch (Exception ex) {
            result = "";
        }
        if (result == null)
            result = "";

        return result;
    }

    /**
     * @param element
     * @param childNodename
     * @return Element    返回类型
     * @throws
     * @Title: getChildNode
     * @Description: 获取根的子根
     */
    public static Element getChildNode(Element element, String childNodename) {
        Element result = null;
        try {
            if (element != null) {
                // Returns null when the child is absent, so callers that use the result must check
                // it, as doPost does for Pages.
                result = element.getChild(childNodename);
            }
        } catch (Exception ex) {
        }
        return result;
    }

    public static ParFilter getActionFilter(String action, Sessions sessionsObj) {
        // The action is upper-cased first, so "open" and "OPEN" select the same filter template.
        action = action.toUpperCase();
        String loginName = "";
        String group = "";
        HashMap hs = new HashMap();
        if (sessionsObj != null) {
            loginName = sessionsObj.getSession_UserLoginName();
            group = sessionsObj.getSession_GroupList();
            // Group name and full name are passed in a map, while login name and group list go as
            // separate arguments; without a session all of them are left empty or unset.
            hs.put("groupName", sessionsObj.getSession_GroupName());
            hs.put("userFullName", sessionsObj.getSession_UserFullName());
        }
        return QueryFilterTemplet.getBaseFilterTemplet(action, loginName, group, hs);
    }

    /**
     * 计算页数
     */
    private int pageCount(int rowCount, int rowSize) {
        // 如果是不分页，则返回0
        if (rowSize == 0) return 0;

        // Integer division rounds down, and the remainder check adds one page for leftover rows;
        // for example, 20 rows of size 10 give 2 pages and 21 give 3.
        int result = rowCount / rowSize;
        if (rowCount % rowSize > 0) {
            result++;
        }
        return result;
    }

    /**
     * Initialization of the servlet. <br>
     *
     * @throws ServletException if an error occurs
     */
    public void init() throws ServletException {
    }

    public static void main(String args[]) {
        QueryAnalyse test = new QueryAnalyse();
        String str = "aa<dd>aaa,&dd&";

        // Prints the escaped sample, "aa&lt;dd&gt;aaa,&amp;dd&amp;".
        System.out.println("filxml: " + fileXmlChar(str));
    }
}
