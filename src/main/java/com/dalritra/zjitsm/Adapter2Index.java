/*
 * Handles single sign-on entry. GET and POST both go to parse, which requires a username parameter
 * and loads that user's account and profile row. It fills a platform Sessions object and an
 * application CommonUserInfo from that row, then resolves group names from the group list held in
 * the Sessions. It stores three session attributes, the same keys the logout servlet removes, and
 * then redirects to the start page.
 */
package com.dalritra.zjitsm;

import cn.com.dalritra.ultraprocess.models.config.Group;
import cn.com.dalritra.ultraprocess.models.config.GroupModel;
import cn.com.dalritra.ultraprocess.models.config.ParGroupModel;
import cn.com.dalritra.ultraprocess.share.Sessions;
import cn.com.dalritra.ultraprocess.share.constants.Constants;
import cn.com.dalritra.ultraprocess.system.database.DataBaseFactory;
import cn.com.dalritra.ultraprocess.system.database.IDataBase;

import com.dalritra.zjitsm.model.CommonUserInfo;

import java.io.IOException;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Iterator;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * 单点登陆页<br>
 * <p>
 * 准备用户信息和组信息，整理SESSION后跳转到首页
 * </p>
 * 
 */
public class Adapter2Index extends HttpServlet {

	/** 用于唯一标识Serializable类 */
	private static final long serialVersionUID = 1L;

	public Adapter2Index() {
		super();
	}

	@Override
	public void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		this.parse(request, response);
	}

	@Override
	public void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		this.parse(request, response);
	}

	private void parse(HttpServletRequest request, HttpServletResponse response)
			throws IOException {
		String username = request.getParameter("username");
		String svname = request.getParameter("svname");

		// An absent or empty username stops the request with an IOException before any database
		// work, so no session attribute is written.
		if (username == null || "".equals(username)) throw new IOException(
				"no username input !");

		Sessions mySession = new Sessions();
		CommonUserInfo userInfo = new CommonUserInfo();
		userInfo.setSvname(svname);

		IDataBase dbConsole = null;
		Statement stmt = null;
		ResultSet rs = null;
		try {
			dbConsole = DataBaseFactory.createDataBaseClass();
			stmt = dbConsole.GetStatement();

			// Joins USER_X to SHR_PEOPLE on REQUEST_ID = USER_EID for the login name. Only the
			// first matching row is read; with no match, the session fields stay unset and
			// userInfo holds only svname.
			String sql = "select u.REQUEST_ID, u.LICENSE_TYPE, u.GROUP_LIST, ";
			sql += "p.FULL_NAME, p.REGION, p.SITE, p.DEPARTMENT, p.MCHRPEMAIL, ";
			sql += "p.MCHRPMOBILE, p.NEWADDFILED1, p.NEWADDFILED2, p.NEWADDFILED3, ";
			// 单引号转义，防止SQL注入
			sql += "p.DEFAULT_INDEX from USER_X u, SHR_PEOPLE p where p.LOGIN_NAME='"
					+ username.replace("'", "''") + "' and u.REQUEST_ID=p.USER_EID";
			rs = dbConsole.executeResultSet(stmt, sql);
			if (rs.next()) {
				// Sessions
				mySession.setSession_UserLoginName(username);
				mySession.setSession_UserFullName(rs.getString("FULL_NAME"));
				mySession.setSession_GroupList(rs.getString("GROUP_LIST"));
				mySession.setSession_LicenseType(rs.getLong("LICENSE_TYPE"));
				// UserInfo
				userInfo.setUid(rs.getString("REQUEST_ID"));
				userInfo.setUsername(username);
				userInfo.setFullname(rs.getString("FULL_NAME"));
				userInfo.setGroups(rs.getString("GROUP_LIST"));
				userInfo.setRegion(rs.getString("REGION"));
				userInfo.setSite(rs.getString("SITE"));
				userInfo.setDepartment(rs.getString("DEPARTMENT"));
				userInfo.setEmail(rs.getString("MCHRPEMAIL"));
				userInfo.setTelephone(rs.getString("MCHRPMOBILE"));
				userInfo.setRoles(new int[] { rs.getInt("NEWADDFILED1"),
						rs.getInt("NEWADDFILED2"), rs.getInt("NEWADDFILED3") });
				userInfo.setDefaultIndex(rs.getInt("DEFAULT_INDEX"));
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Any lookup failure is printed and rethrown carrying only its message, while the
			// finally block still closes the result set, the statement and the connection.
			throw new IOException(e.getMessage());
		} finally {
			if (rs != null) try {
				rs.close();
			} catch (Exception e) {
				// nothing to do
			}
			if (stmt != null) try {
				stmt.close();
			} catch (Exception e) {
				// nothing to do
			}
			dbConsole.closeConn();
		}

		// 取得用户所在组信息
		Group group = new Group();
		ParGroupModel model = new ParGroupModel();
		String groupId = mySession.getSession_GroupList();
		// GROUP_LIST is semicolon-separated and becomes a comma list behind an OR: prefix, e.g.
		// "3;7" gives "OR:3,7". A missing list, as when no user row matched, gives "OR:".
		if (groupId != null) groupId = groupId.replaceAll(";", ",");
		else groupId = "";
		model.SetGroupID("OR:" + groupId);
		List list = group.GetList(model, 0, 0);
		String groupName = "";
		String groupNames = ";";
		// For groups named A and B, groupName becomes "AB" and groupNames becomes ";A;B;", so each
		// name in groupNames is enclosed by semicolons.
		if (list != null) {
			Iterator iter = list.iterator();
			while (iter.hasNext()) {
				GroupModel element = (GroupModel) iter.next();
				groupName += element.GetGroupName();
				groupNames += element.GetGroupName() + ";";
			}
		}
		mySession.setSession_GroupName(groupName);
		userInfo.setGroupNames(groupNames);

		HttpSession session = request.getSession();
		session.setAttribute(Constants.SESSIONNAME, mySession);
		session.setAttribute(Constants.SESSIONNAME + "_ZJUSERINFO", userInfo);
		session.setAttribute("userName", username);

		// A configured login URL has its <username> placeholder replaced and is resolved under the
		// context path. Otherwise the fixed path is sent as is, without the context path.
		if (Constants.ULTRAPROCESS_LOGIN_URL != null
				&& !"".equals(Constants.ULTRAPROCESS_LOGIN_URL)) {
			String loginUrl = Constants.ULTRAPROCESS_LOGIN_URL.replaceAll(
					"<username>", username);
			response.sendRedirect(request.getContextPath() + loginUrl);
		} else {
			response.sendRedirect("/zjitsm/index.jsp");
		}
	}
}
