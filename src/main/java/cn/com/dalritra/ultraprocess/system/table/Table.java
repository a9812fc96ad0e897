package cn.com.dalritra.ultraprocess.system.table;

import cn.com.dalritra.ultraprocess.system.database.IDataBase;
import cn.com.dalritra.ultraprocess.system.remedyop.RemedyDBOp;
import cn.com.dalritra.ultraprocess.system.util.FormatString;
import cn.com.dalritra.ultraprocess.system.util.PageControl;

import java.sql.Clob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;

/**
 * Runs SQL against one table. Each call takes its connection from database.getConn() and calls
 * closeConn() in finally before returning.
 */
public class Table {
	/**
	 * Total from the last count query run through getRows. It is 0 when no count was asked.
	 */
	int resultCount = 0;

	public int getRowCount() {
		return this.resultCount;
	}

	private IDataBase database;
	/** 表名 */
	private String name;

	public Table(IDataBase database, String name) {
		this.database = database;
		// The name is resolved once here, and every statement uses the resolved name.
		this.name = this.getTblName(name);

	}

	/**
	 * 表名处理,遇到$xx$的需要从平台中读取真正的表名
	 * 
	 * @param tblName
	 *            String
	 * @return String
	 */
	public String getTblName(String tblName) {
		String result = tblName;
		int startlen, endlen;
		boolean flg = true;
		RemedyDBOp remedyDBOp = new RemedyDBOp();
		while (flg) {
			// Each pass resolves the first $name$ token through GetRemedyTableName, then rescans
			// the whole name until no $ remains. Example: "$req$_H" looks up "req" and replaces
			// "$req$".
			startlen = result.indexOf("$");
			if (startlen >= 0) {
				result = result.replaceFirst("\\$", "");
				endlen = result.indexOf("$");
				result = result.substring(startlen, endlen);
				String name = remedyDBOp.GetRemedyTableName(result);
				tblName = tblName.replaceFirst("\\$" + result + "\\$", name);
				result = tblName;
			}
			else {
				break;
			}

		}
		return result;
	}

	/**
	 * 得到表达式
	 * @param fields
	 * @param relate
	 * @param criteria
	 * @param args
	 * @return
	 */
	public String getSqlString(String fields, String relate, String criteria,
							   Object[] args) {
		String sql = null;

		fields = FormatString.CheckNullString(fields);
		if (fields.equals("")) {
			fields = "*"; //如果字段列表为空,则默认为"*"
		}

		sql = " from " + this.name;
		if (!relate.equals("")) {
			// relate must not be null. criteria follows relate with no space, so it has to bring
			// its own leading space and connector, e.g. " and a=?".
			sql = sql + " where " + relate + criteria;
		}
		else {
			// The "1=1 " lets criteria start with "and".
			sql = sql + " where 1=1 " + criteria;
		}
		sql = "select " + fields + sql;

		if (args != null) {
			for (int i = 0; i < args.length; i++) {
				if (args[i] != null) {
					String tmp = args[i].toString();
					// Each non-null arg is inlined as a quoted literal with single quotes doubled,
					// e.g. O'Hara becomes 'O''Hara'. quoteReplacement stops $ and \ in a value
					// from being read as group references. Null args are skipped and leave their ?
					// in place.
					sql = sql.replaceFirst("\\?", java.util.regex.Matcher.quoteReplacement("'" + tmp.replace("'", "''") + "'"));
				}
			}
		}
		System.out.println("TableSql:" + sql);
		return sql;
	}

