/*
 * Builds and runs SQL against one named table over the connection from IDataBase. Queries assemble
 * select fields from name where, followed by relate or 1=1 and then the criteria. They bind
 * non-null arguments in order, may run a count query first and wrap the text for pagination, then
 * copy each result row into a Row. putRow and delRow generate INSERT, UPDATE and DELETE statements
 * from a Row's keys and values. Each statement run here closes the connection in its finally
 * block.
 */
package cn.com.dalritra.ultraprocess.system.data;

import cn.com.dalritra.ultraprocess.share.PageControl;
import cn.com.dalritra.ultraprocess.system.database.IDataBase;
import cn.com.dalritra.ultraprocess.system.table.Row;
import cn.com.dalritra.ultraprocess.system.util.FormatString;

import java.sql.Clob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;

public class Table
{
  /**
   * Set by executeQuery and read by getRowCount, so it reflects only the latest query on this
   * instance.
   */
  int resultCount=0;
  private IDataBase database;
  private String name;

  public int getRowCount(){
	  return resultCount;
  }
  public Table(IDataBase database, String name)
  {
    this.database = database;
    this.name = name;
  }
  public Row getRow(String fields,String criteria, Object[] args) throws Exception
  {
    // Yields null both when the query returns no columns and, through RowSet.get, when no row
    // matches.
    RowSet rows =this.executeQuery(fields,"",criteria,args,"",0,0,0);
    if (rows  == null) return null;
    return rows.get(0);
  }
  public Row getRow(String fields,String relate, String criteria, Object[] args,String Orderby) throws Exception
  {
    RowSet rows =this.executeQuery(fields,relate,criteria,args,Orderby,0,0,0);
    if (rows  == null) return null;
    return rows.get(0);
  }
  
  public RowSet getRows(String fields,String criteria, Object[] args,int curpage,int pageSize,int isCount) throws Exception
  {
    return this.executeQuery(fields,"",criteria,args,"",curpage,pageSize,isCount);
  }

  public RowSet getRows(String fields,String relate, String criteria, Object[] args,String orderby,int curpage,int pageSize,int isCount)
      throws Exception
  {
    return this.executeQuery(fields,relate,criteria,args,orderby,curpage,pageSize,isCount);
  }

  // Builds the query text with the arguments inlined; used for display only.
  public String getSqlString(String fields,String relate,String criteria, Object[] args)
  {
	  String sql=null;
	  fields = FormatString.CheckNullString(fields);
	  if (fields.equals("")){
		  fields = "*";
	  }
	  sql=" from " +  this.name;
	  // relate must be non-null here, since equals is called on it.
	  if(!relate.equals("")){
		  sql=sql + " where " + relate + criteria ;  
	  }else{
		  sql=sql + " where 1=1 " + criteria ;
	  }
	  sql = "select " + fields +sql;
	  if(args !=null){
	  	for(int i=0;i<args.length;i++){
	  		if(args[i] != null) {
	  			String tmp = args[i].toString();
	  			// Each non-null argument replaces the first remaining ? with quoted text, with
	  			// single quotes doubled, so "it's" becomes 'it''s'. quoteReplacement keeps $ and
	  			// backslash literal. Null arguments are skipped, matching how executeQuery binds.
	  			sql = sql.replaceFirst("\\?", java.util.regex.Matcher.quoteReplacement("\'" + tmp.replace("'", "''") + "\'"));
	  		}
	  	}
	  }
	  System.out.println("TableSql:" + sql);
	  return sql;
  }
  
