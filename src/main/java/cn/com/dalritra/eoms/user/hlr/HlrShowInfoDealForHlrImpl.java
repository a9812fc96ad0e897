/*
 * Implements IHlrInfoShowDeal over the EOMSHLRINFO table. Each call creates an IDataBase, builds
 * escaped SQL text, and closes its resources in finally. The bean travels through the interface as
 * Object: getOnlyHlr returns an EomsHlrBean typed as Object, and the write methods cast their
 * argument back to EomsHlrBean, so callers must pass that type. HLR_STATE is handled on every path
 * here: the list shows it as an enabled or disabled label, getOnlyHlr loads it, and updateHlrInfo
 * and insertHlrInfo both write it.
 */
package cn.com.dalritra.eoms.user.hlr;

import cn.com.dalritra.eoms.user.comm.function.Function;
import cn.com.dalritra.eoms.user.database.DataBaseFactory;
import cn.com.dalritra.eoms.user.database.IDataBase;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * <p>Description: HLR管理处理类</p>
 */
public class HlrShowInfoDealForHlrImpl implements IHlrInfoShowDeal {
  public HlrShowInfoDealForHlrImpl() {
  }

  public static void main (String[] args) {
  }

  // Doubles single quotes so a value can be embedded in a SQL string literal
  private static String escapeSql(String value) {
    // For example, O'K becomes O''K inside a quoted SQL literal. A null input is returned
    // unchanged and later concatenates as the text null.
    return value == null ? null : value.replace("'", "''");
  }