	/**
	 * 用于执行简单sql
	 * @param sql
	 * @param values
	 * @param curpage
	 * @param pageSize
	 * @param isPrintSql
	 * @return
	 */
	public RowSet executeQuery(String sql, Object[] values,
			int curpage, int pageSize, int isPrintSql) {
		RowSet rows = new RowSet();
		ResultSet rs = null;
		PreparedStatement pstmt = null;
		int i;
		int intStartRow = 0;
		if (curpage == 1) {
			intStartRow = 1;
		}
		else if (curpage > 1) {
			intStartRow = (curpage - 1) * pageSize + 1;
		}
		else {
			intStartRow = 0;
		}
		int intRowCount = curpage * pageSize;

		if (curpage > 0 && pageSize > 0) {
			sql = PageControl.bindGetSqlStringForPagination(sql, "ORACLE",
					curpage, pageSize);
		}
		// isPrintSql 2 prints the SQL with values and paging numbers filled in. The printed text
		// is for reading only and is not executed.
		if (isPrintSql == 2) {
			String tmp = sql;
			if (values != null) {
				for (i = 0; i < values.length; i++) {
					if (values[i] != null) {
						tmp = tmp.replaceFirst("\\?", "'" + values[i].toString() + "'");
					}
				}

			}
			if (curpage > 0 && pageSize > 0) {
				tmp = tmp.replaceFirst("\\?", String.valueOf(intRowCount));
				tmp = tmp.replaceFirst("\\?", String.valueOf(intStartRow));
			}
			System.out.println("executeQuery: " + tmp);
		}

		try {
			System.out.println(sql);
			pstmt = this.database.getConn().prepareStatement(sql);

			i = 0;
			if (values != null) {
				for (int j = 0; j < values.length; j++) {
					if (values[j] != null) {
						pstmt.setObject(++i, values[j]);
					}
				}

			}
			if (curpage > 0 && pageSize > 0) {

				pstmt.setObject(++i, String.valueOf(intRowCount));
				pstmt.setObject(++i, String.valueOf(intStartRow));

			}

			rs = pstmt.executeQuery();
			ResultSetMetaData rsmd = rs.getMetaData();
			int cols = rsmd.getColumnCount();

			//如果是分页查询,需要减去一列,因为最后加的一列是为了分页查询而自动加的(rownum)
			if (curpage > 0 && pageSize > 0) {
				cols--;
			}

			/*	 >>1:添加列名	*/
			for (i = 1; i <= cols; i++) {
				String colName = rsmd.getColumnName(i);
				rows.addTitle(colName);
			}

			if (cols == 0) {
				return rows;
			}

			while (rs.next()) {
				Row row = new Row();

				for (int col = 1; col <= cols; col++) {
					String name = rsmd.getColumnName(col);
					Object value;

					// SQL NULL is stored in the row as "", never as null.
					if (rs.getObject(col) == null) {
						value = "";
					}
					else if (rsmd.getColumnType(col) == java.sql.Types.CLOB) {
						Clob m_clob = rs.getClob(col);
						value = getClobString(m_clob);

					}
					else {
						value = rs.getObject(col);
					}

					if (value == null) {
						value = Class.forName(rsmd.
											  getColumnClassName(col));
					}

					row.put(name, value);
				}
				rows.add(row);
			}
			rs.close();
			pstmt.close();
		}
		catch (Exception ex) {
			// Errors here are only printed. The caller gets whatever rows were read before the
			// failure, possibly none.
			ex.printStackTrace();

		}
		finally {
			try {
				if (rs != null) {
					rs.close();
				}
			}
			catch (Exception ex1) {}
			try {
				if (pstmt != null) {
					pstmt.close();
				}
			}
			catch (Exception ex1) {}
			this.database.closeConn();
		}
		return rows;
	}

	/**
	 * 查询集合数据
	 * @param fields
	 * @param criteria
	 * @param values
	 * @param curpage
	 * @param pageSize
	 * @param isCount
	 * @return
	 * @throws Exception
	 */
	public RowSet getRows(String fields, String criteria,Object[] values,int curpage, int pageSize,int isCount) throws
			Exception {
		String relate = "";
		String extendby = "";
		return executeQuery(fields,relate, criteria,values, extendby, curpage, pageSize,isCount);
	}

