/*
 * Moves value objects in and out of one database table through a Table. Reads fetch matching rows
 * and convert each Row into an instance of the given class. Insert, update and delete convert a
 * value object into a Row and pass it on. The no-argument constructor leaves the table unset, so
 * the data methods need an instance built with a database and a table name.
 */
package cn.com.dalritra.ultraprocess.system.data;

import cn.com.dalritra.ultraprocess.system.database.IDataBase;
import cn.com.dalritra.ultraprocess.system.table.Row;

import java.util.ArrayList;
import java.util.Collection;

public class GeneralDAO
  {
    private Table table;

    public GeneralDAO()
    {
    }

    public GeneralDAO(IDataBase db, String tableName)
    {
      getTable(db, tableName);
    }

    private void getTable(IDataBase db, String name) {
      this.table = new Table(db, name);
    }

    public Collection findDatas(String fields, String criteria, Object[] args, Class voType) throws Exception {
      // Zero page, size and count arguments fetch every matching row without paging and skip the
      // count query.
      RowSet rows = this.table.getRows(fields, criteria, args, 0, 0, 0);
      Collection col = new ArrayList();
      for (int i = 0; i < rows.length(); i++) {
        Object vo = Row.toValueObject(rows.get(i), voType);
        col.add(vo);
      }
      return col;
    }

    public int insertData(Object vo) throws Exception {
      return this.table.putRow(Row.fromValueObject(vo));
    }

    public int updateData(Object vo, String criteria, Object[] args) throws Exception {
      return this.table.putRow(Row.fromValueObject(vo), criteria, args);
    }

    public int deleteData(Object vo) throws Exception {
      return this.table.delRow(Row.fromValueObject(vo));
    }

    public int deleteDatas(String condition, Object[] args) throws Exception {
      return this.table.delRow(condition, args);
    }

    public static void main(String[] args)
    {
    }
  }