  private RowSet executeQuery(String fields,String relate,String criteria, Object[] args,String orderby,int curpage,int pageSize,int isCount)
      throws Exception
  {
    RowSet rows = new RowSet();
    String sql=null;
    fields = FormatString.CheckNullString(fields);
    orderby = FormatString.CheckNullString(orderby);
    if (fields.equals("")) fields = "*";
    // Trimming drops the leading space of criteria such as " and id=?", which still reads
    // correctly after " where 1=1 ".
    if (criteria == null)
        criteria = "";
    else
        criteria = criteria.trim();
    ResultSet rs = null;
    PreparedStatement pstmt = null;
    try
    {
    	sql=" from " +  this.name;
		if(!relate.equals("")){
			sql=sql + " where " + relate + criteria ;  
		}else{
			sql=sql + " where 1=1 " + criteria ;
		}
		String countsql = "select count(*) " +sql;
		// Reset before each query, so getRowCount reports 0 unless this call asked for a count.
		resultCount = 0;
		if (isCount >0)
			resultCount = getResultRow(countsql,args);
		// Flag 2 also builds the inlined text, whose only effect is the console print; the return
		// value is ignored.
		if(isCount ==2){
			getSqlString(fields,relate,criteria,args);
		}
      // orderby is appended as is, so it must carry its own leading " order by ...".
      sql = "select " + fields +sql + orderby;
      if( curpage > 0 && pageSize >0){
    	  // Pagination wraps the full select, and the bindings below then add two more parameters
    	  // after the caller's arguments.
    	  sql = PageControl.bindGetSqlStringForPagination(sql, "ORACLE", curpage, pageSize);
      }	
      pstmt = database.getConn().prepareStatement(sql);
      // index counts only non-null arguments, so null entries are dropped rather than bound as SQL
      // NULL, and later values shift down one position.
      int index=0;
      if(args !=null){
    	  for(int i=0;i<args.length;i++){
    		  if (args[i] !=null){
	    		  pstmt.setObject(index+1, args[i]);
	    		  index ++;
    		  }
    	  }
      }
  	  if( curpage > 0 && pageSize >0){
	  	  // Page numbers start at 1. Page 3 with size 10 gives curRow 21 and stepRow 30, bound as
	  	  // strings with the upper bound first.
	  	  int curRow =1;
	  	  if( curpage > 1)
	  		  curRow = (curpage - 1) * pageSize+1;
	  	  int stepRow = curRow + pageSize -1 ;
	  	  index ++;
	  	  pstmt.setObject(index,String.valueOf(stepRow));
	  	  pstmt.setObject(index+1,String.valueOf(curRow));
      }
      rs = pstmt.executeQuery();
      ResultSetMetaData rsmd = rs.getMetaData();
      int cols = rsmd.getColumnCount();
      // With pagination, the last result column is left out of each Row.
      if( curpage > 0 && pageSize >0)
    	  cols--;
      if (cols == 0)
        return null;
      while (rs.next())
      {
        Row row = new Row();
        for (int i = 1; i <= cols; i++)
        {
          String name = rsmd.getColumnName(i);
          Object value;
          // SQL NULL is stored as an empty string, and CLOB columns are read whole into a String.
          if(rs.getObject(i) == null)
        	  value = "";
          else if(rsmd.getColumnType(i) == java.sql.Types.CLOB){
        	  Clob m_clob = rs.getClob(i);
        	  value = getClobString(m_clob);
          }else
        	  value = rs.getObject(i);
          if (value == null)
            value = Class.forName(rsmd.getColumnClassName(i));
          row.put(name, value);
        }
        rows.add(row);
      }
      rs.close();
      pstmt.close();
    }
    catch (Exception ex)
    {
    	System.out.println("执行SQL查询时出错: "+ sql);
      ex.printStackTrace();
      throw ex;
    }
    finally{
    	try {
    	      if (rs != null) rs.close();
    	    }
    	    catch (Exception e) {}
    	    try {
    	      if (pstmt != null) pstmt.close();
    	    }
    	    catch (Exception e) {}
    	    // The connection is closed after every query. With a count, getResultRow has already
    	    // closed it once before this statement called getConn.
    	    database.closeConn();
    }
    return rows;

  }
  
  /**
   * Runs the count select with arguments bound as in executeQuery, skipping nulls. Returns the
   * first column of the first row, or 0 if no row comes back.
   */
  private int getResultRow(String sql,Object[] args) throws Exception{
	  int result=0;
	  ResultSet rs = null;
	  PreparedStatement pstmt = null;
	  try
	  {
		  pstmt = database.getConn().prepareStatement(sql);
		  if(args !=null){
			  int pos=0;
			  for(int index=0;index<args.length;index++){
				  if(args[index] !=null)
					  pstmt.setObject(++pos, args[index]);
			  }
		  }
	    	 rs = pstmt.executeQuery();
	         if( rs.next()){
	             result = rs.getInt(1);
	         }
	  }catch(Exception ex){
		  ex.printStackTrace();
		  throw ex;
	  }
	    finally{
	    	try {
	    	      if (rs != null) rs.close();
	    	    }
	    	    catch (Exception e) {}
	    	    try {
	    	      if (pstmt != null) pstmt.close();
	    	    }
	    	    catch (Exception e) {}
	    	    database.closeConn();
	    }
	  return result;
  }

  public int putRow(Row row) throws Exception
  {
    return putRow(row,null,null);
  }

