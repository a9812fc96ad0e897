/*
 * Turns filter objects into the criteria text and argument list that Table runs as a parameterized
 * select. Each filter supplies a SQL fragment and its arguments. Fragments are concatenated and
 * argument arrays joined in the same pass, so placeholders and values stay in step. Single-row and
 * multi-row filter sets both end in the seven-argument getRows, which delegates to Table. With a
 * positive count flag, that call leaves the total in Table for getRowCount.
 */
package cn.com.dalritra.ultraprocess.system.data;

import cn.com.dalritra.ultraprocess.system.data.par.ParFilter;
import cn.com.dalritra.ultraprocess.system.data.par.ParRow;
import cn.com.dalritra.ultraprocess.system.data.par.ParTable;
import cn.com.dalritra.ultraprocess.system.database.IDataBase;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class QueryDAO {
	private Table table;
	public QueryDAO(IDataBase db, String tableName) {
		this.getTable(db, tableName);
	}
	private void getTable(IDataBase db, String name) {
		this.table = new Table(db, name);
	}

	public String getString(String fields, ParRow parRow) {
		return getString(fields, "", parRow);
	}

	public String getString(String fields, String relate, ParRow parRow) {
		String sql = "";
		String criteria = "";
		Object[] args = null;
		if (parRow != null) {
			StringBuffer stringBuffer = new StringBuffer();
			HashMap map = parRow.getFilterMap();
			// HashMap key order is not insertion order, so fragment order can differ from the
			// order filters were added. Arguments are appended in that same order, which keeps
			// each ? matched to its value.
			Iterator e = map.keySet().iterator();
			while (e.hasNext()) {
				String name = (String)e.next();
				ParFilter value = (ParFilter)map.get(name);
				stringBuffer.append(value.getSql());
				args  = addObjAry(args, value.getArgs());
			}
			criteria = stringBuffer.toString();
			// Returns the statement text with values inlined; nothing is executed.
			sql = this.table.getSqlString(fields, relate, criteria, args);
			return sql;
		} else {
			sql = this.table.getSqlString(fields, "", "", args);
			return sql;
		}
	}

	public RowSet getRows(String fields, ParRow parRow) throws Exception {
	    return getRows(fields, "", parRow);
	}


	public RowSet getRows(String fields, String relate, ParRow parRow) throws Exception {
		RowSet rows = null;
		String criteria = "";
		Object[] args = null;
		// A null relate becomes empty so the concatenation below does not produce the text null.
		if (relate == null) {
			relate = "";
		}
		if (parRow != null) {
			StringBuffer sql = new StringBuffer();
			HashMap map = parRow.getFilterMap();
			Iterator e = map.keySet().iterator();
			while (e.hasNext()) {
				String name = (String)e.next();
				ParFilter value = (ParFilter)map.get(name);
				sql.append(value.getSql());
				args = addObjAry(args, value.getArgs());
			}
			criteria = sql.toString();
		} else {
		    rows = getRows(fields, relate, args, "", 0, 0, 0);
		}
	    // Relate and filter text reach Table as its criteria, trimmed and placed after where 1=1,
	    // so each piece must start with its own connector. For example, relate " and a.id=b.id"
	    // becomes "where 1=1 and a.id=b.id".
	    rows = getRows(fields, relate + criteria, args, "", 0, 0, 0);
		return rows;
	}

	public RowSet getRows(String fields, ParTable parTable, int curpage, int pageSize, int isCount) throws Exception {
	    return getRows(fields, "", parTable, curpage, pageSize, isCount);
	}

	public RowSet getRows(String fields, String relate, ParTable parTable, int curpage, int pageSize, int isCount) throws Exception {
	    return getRows(fields, relate, parTable, "", curpage, pageSize, isCount);
	}

	public RowSet getRows(String fields, String relate, ParTable parTable, String orderby, int curpage, int pageSize, int isCount)
			throws Exception
	{
		RowSet rows = null;
		String criteria = "";
		Object[] args = null;
		if (relate == null) {
			relate = "";
		}
		if (parTable != null) {
			StringBuffer sql = new StringBuffer();
			List rowlst = parTable.getRows();
			int rowsLen = 0;
			if (rowlst != null)
				rowsLen = rowlst.size();
			// Fragments from every ParRow are joined in list order into one criteria string, with
			// no extra connector between rows.
			for (int i = 0; i < rowsLen; i++) {
				ParRow parRow = (ParRow)rowlst.get(i);
				HashMap map = parRow.getFilterMap();
				Iterator e = map.keySet().iterator();
				while (e.hasNext()) {
					String name = (String)e.next();
					ParFilter value = (ParFilter)map.get(name);
					sql.append(value.getSql());
					args = addObjAry(args, value.getArgs());
				}
			}
			criteria = sql.toString();
			rows = getRows(fields, relate + criteria, args, orderby, curpage, pageSize, isCount);
			return rows;
		} else {
		    rows = getRows(fields, relate, args, orderby, curpage, pageSize, isCount);
			return rows;
		}
	}

	public RowSet getRows(String fields, String criteria, Object[] args, String orderby, int curpage, int pageSize, int isCount) throws Exception {
		RowSet rows = null;
		// Without a table this returns null rather than an empty RowSet.
		if( table != null){
		    rows = this.table.getRows(fields, "", criteria, args, orderby, curpage, pageSize, isCount);
		}
		return rows;
	}

	// Concatenates two argument arrays; if either is null, the other one is returned.
	private Object[] addObjAry(Object[] first,Object[] second){
		if (first == null || second == null){
            return (first != null)?first:second;
        }
        int firstLen = first.length;
        int secondLen = second.length;
        // The result keeps first's elements followed by second's. Lengths 2 and 1 give a 3-element
        // array with second[0] at index 2.
        Object newObjs[] = new Object[firstLen+secondLen];
        int i = 0;
        for(;i < firstLen;i++){
            newObjs[i] = first[i];
        }
        for(;i < secondLen+firstLen;i++){
            newObjs[i] = second[i - firstLen];
        }
        first = null;
        second = null;
        return newObjs;
	}

	/**
	 * Reports Table's count from the last query run with a positive count flag; every query resets
	 * it to 0 first.
	 */
	public int getRowCount() {
		if (this.table != null) {
			return this.table.getRowCount();
		}
		return 0;
	}

	public static void main(String[] args)
	{
	}

}
