/*
 * Handles single sign-on logout. It removes the platform session object, the application user info
 * and the user name that the sign-on servlet stored, then redirects. GET and POST share parse.
 */
package com.dalritra.zjitsm;

import cn.com.dalritra.ultraprocess.share.constants.Constants;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * 单点登出页<br>
 * <p>
 * 清除SESSION中的用户信息并跳转到登出页
 * </p>
 * 
 */
public class Adapter2Logout extends HttpServlet {

	/** 用于唯一标识Serializable类 */
	private static final long serialVersionUID = 1L;

	public Adapter2Logout() {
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
		
		// getSession() creates a session when none exists, so the removals always have a target;
		// the session itself is not invalidated.
		HttpSession session = request.getSession();		
		session.removeAttribute(Constants.SESSIONNAME);
		session.removeAttribute(Constants.SESSIONNAME + "_ZJUSERINFO");
		session.removeAttribute("userName");

		// A configured logout URL is resolved under the context path. When it is null or empty,
		// the fallback path is sent unchanged.
		if (Constants.ULTRAPROCESS_LOGOUT_URL != null
				&& !"".equals(Constants.ULTRAPROCESS_LOGOUT_URL)) {
			response.sendRedirect(request.getContextPath() + Constants.ULTRAPROCESS_LOGOUT_URL);
		} else {
			response.sendRedirect("/arsys/servlet/LogoutServlet");
		}
	}
}