  // Encodes a value as HTML text so it can be placed in element content or attributes
  private static String escapeHtml(String value) {
    if (value == null) {
      return null;
    }
    StringBuffer out = new StringBuffer(value.length());
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      // For example, "x" & y becomes &quot;x&quot; &amp; y. Characters outside the five cases are
      // copied as they are.
      switch (c) {
        case '&': out.append("&amp;"); break;
        case '<': out.append("&lt;"); break;
        case '>': out.append("&gt;"); break;
        case '"': out.append("&quot;"); break;
        case '\'': out.append("&#39;"); break;
        default: out.append(c);
      }
    }
    return out.toString();
  }

  /**
   * Returns the table markup even after a SQLException partway through the rows. The error is
   * printed, resources are closed in finally, and the closing table tag is still appended. Rows
   * are ordered by HLR_FACTORY ascending.
   */
  public   StringBuffer getAllHlrShowIndex(){
    IDataBase dataBase = DataBaseFactory.createDataBaseClassFromProp();
    Statement stm = null;
    ResultSet res = null;
    StringBuffer buf = new StringBuffer();
    stm = dataBase.GetStatement();
    String sql = "SELECT EOMS.HLR_STATE,EOMS.ID,EOMS.HLR_NAME,EOMS.HLR_IP,EOMS.HLR_FACTORY,EOMS.HLR_XLDBM,EOMS.HLR_USERNAME,EOMS.HLR_PASSWORD,EOMS.HLR_USERNAME1,EOMS.HLR_PASSWORD1 FROM EOMSHLRINFO EOMS ORDER BY EOMS.HLR_FACTORY ASC";
      System.out.println("sql="+sql);
      res=dataBase.executeResultSet(stm,sql);
      // Ten header cells, matching the order in which the cells of each data row are appended
      // below. Values are read by column name, so the SELECT order does not matter.
      buf.append("<table width='95%' border='0' cellpadding='0'  ");
      buf.append("class='searchtable' cellspacing='1' align='center'>");
      buf.append("  <tr class='tabletitle'>");
      buf.append("    <td>");
      buf.append("ID");
      buf.append("    </td>");

      buf.append("    <td>");
      buf.append("HLR名称");
      buf.append("    </td>");
      buf.append("    <td>");
      buf.append("HLRIP");
      buf.append("    </td>");
      buf.append("    <td>");
      buf.append("HLR厂商");
      buf.append("    </td>");

      buf.append("    <td>");
      buf.append("HLR信令点编码");
      buf.append("    </td>");
      buf.append("    <td>");
      buf.append("HLR用户名");
      buf.append("    </td>");

      buf.append("    <td>");
      buf.append("HLR密码");
      buf.append("    </td>");

      buf.append("    <td>");
      buf.append("HLR用户名1");
      buf.append("    </td>");

      buf.append("    <td>");
      buf.append("HLR密码1");
      buf.append("    </td>");

      buf.append("    <td>");
      buf.append("HLR状态");
      buf.append("    </td>");


      buf.append("  </tr>");
      try {
        while(res.next()){
              buf.append("<tr class='tablecontent'>");

              // The ID appears both inside the single-quoted href and as the link text. escapeHtml
              // encodes a ' as &#39;, so an ID cannot close the attribute early.
              buf.append("    <td><a href='hlredit.jsp?id=");
              buf.append(escapeHtml(Function.nullString(res.getString("ID"))));
              buf.append("' class='tablelink'>");
              buf.append(escapeHtml(Function.nullString(res.getString("ID"))));
              buf.append("</a>");
              buf.append("    </td>");

              buf.append("    <td>");
              buf.append(escapeHtml(Function.nullString(res.getString("HLR_NAME"))));
              buf.append("    </td>");

              buf.append("    <td>");
              buf.append(escapeHtml(Function.nullString(res.getString("HLR_IP"))));
              buf.append("    </td>");

              buf.append("    <td>");
              buf.append(escapeHtml(Function.nullString(res.getString("HLR_FACTORY"))));
              buf.append("    </td>");

              buf.append("    <td>");
              buf.append(escapeHtml(Function.nullString(res.getString("HLR_XLDBM"))));
              buf.append("    </td>");

              buf.append("    <td>");
              buf.append(escapeHtml(Function.nullString(res.getString("HLR_USERNAME"))));
              buf.append("    </td>");

              buf.append("    <td>");
              buf.append(escapeHtml(Function.nullString(res.getString("HLR_PASSWORD"))));
              buf.append("    </td>");

              buf.append("    <td>");
              buf.append(escapeHtml(Function.nullString(res.getString("HLR_USERNAME1"))));
              buf.append("    </td>");

              buf.append("    <td>");
              buf.append(escapeHtml(Function.nullString(res.getString("HLR_PASSWORD1"))));
              buf.append("    </td>");

              buf.append("    <td>");
              // Shows a label instead of the raw state. Only the exact string 0 gives 启用
              // (enabled). Any other string, such as 1, " 0" or an empty string, gives 停用
              // (disabled).
              String stat =Function.nullString(res.getString("HLR_STATE"));
              if(stat.equals("0")){
                buf.append("启用");
              }
              else{
                buf.append("停用");
              }
              buf.append("    </td>");
              buf.append("</tr>");
        }

      }catch (SQLException ex) {
        ex.printStackTrace();
      }
      finally{
        // Runs whether or not reading the rows failed; only the buffer is touched afterwards.
        Function.closeDataBaseSource(res, stm, dataBase);
      }
      buf.append("</table>");
      return buf;
  }

   /**
    * Every return yields the EomsHlrBean created here, so callers can cast the result back to that
    * type. When no row matches, the bean comes back with none of its setters called. A null id
    * turns into the condition ID='null'.
    */
   public   Object getOnlyHlr(String id){
    IDataBase dataBase = DataBaseFactory.createDataBaseClassFromProp();
    Statement stm = null;
    ResultSet res = null;
    EomsHlrBean hlrbean=new EomsHlrBean();
    stm = dataBase.GetStatement();
    String sql = "SELECT EOMS.HLR_STATE,EOMS.ID,EOMS.HLR_NAME,EOMS.HLR_IP,EOMS.HLR_FACTORY,EOMS.HLR_XLDBM,EOMS.HLR_USERNAME,EOMS.HLR_PASSWORD,EOMS.HLR_USERNAME1,EOMS.HLR_PASSWORD1 FROM EOMSHLRINFO EOMS WHERE EOMS.ID="+"'"+escapeSql(id)+"'";
      System.out.println("sql="+sql);
      res=dataBase.executeResultSet(stm,sql);
      try {
        if(res.next()){
               hlrbean.setHlr_factory(Function.nullString(res.getString("HLR_FACTORY")));
               hlrbean.setHlr_id(Function.nullString(res.getString("ID")));
               hlrbean.setHlr_ip(Function.nullString(res.getString("HLR_IP")));
               hlrbean.setHlr_name(Function.nullString(res.getString("HLR_NAME")));
               hlrbean.setHlr_password(Function.nullString(res.getString("HLR_PASSWORD")));
               hlrbean.setHlr_password1(Function.nullString(res.getString("HLR_PASSWORD1")));
               hlrbean.setHlr_username(Function.nullString(res.getString("HLR_USERNAME")));
               hlrbean.setHlr_username1(Function.nullString(res.getString("HLR_USERNAME1")));
               hlrbean.setHlr_xldbm(Function.nullString(res.getString("HLR_XLDBM")));
               hlrbean.setHlr_state(Function.nullString(res.getString("HLR_STATE")));
          }

       }catch (SQLException ex) {
        ex.printStackTrace();
        // The finally block below still runs before this return takes effect. The bean may hold
        // the fields set before the failing read.
        return hlrbean;
      }
      finally{
        Function.closeDataBaseSource(res, stm, dataBase);
      }

      return hlrbean;
  }


      /**
       * A non-null argument that is not an EomsHlrBean makes the cast throw ClassCastException
       * before any database work starts. Returns the result of executeNonQuery, or 0 for null
       * input or when execution throws a RuntimeException.
       */
      public   int updateHlrInfo(Object bean){
        if(bean==null){
          return 0;
        }
        EomsHlrBean hlrbean=(EomsHlrBean)bean;
        IDataBase dataBase = DataBaseFactory.createDataBaseClassFromProp();
        Statement stm = null;
        int count=0;
        stm = dataBase.GetStatement();
        String hlrid=hlrbean.getHlr_id();
        String ip=hlrbean.getHlr_ip();
        String factory=hlrbean.getHlr_factory();
        String xldbm=hlrbean.getHlr_xldbm();
        String username=hlrbean.getHlr_username();
        String password=hlrbean.getHlr_password();
        String username1=hlrbean.getHlr_username1();
        String password1=hlrbean.getHlr_password1();
        String  name=hlrbean.getHlr_name();
        String state=hlrbean.getHlr_state();
        // Unlike the insert, this updates HLR_STATE together with the other fields, all matched by
        // ID. For example, a state of 1 produces HLR_STATE='1'. A null field becomes the quoted
        // text 'null'.
        String sql = "UPDATE EOMSHLRINFO SET HLR_NAME="+"'"+escapeSql(name)+"',"+"HLR_IP="+"'"+escapeSql(ip)+"',"+" HLR_STATE="+"'"+escapeSql(state)+"'"+","+" HLR_FACTORY = "+"'"+escapeSql(factory)+"'"+" ,"+"HLR_XLDBM="+"'"+escapeSql(xldbm)+"',"+"HLR_USERNAME="+"'"+escapeSql(username)+"',"+" HLR_PASSWORD="+"'"+escapeSql(password)+"'"+" ,"+"HLR_USERNAME1="+"'"+escapeSql(username1)+"',"+"HLR_PASSWORD1="+"'"+escapeSql(password1)+"'"+" WHERE ID="+"'"+escapeSql(hlrid)+"'";
        System.out.println("updateHlrInfo ID="+hlrid);

        try{
          count=dataBase.executeNonQuery(stm,sql);

        }catch (RuntimeException ex1) {
          ex1.printStackTrace();
        }
        finally{
          // An update produces no result set, so null fills that slot. The statement and the
          // database object are handed over for closing on both the success path and the failure
          // path.
          Function.closeDataBaseSource(null, stm, dataBase);
        }
        return count;
      }

      /**
       * Has the same null, cast and return rules as updateHlrInfo. Writes ten columns, including
       * HLR_STATE.
       */
      public   int insertHlrInfo(Object bean){
        if(bean==null){
          return 0;
        }
        EomsHlrBean hlrbean=(EomsHlrBean)bean;
        IDataBase dataBase = DataBaseFactory.createDataBaseClassFromProp();
        Statement stm = null;
        int count=0;
        stm = dataBase.GetStatement();
        String hlrid=hlrbean.getHlr_id();
        String ip=hlrbean.getHlr_ip();
        String factory=hlrbean.getHlr_factory();
        String xldbm=hlrbean.getHlr_xldbm();
        String username=hlrbean.getHlr_username();
        String password=hlrbean.getHlr_password();
        String username1=hlrbean.getHlr_username1();
        String password1=hlrbean.getHlr_password1();
        String  name=hlrbean.getHlr_name();
        String state=hlrbean.getHlr_state();
        // The values match the column list position by position, with state last. Reordering only
        // one side would store fields in the wrong columns.
        String sql = "INSERT INTO EOMSHLRINFO(ID,HLR_NAME,HLR_IP,HLR_FACTORY,HLR_XLDBM,HLR_USERNAME,HLR_PASSWORD,HLR_USERNAME1,HLR_PASSWORD1,HLR_STATE) VALUES("+"'"+escapeSql(hlrid)+"','"+escapeSql(name)+"','"+escapeSql(ip)+"','"+escapeSql(factory)+"','"+escapeSql(xldbm)+"','"+escapeSql(username)+"','"+escapeSql(password)+"','"+escapeSql(username1)+"','"+escapeSql(password1)+"','"+escapeSql(state)+"')";
        System.out.println("isertHlrInfo ID="+hlrid);


        try{
          count=dataBase.executeNonQuery(stm,sql);

        }catch (RuntimeException ex1) {
          ex1.printStackTrace();
        }
        finally{
          Function.closeDataBaseSource(null, stm, dataBase);
        }
        return count;
      }

      public StringBuffer getAllHlrShowIndex(String sql) {
    	  return null;
      }



}
