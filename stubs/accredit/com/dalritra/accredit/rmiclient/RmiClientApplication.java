/* 替身: com.dalritra.accredit 的 RMI 客户端入口, 返回本进程内的 api.SecurityService。 */
package com.dalritra.accredit.rmiclient;

import com.dalritra.accredit.api.SecurityService;

public class RmiClientApplication {
	private static final RmiClientApplication instance = new RmiClientApplication();

	private final SecurityService service = new SecurityService();

	public static RmiClientApplication getInstance() {
		return instance;
	}

	public Object getSecurityService() {
		return service;
	}
}