  /**
   * A null conditions means insert; anything else is the WHERE text of an update. Null column
   * values are written as the literal null instead of a placeholder, and the binding loop skips
   * them so the numbering matches. For example, id "A" with a null note gives VALUES (?, null) and
   * one binding.
   */
  public int putRow(Row row, String conditions, Object[] args) throws Exception
  {
    String ss = "";
    int affectableRow=0;
    if (conditions == null) //insert
    {
      ss = "INSERT INTO " + this.name + "(";
      for (int i = 0; i < row.length(); i++)
      {
        String k = row.getKey(i);
        ss +=k;
        if(i != row.length() - 1)
          ss +=", ";
      }
      ss += ") VALUES (";

      for (int j = 0; j < row.length(); j++)
      {
        ss +=row.get(j) == null ? "null" : "?";
        if(j != row.length() - 1)
          ss += ", ";
      }
      ss += ")";
    }
    else //update
    {
      ss = "UPDATE " + this.name + " SET ";
      for (int i = 0; i < row.length(); i++)
      {
        String k = row.getKey(i);
        ss +=k+"="+(row.get(i) == null ? "null" : "?");
        if(i != row.length() - 1)
          ss += ", ";
      }
      ss += " WHERE ";
      ss +=conditions;
    }
    PreparedStatement pstmt = null;
    try
    {
      pstmt = database.getConn().prepareStatement(ss);
      int j=0;
      for (int i = 0; i < row.length(); i++)
      {
          if (row.get(i) != null){
        	  j++;
            pstmt.setObject(j, row.get(i));
          }
      }
      // Condition arguments follow the column values because WHERE comes after SET. Unlike in the
      // column loop, null arguments are bound here, not skipped.
      if (args != null)
        for (int i = 0; i < args.length; i++){
        	j++;
        	pstmt.setObject(j, args[i]);
        }
      affectableRow =pstmt.executeUpdate();
    }
    catch (Exception ex)
    {
        ex.printStackTrace();
        throw ex;
    }
    finally
    {
      try
      {
        if (pstmt != null){
        	pstmt.close();
        }
      }
      catch (Exception e)
      {
      }
      database.closeConn();
    }
    return affectableRow;
  }

  public int delRow(Row row) throws Exception
  {
    String ss = "";
    int    affectableRow=0; 
    // Each key becomes an equality joined by and, or is null for a null value, so only rows
    // matching every column are deleted.
    ss = "delete from " + this.name + " where ";
    for (int i = 0; i < row.length(); i++)
    {
      String k = row.getKey(i);
      ss +=k+(row.get(i) == null ? " is null":"=?");
      if(i != row.length() - 1)
        ss +=" and ";
    }

    PreparedStatement pstmt = null;
    try
    {
      pstmt = database.getConn().prepareStatement(ss);
      int j=0;
      for (int i = 0; i < row.length(); i++)
      {

          if (row.get(i) != null){
        	  j++;
              pstmt.setObject(j, row.get(i));
          }
      }      
      affectableRow =pstmt.executeUpdate();
      pstmt.close();
  
    }
    catch (Exception e){throw e;}
    finally
    {
      try
      {
        if (pstmt != null) pstmt.close();
      }
      catch (Exception ex2)
      {
      }
      database.closeConn();
    }
    return affectableRow;
  }

  public int delRow( String condition, Object[] args) throws Exception
  {
    String ss = "";
    int affectableRow=0;
    ss = "delete from " + this.name + " where ";
    ss += condition;
    PreparedStatement pstmt = null;
    try
    {
      pstmt = database.getConn().prepareStatement(ss);
      // Arguments are bound by position, nulls included, so there must be one per ? in condition.
      if(args !=null){
    	  for(int i=0;i<args.length;i++){
    		  pstmt.setObject(i+1, args[i]);
    	  }
      }
      affectableRow =pstmt.executeUpdate();
      pstmt.close();
    }
    catch (Exception e)
    {
      throw e;
    }
    finally
    {
      try
      {
        if (pstmt != null) pstmt.close();
      }
      catch (Exception ex2)
      {
      }
      database.closeConn();
    }
    return affectableRow;
  }

  /**
   * Reads the whole CLOB as a String, with the length cast to int. An empty, null or unreadable
   * CLOB yields an empty string.
   */
  private String getClobString(Clob clob){
      String strValue = "";
      if(clob != null){
          try{
              if(clob.length() > 0){
                  strValue = clob.getSubString(1,(int)clob.length());
              }
          }catch(Exception ex){
           strValue = "";
          }
      }
      return strValue;
  }

  public static void main(String[] args)
  {
  }
}
