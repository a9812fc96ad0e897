/*
 * Holds query results as an ordered list of Row objects that Table appends while it reads a result
 * set.
 */
package cn.com.dalritra.ultraprocess.system.data;

import cn.com.dalritra.ultraprocess.system.table.Row;

import java.util.Enumeration;
import java.util.Vector;

public class RowSet
{
  private Vector vector = new Vector();

  public void add(Row row)
  {
    this.vector.addElement(row);
  }

  public int length()
  {
    return this.vector.size();
  }

  public Row get(int which)
  {
    // An empty set yields null for any index; otherwise an out-of-range index throws from Vector.
    if (length() < 1) {
      return null;
    }
    return (Row)this.vector.elementAt(which);
  }

  public void dump()
  {
    Enumeration e = this.vector.elements();
    while (e.hasMoreElements()) {
      Row r = (Row)e.nextElement();
      r.dump();
    }
  }

  public static void main(String[] args)
  {
  }
}