	/**
	 * 查询集合数据
	 * @param fields
	 * @param criteria
	 * @param values
	 * @param extendby
	 * @param curpage
	 * @param pageSize
	 * @param isCount
	 * @return
	 * @throws Exception
	 */
	public RowSet getRows(String fields, String criteria,Object[] values,String extendby,int curpage, int pageSize,int isCount) throws
			Exception {
		String relate="";
		return executeQuery(fields,relate, criteria,values, extendby, curpage, pageSize,isCount);
	}

	/**
	 * 查询集合数据
	 * @param fields
	 * @param relate
	 * @param criteria
	 * @param values
	 * @param extendby
	 * @param curpage
	 * @param pageSize
	 * @param isCount
	 * @return
	 * @throws Exception
	 */
	public RowSet getRows(String fields, String relate, String criteria,Object[]
			values,
			String extendby, int curpage, int pageSize,int isCount) throws Exception {
		return executeQuery(fields,relate, criteria,values, extendby, curpage, pageSize,isCount);
	}


	/**
	 * extendby不能带where
	 * @param fields
	 * @param relate
	 * @param criteria
	 * @param values
	 * @param extendby
	 * @param curpage
	 * @param pageSize
	 * @param isCount
	 * @return
	 * @throws Exception
	 */
	private RowSet executeQuery(String fields, String relate, String criteria,Object[]
			values,
			String extendby, int curpage, int pageSize,int isCount) throws Exception {

		int intStartRow = 0;
		// curpage 0 or less gives start row 0, and paging is then off.
		if (curpage == 1) {
			intStartRow = 1;
		}
		else if (curpage > 1) {
			intStartRow = (curpage - 1) * pageSize + 1;
		}
		else {
			intStartRow = 0;
		}
		int intRowCount = curpage * pageSize;
		RowSet rows = new RowSet();
		String sql = null;
		fields = FormatString.CheckNullString(fields).trim();
		extendby = FormatString.CheckNullString(extendby).trim();
		relate = FormatString.CheckNullString(relate).trim();
		criteria = FormatString.CheckNullString(criteria).trim();

		if (fields.equals("")) {
			fields = "*"; //如果字段列表为空,则默认为"*"
		}

		ResultSet rs = null;
		PreparedStatement pstmt = null;
		try {

			sql = " from " + this.name;
			if (!relate.equals("")) {
				sql = sql + " where " + relate + " ";
				if (!criteria.equals("")) {
					// The connector test looks at the text before the first space. Criteria with
					// no space give an empty prefix and are joined with "and". A prefix of AND,
					// OR, EXISTS or NOT, in any case, is appended as written. Example: "status=?"
					// has no space, so it becomes "where relate  and status=?".
					int end = criteria.indexOf(" ");
					if (end < 0) {
						end = 0;
					}
					String pixChar = criteria.substring(0, end);
					if (pixChar.equals("")) {
						sql += "  and " + criteria;
					}
					else {
						pixChar = pixChar.toUpperCase();
						if (!pixChar.equals("AND") && !pixChar.equals("OR") &&
							!pixChar.equals("EXISTS") && !pixChar.equals("NOT")) {
							sql += "and " + criteria;
						}
						else {
							sql += criteria;
						}
					}
				}
			}
			else if (!criteria.equals("")) {
				// "name = ?" starts with NAME, so it becomes " where name = ?". "and x=1" starts
				// with a connector, so it becomes " where 1=1 and x=1".
				int end = criteria.indexOf(" ");
				if (end < 0) {
					end = 0;
				}
				String pixChar = criteria.substring(0, end);
				if (pixChar.equals("")) {
					sql += " where 1=1 and " + criteria;
				}
				else {
					pixChar = pixChar.toUpperCase();
					if (!pixChar.equals("AND") && !pixChar.equals("OR") &&
						!pixChar.equals("EXISTS") && !pixChar.equals("NOT")) {
						sql += " where " + criteria;
					}
					else {
						sql += " where 1=1 " + criteria;
					}
				}
			}

			//处理count(*)语句
			int isgroup = fields.indexOf("distinct"); //如果含有distinct

			String countsql = "";
			// The distinct test is case-sensitive. With distinct, the select is wrapped so the
			// total counts distinct rows. extendby is left out of both count forms.
			if (isgroup < 0) {
				countsql = "select   count(*) " + sql;
			}
			else {
				countsql =
					"select   count(*)  from(select " + fields + sql + ") t";
			}

			sql = "select " + fields + sql + " " + extendby;
			if (curpage > 0 && pageSize > 0) {
				sql = PageControl.bindGetSqlStringForPagination(sql, "ORACLE",
						curpage, pageSize);
			}

			int index = 0;
			if (isCount == 2) {
				String tmp = sql;
				if (values != null) {
					for (int i = 0; i < values.length; i++) {
						if (values[index] != null) {
							tmp = tmp.replaceFirst("\\?",
												   "'" + values[index].toString() +
												   "'");
							index++;
						}
					}
				}
				if (curpage > 0 && pageSize > 0) {
					tmp = tmp.replaceFirst("\\?", String.valueOf(intRowCount));
					tmp = tmp.replaceFirst("\\?", String.valueOf(intStartRow));
				}

				System.out.println("TableSql: " + tmp);
			}
			// Reset on every call so getRowCount never reports an earlier total. It stays 0 when
			// isCount is 0 or less.
			this.resultCount = 0;
			//获取行数
			if (isCount > 0) {
				// The count query is built before the paging wrap, so it has no paging
				// placeholders and only the non-null values are bound to it.
				this.resultCount = getResultRow(countsql, values);

			}

			// isCount 9 only counts: no rows are fetched, and the total is read through
			// getRowCount. Any positive isCount with a zero total returns null rather than an
			// empty RowSet, so callers must check for null.
			if (isCount == 9 || (isCount > 0 && this.resultCount < 1)) {
				return null;
			}

			pstmt = this.database.getConn().prepareStatement(sql);
			int i;
			// Only non-null entries of values take a placeholder, as in the count query. A null
			// entry is skipped, not bound as SQL NULL.
			int argIndex = 0;
			if (values != null) {
				for (i = 0; i < values.length; i++) {
					if (values[i] != null) {
						pstmt.setObject(argIndex + 1, values[i]);
						argIndex++;
					}
				}
			}
			// Paging placeholders follow the value placeholders: upper row first, then start row,
			// both as strings. Example: curpage 3 and pageSize 20 give 60 and 41.
			if (curpage > 0 && pageSize > 0) {
				argIndex++;
				pstmt.setObject(argIndex, String.valueOf(intRowCount));
				pstmt.setObject(argIndex + 1, String.valueOf(intStartRow));
			}

			rs = pstmt.executeQuery();
			ResultSetMetaData rsmd = rs.getMetaData();
			int cols = rsmd.getColumnCount();
			if (curpage > 0 && pageSize > 0) {
				cols--;
			}
			/*	 >>1:添加列名	*/
			for (i = 1; i <= cols; i++) {
				String colName = rsmd.getColumnName(i);
				rows.addTitle(colName);
			}

			if (cols == 0) {
				return rows;
			}

			while (rs.next()) {
				Row row = new Row();

				for (i = 1; i <= cols; i++) {
					String name = rsmd.getColumnName(i);
					Object value;

					if (rs.getObject(i) == null) {
						value = "";
					}
					else if (rsmd.getColumnType(i) == java.sql.Types.CLOB) {
						Clob m_clob = rs.getClob(i);
						value = getClobString(m_clob);

					}
					else {
						value = rs.getObject(i);
					}

					if (value == null) {
						value = Class.forName(rsmd.
											  getColumnClassName(i));
					}

					row.put(name, value);
				}
				rows.add(row);
			}
			rs.close();
			pstmt.close();
		}
		catch (Exception ex) {
			int index = 0;
			String tmp = sql;
			if (values != null) {
				for (int i = 0; i < values.length; i++) {
					if (values[index] != null) {
						tmp = tmp.replaceFirst("\\?",
											   "'" + values[index].toString() +
											   "'");
						index++;
					}
				}
			}
			if (curpage > 0 && pageSize > 0) {
				int curRow = 1;
				if (curpage > 1) {
					curRow = (curpage - 1) * pageSize + 1;
				}
				// This is the same upper row as intRowCount: page 3 of 20 covers rows 41 to 60.
				int stepRow = curRow + pageSize - 1;
				tmp = tmp.replaceFirst("\\?", String.valueOf(stepRow));
				tmp = tmp.replaceFirst("\\?", String.valueOf(curRow));
			}
			// The SQL is printed with its values filled in before the exception is rethrown. The
			// finally block still closes the statement and the connection.
			System.out.println("执行SQL查询时出错: " + tmp);
			ex.printStackTrace();
			throw ex;
		}
		finally {
			try {
				if (rs != null) {
					rs.close();
				}
			}
			catch (Exception ex1) {}
			try {
				if (pstmt != null) {
					pstmt.close();
				}
			}
			catch (Exception ex1) {}
			this.database.closeConn();
		}

		return rows;
	}

