/*
 * Manual exercise of the query and write paths. main loads configuration through ConstantsManager
 * before any database object is created. It then queries a two-table join through QueryDAO and
 * prints the generated SQL and selected columns of each row. singleQuery, singleAdd and
 * singleUpdate drive Table directly for a filtered select, an insert and an update.
 */
package cn.com.dalritra.ultraprocess.system.data;

import cn.com.dalritra.ultraprocess.share.constants.ConstantsManager;
import cn.com.dalritra.ultraprocess.system.data.par.ParRow;
import cn.com.dalritra.ultraprocess.system.database.DataBaseFactory;
import cn.com.dalritra.ultraprocess.system.database.IDataBase;
import cn.com.dalritra.ultraprocess.system.table.Row;

public class TestTable
{

  public void singleQuery()
  {
	    IDataBase m_dbConsole = DataBaseFactory.createDataBaseClass();
	    String tblName = "t_user";
	    Table table = new Table(m_dbConsole, tblName);
	    RowSet rowSet = null;
	    try{
	    	Object[] obj=null;
	        // The criteria starts with and because Table places it after where 1=1.
	        rowSet = table.getRows("id,name", " and id='QJ-001'",obj,0,0,0);
	    }catch(Exception e){}
	    int row=0;
	    if(rowSet != null) row =rowSet.length();
	      for(int i=0;i<row;i++){
	    	System.out.println("");
	        System.out.print(" ID: " + rowSet.get(i).get("ID"));
	        System.out.print(" Name: " + rowSet.get(i).get("NAME"));
	        System.out.print(" Address: " + rowSet.get(i).get("ADDRESS"));
	      }
  }

  private void singleAdd()
  {
	IDataBase m_dbConsole = DataBaseFactory.createDataBaseClass();
    String tblName = "t_user";
    Table table = new Table(m_dbConsole, tblName);
    Row row = new Row();
    try
    {

      row.put("id", "QJ-002");
      row.put("name", "王丽华");
      row.put("sex", "女");
      row.put("address", "朝阳区");
      // Four non-null values produce an INSERT with four placeholders, bound in the Row's index
      // order.
      table.putRow(row);
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
  }
  private void singleUpdate()
  {
	IDataBase m_dbConsole  = DataBaseFactory.createDataBaseClass();
    String tblName = "t_user";
    Table table = new Table(m_dbConsole, tblName);
    Row row = new Row();
    try
    {
      Object[] obj = {"QJ-001"};
      row.put("address", "朝阳区");
      // Becomes UPDATE t_user SET address=? WHERE id=?, binding the address first and then
      // "QJ-001".
      table.putRow(row,"id=?", obj);
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
  }
  public static void main(String[] args){
	  String filePath="E:\\WorkSpace\\UltraProcessV2-1\\WebRoot\\WEB-INF";
	  System.out.println("--------------------------------------------------------");
      System.out.println("--流程引擎初始化信息（开始）");
      ConstantsManager constantsManager=new ConstantsManager(filePath);
      constantsManager.getConstantInstance();
      System.out.println("    --已成功初始化");
      System.out.println("--流程引擎初始化信息（结束）");
      System.out.println("--------------------------------------------------------");
	  TestTable test = new TestTable() ;
	  IDataBase m_dbConsole = DataBaseFactory.createDataBaseClass();
	  // The table name holds both aliased tables, which gives from t_user a,t_user_score b in the
	  // query.
	  QueryDAO queryDAO = new QueryDAO(m_dbConsole,"t_user a,t_user_score b ");
	  RowSet rowSet=null;
	  ParRow parRow = new ParRow();
	  try{
	      String strSql="a.name,a.id,a.Address,b.name prjname";
	      System.out.println("strSql:"+queryDAO.getString(strSql, " and a.id=b.id", parRow));
		  // Relate reaches Table as criteria and is trimmed, so the join runs as where 1=1 and
		  // a.id=b.id plus any filter text.
		  rowSet = queryDAO.getRows(strSql, " and a.id=b.id", parRow);
		  int row=0;
		    // A null RowSet, from a query with no columns, leaves the loop at zero iterations.
		    if(rowSet != null) row =rowSet.length();
		    for(int i=0;i<row;i++){
		    	System.out.println("");
		        System.out.print(" ID: " + rowSet.get(i).get("ID"));
		        System.out.print(" Name: " + rowSet.get(i).get("NAME"));
		        System.out.print(" Address: " + rowSet.get(i).get("ADDRESS"));
		        System.out.print(" prjname: " + rowSet.get(i).get("prjname"));
		    }
	  }catch(Exception ex){
		  ex.printStackTrace();
	  }
  }
}
