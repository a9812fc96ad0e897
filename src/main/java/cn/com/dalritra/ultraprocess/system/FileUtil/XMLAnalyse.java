/*
 * Parses an XML file once with JDOM in the constructor, then answers path lookups: "a#b#c" walks
 * down to the first child a, then b, then c. If parsing fails m_Root stays null, so every lookup
 * from the root returns null or "".
 */
package cn.com.dalritra.ultraprocess.system.FileUtil;

import java.io.File;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

/**
 * XML文件读取:路径为以#分隔的子标签名,从根标签(或给定标签)逐级向下
 */
public class XMLAnalyse {
	private Element m_Root;

	public XMLAnalyse(String p_FilePath) {
		try {
			Document doc = new SAXBuilder().build(new File(p_FilePath));
			m_Root = doc.getRootElement();
		} catch (Exception e) {
			System.err.println("读取XML文件失败: " + p_FilePath + " " + e.getMessage());
		}
	}

	//路径所指标签的下级标签列表,路径为""时为根标签的下级;找不到返回null
	public List getElementList(String p_Catalog) {
		Element element = getElement(m_Root, p_Catalog);
		if (element == null) {
			return null;
		}
		// Returns the element's direct children only, not the whole subtree.
		return element.getChildren();
	}

	//从给定标签按路径取值,找不到返回""
	public String getValue(Element p_Element, String p_Catalog) {
		Element element = getElement(p_Element, p_Catalog);
		if (element == null) {
			return "";
		}
		// Text is trimmed, so whitespace-only content gives "".
		return element.getTextTrim();
	}

	//从根标签按路径取值
	public String getValue(String p_Catalog) {
		return getValue(m_Root, p_Catalog);
	}

	private Element getElement(Element p_Element, String p_Catalog) {
		// Empty segments are skipped, so "", "#" and "a##b" act like the start element, the start
		// element and "a#b".
		String[] tags = p_Catalog.split("#");
		for (int i = 0; i < tags.length && p_Element != null; i++) {
			if (!tags[i].equals("")) {
				// getChild takes the first child with that name. Once a step finds none, the loop
				// stops and null is returned.
				p_Element = p_Element.getChild(tags[i]);
			}
		}
		return p_Element;
	}
}
