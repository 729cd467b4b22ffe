package cfca.kt.vo.util;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Turns DOM documents into XML text and back, for XmlUtil2.
 */
public class XmlUtil {

	/**
	 * 文档转为带缩进的xml字符串
	 * @param document 文档
	 * @return 整个文档的xml字符串(UTF-8)
	 * @throws Exception
	 */
	public static String createPrettyFormat(Document document) throws Exception {
		return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" + toXml(document);
	}

	/**
	 * xml字符串转为文档
	 * @param xmlString xml字符串
	 * @return 解析后的文档
	 * @throws Exception xml格式错误时
	 */
	public static Document createDocument(String xmlString) throws Exception {
		return DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new InputSource(new StringReader(xmlString)));
	}

	/**
	 * 节点及其所有子节点转为xml字符串
	 * @param node 节点
	 * @return 节点的xml字符串
	 * @throws Exception
	 */
	public static String getOuterXml(Node node) throws Exception {
		return toXml(node);
	}

	/**
	 * 获取文档中第一个该名称标签的文本
	 * @param document 文档
	 * @param tagName 标签名称
	 * @return 标签文本,无此标签时为null
	 */
	public static String getNodeText(Document document, String tagName) {
		NodeList nodeList = document.getElementsByTagName(tagName);
		if (nodeList.getLength() == 0) {
			return null;
		}
		return nodeList.item(0).getTextContent();
	}

	private static String toXml(Node node) throws Exception {
		Transformer transformer = TransformerFactory.newInstance().newTransformer();
		transformer.setOutputProperty(OutputKeys.INDENT, "yes");
		transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "4");
		transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
		StringWriter writer = new StringWriter();
		transformer.transform(new DOMSource(node), new StreamResult(writer));
		return writer.toString();
	}
}