	/**
	 * 获取查询总的查询行数
	 * @param sql
	 * @param args
	 * @return
	 */
	private int getResultRow(String sql, Object[] args) throws Exception {
		int result = 0;
		ResultSet rs = null;
		PreparedStatement pstmt = null;

		try {
			pstmt = this.database.getConn().prepareStatement(sql);
			int index;
			int pos = 0;
			if (args != null) {
				for (index = 0; index < args.length; index++) {
					if (args[index] != null) {
						pstmt.setObject(++pos, args[index]);
					}
				}
			}
			rs = pstmt.executeQuery();
			if (rs.next()) {
				// An empty result leaves the total at 0.
				result = rs.getInt(1);
			}
		}
		catch (Exception ex) {
			ex.printStackTrace();
			throw ex;
		}

		finally {
			try {
				if (rs != null) {
					rs.close();
				}
			}
			catch (Exception ex1) {}
			try {
				if (pstmt != null) {
					pstmt.close();
				}
			}
			catch (Exception ex1) {}
			this.database.closeConn();
		}
		return result;
	}

	/**
	 * 插入行实例
	 * @param row
	 * @return
	 * @throws java.lang.Exception
	 */
	public int putRow(Row row
					  ) throws
			Exception {
		return putRow(row, null, null);
	}

