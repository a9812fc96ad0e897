/*
 * Loads constants.properties from the given WEB-INF path as UTF-8 and copies each value into the
 * Constants field of the same name through reflection.
 */
package cn.com.dalritra.ultraprocess.share.constants;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.Properties;

//从WEB-INF/constants.properties载入Constants的各常量
public class ConstantsManager {
	private String m_WebInfPath;

	public ConstantsManager(String p_WebInfPath) {
		m_WebInfPath = p_WebInfPath;
	}

	public void getConstantInstance() {
		// Set before the file is opened, so sysPath holds the path even when loading fails.
		Constants.sysPath = m_WebInfPath;
		Properties props = new Properties();
		try {
			InputStream in = new FileInputStream(m_WebInfPath + File.separator + "constants.properties");
			try {
				props.load(new InputStreamReader(in, "UTF-8"));
			} finally {
				in.close();
			}
			// getFields returns only public fields. Each must be a String, otherwise set throws
			// and the remaining fields are skipped.
			Field[] fields = Constants.class.getFields();
			for (int i = 0; i < fields.length; i++) {
				if (props.containsKey(fields[i].getName())) {
					fields[i].set(null, props.getProperty(fields[i].getName()));
				}
			}
		} catch (Exception e) {
			// The failure is only printed, and fields set before it keep their new values.
			System.err.println("载入常量失败: " + e.getMessage());
		}
	}
}
