/*
 * Reads keyed formname and dataparam entries from the Document that ConfigContents supplies, using
 * dom4j XPath.
 */
package cn.com.dalritra.eoms.user.comm.function;

import java.util.HashMap;
import java.util.Iterator;

import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.Node;

//读取 ConfigContents 中的表名配置与字段映射
public class GetFormTableName {

	//<formname key="...">值</formname>, 没有时返回""
	public String GetFormName(String key) {
		Document doc = ConfigContents.getDocument();
		// A null Document from a failed load gives the same "" as a missing key.
		Node node = doc == null ? null : doc.selectSingleNode("/config/formname[@key='" + key + "']");
		return node == null ? "" : node.getText().trim();
	}

	//<dataparam key="..."><field name="属性名" id="列名" type="类型"/></dataparam>: 属性名 -> PrivateFieldInfo
	public HashMap GetDataparam(String key) {
		HashMap map = new HashMap();
		Document doc = ConfigContents.getDocument();
		if (doc != null) {
			Iterator it = doc.selectNodes("/config/dataparam[@key='" + key + "']/field").iterator();
			while (it.hasNext()) {
				Element field = (Element) it.next();
				String name = field.attributeValue("name");
				// A later field with the same name replaces the earlier one. A missing or
				// non-numeric type becomes 0 through nuLong, and the value starts empty.
				map.put(name, new PrivateFieldInfo(name, field.attributeValue("id"), "",
						(int) Function.nuLong(field.attributeValue("type"))));
			}
		}
		return map;
	}
}
