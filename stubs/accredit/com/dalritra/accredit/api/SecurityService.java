/*
 * 替身: com.dalritra.accredit(网管安全服务, 原经 RMI 访问)的 SecurityService, 只含本项目调用的成员。
 * 用户与组织机构保存在本进程内存中; createMd5Passord 返回真实的 MD5 十六进制摘要。
 */
package com.dalritra.accredit.api;

import com.dalritra.accredit.common.value.Organise;
import com.dalritra.accredit.common.value.User;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

public class SecurityService {
	private final List users = new ArrayList();

	private final List organises = new ArrayList();

	public String createMd5Passord(String pass) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(pass.getBytes("UTF-8"));
			StringBuffer hex = new StringBuffer();
			for (int i = 0; i < digest.length; i++) {
				hex.append(Integer.toHexString((digest[i] & 0xff) | 0x100).substring(1));
			}
			return hex.toString();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	//0 为成功
	public synchronized int addUser(User user) {
		users.add(user);
		return 0;
	}

	//0 为成功, 1 为用户不存在
	public synchronized int updateUser(User user) {
		return users.contains(user) ? 0 : 1;
	}

	public synchronized boolean addOrganise(Organise organise) {
		return organises.add(organise);
	}

	public synchronized boolean updateOrganise(Organise organise) {
		return organises.contains(organise);
	}
}