	/**
	 * 更新或者插入行实例
	 * @param row
	 * @param conditions
	 * @param values
	 * @return
	 * @throws java.lang.Exception
	 */
	public int putRow(Row row,
					  String conditions, Object[] values) throws Exception {
		String sql = "";
		int affectableRow = 0;
		conditions = FormatString.CheckNullString(conditions).trim();
		// An empty or null condition means insert. Anything else means update.
		if (conditions.equals("")) { //如果条件为空,则代表是insert语句
			sql = "INSERT INTO " + this.name + "(";
			int i;

			for (i = 0; i < row.length(); i++) {
				String k = row.getKey(i);
				sql += k;
				if (i != row.length() - 1) {
					sql += ", ";
				}
			}
			sql += ") VALUES (";
			for (int j = 0; j < row.length(); j++) {
				// Null fields are written as a literal null and are not bound, so placeholder
				// numbering counts only non-null fields.
				sql += (row.get(j) == null) ? "null" : "?";
				if (j != row.length() - 1) {
					sql += ", ";
				}
			}
			sql += ")";
		}
		else {
			sql = "UPDATE " + this.name + " SET ";
			int i;
			for (i = 0; i < row.length(); i++) {
				String k = row.getKey(i);
				sql += k + "=" + ( (row.get(i) == null) ? "null" : "?");
				if (i != row.length() - 1) {
					sql += ", ";
				}
			}

			sql += " WHERE ";
			int end = conditions.indexOf(" ");
			if (end < 0) {
				end = 0;
			}
			String pixChar = conditions.substring(0, end);
			if (pixChar.equals("")) {
				sql += conditions;
			}
			else {
				pixChar = pixChar.toUpperCase();
				if (!pixChar.equals("AND") && !pixChar.equals("OR") &&
					!pixChar.equals("EXISTS") && !pixChar.equals("NOT")) {
					sql += conditions;
				}
				else {
					// A leading connector gets " 1=1 " in front of it, so "and id=?" gives "WHERE
					// 1=1 and id=?". Other conditions follow WHERE as written.
					sql += " 1=1 " + conditions;
				}
			}
		}

		PreparedStatement pstmt = null;
		try {
			pstmt = this.database.getConn().prepareStatement(sql);
			int j = 0;

			for (int i = 0; i < row.length(); i++) {
				if (row.get(i) != null) {
					j++;
					pstmt.setObject(j, row.get(i));
				}
			}

			// Condition values are bound after the field values. Unlike the queries, every entry
			// is bound here, nulls included.
			if (values != null) {
				for (int i = 0; i < values.length; i++) {
					j++;
					pstmt.setObject(j, values[i]);
				}
			}


			affectableRow = (pstmt.executeUpdate());
		}
		catch (Exception ex) {
			ex.printStackTrace();
			throw ex;
		}
		finally {
			try {
				if (pstmt != null) {
					pstmt.close();
				}
			}
			catch (Exception ex1) {}
			this.database.closeConn();
		}
		return affectableRow;
	}

