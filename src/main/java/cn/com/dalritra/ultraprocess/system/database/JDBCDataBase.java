/*
 * Holds one pooled connection at a time. getConn opens it lazily and reuses it until it is closed,
 * and closeConn returns it to the pool. The execute methods run SQL on a Statement the caller
 * supplies and wrap SQLException in RuntimeException, with the SQL text appended.
 */
package cn.com.dalritra.ultraprocess.system.database;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.sql.DataSource;

/**
 * IDataBase 的JDBC实现:连接取自连接池,closeConn()后再调用getConn()取新连接
 */
public class JDBCDataBase implements IDataBase {
	private DataSource m_DataSource;

	private Connection m_Conn;

	public JDBCDataBase(DataSource p_DataSource) {
		m_DataSource = p_DataSource;
	}

	public String getDatabaseType() {
		// Always reports ORACLE, which matches the rownum paging built by PageControl.
		return "ORACLE";
	}

	public Connection getConn() {
		try {
			// The isClosed check replaces a connection closed elsewhere instead of reusing it.
			if (m_Conn == null || m_Conn.isClosed()) {
				m_Conn = m_DataSource.getConnection();
			}
			return m_Conn;
		} catch (SQLException e) {
			throw new RuntimeException("取数据库连接失败: " + e.getMessage(), e);
		}
	}

	public Statement GetStatement() {
		try {
			// Each call creates a new Statement on the shared connection, and closing it is left
			// to the caller.
			return getConn().createStatement();
		} catch (SQLException e) {
			throw new RuntimeException(e.getMessage(), e);
		}
	}

	//断开数据库连接(归还连接池),可重复调用
	public void closeConn() {
		try {
			if (m_Conn != null) {
				m_Conn.close();
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		// Cleared even when close throws, so the next getConn fetches a fresh connection.
		m_Conn = null;
	}

	public int executeNonQuery(Statement statement, String SqlStr) {
		try {
			return statement.executeUpdate(SqlStr);
		} catch (SQLException e) {
			throw new RuntimeException(e.getMessage() + ": " + SqlStr, e);
		}
	}

	public ResultSet executeResultSet(Statement statement, String SqlStr) {
		try {
			// The ResultSet is returned open, and the caller closes it.
			return statement.executeQuery(SqlStr);
		} catch (SQLException e) {
			throw new RuntimeException(e.getMessage() + ": " + SqlStr, e);
		}
	}

	public Object executeScalar(Statement statement, String SqlStr) {
		ResultSet rs = executeResultSet(statement, SqlStr);
		try {
			// Reads only the first column of the first row, and a query with no rows gives null.
			return rs.next() ? rs.getObject(1) : null;
		} catch (SQLException e) {
			throw new RuntimeException(e.getMessage(), e);
		} finally {
			try {
				// Closes the ResultSet but leaves the Statement open for the caller.
				rs.close();
			} catch (SQLException e) {
				// nothing to do
			}
		}
	}
}