	/**
	 * 删除行实例
	 * @param row
	 * @return
	 * @throws java.lang.Exception
	 */
	public int delRow(Row row
					  ) throws Exception {
		String ss = "";
		int affectableRow = 0;
		ss = "delete from " + this.name + " where ";
		int i;
		for (i = 0; i < row.length(); i++) {
			String k = row.getKey(i);
			// Every field is ANDed. A null field is matched with "is null" and takes no
			// placeholder.
			ss += k + ( (row.get(i) == null) ? " is null" : "=?");
			if (i != row.length() - 1) {
				ss += " and ";
			}
		}
		PreparedStatement pstmt = null;
		try {
			pstmt = this.database.getConn().prepareStatement(ss);
			int j = 0;
			for (i = 0; i < row.length(); i++) {
				if (row.get(i) != null) {
					j++;
					pstmt.setObject(j, row.get(i));
				}
			}
			affectableRow = (pstmt.executeUpdate());

			pstmt.close();
		}
		catch (Exception e) {
			throw e;
		}
		finally {
			try {
				if (pstmt != null) {
					pstmt.close();
				}
			}
			catch (Exception ex1) {}

			this.database.closeConn();
		}
		return affectableRow;
	}

	/**
	 * 按条件删除行
	 * @param condition
	 * @param args
	 * @return
	 * @throws java.lang.Exception
	 */
	public int delRow(String condition,Object[] args) throws Exception {
		String ss = "";
		int affectableRow = 0;
		ss = "delete from " + this.name + " where ";
		ss += condition;

		PreparedStatement pstmt = null;
		try {
			pstmt = this.database.getConn().prepareStatement(ss);
			if (args != null) {
				for (int i = 0; i < args.length; i++) {
					// Every arg is bound in order, nulls included, so args must match the ?s in
					// condition one to one.
					pstmt.setObject(i + 1, args[i]);
				}
			}
			affectableRow = (pstmt.executeUpdate());

			pstmt.close();
		}
		catch (Exception e) {
			throw e;
		}
		finally {
			try {
				if (pstmt != null) {
					pstmt.close();
				}
			}
			catch (Exception ex1) {}

			this.database.closeConn();
		}
		return affectableRow;
	}

	private String getClobString(Clob p_clob) {
		String strValue = "";
		if (p_clob != null) {
			try {
				if (p_clob.length() > 0) {
					// getSubString is 1-based, and the length is cast to int. A null or empty
					// CLOB, or a failed read, gives "".
					strValue = p_clob.getSubString(1, (int) p_clob.length());
				}
			}
			catch (Exception ex) {
				strValue = "";
			}
		}
		return strValue;
	}

	public static void main(String[] args) {
	}
}
