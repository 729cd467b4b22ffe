/*
 * Checks that XmlUtil2.vo2xml writes value objects as XML and that xml2vo reads that XML back to
 * equal values. Each test builds a VO, serialises it under a root name, and compares the result
 * with an exact expected string after compact strips the layout whitespace. For the request and
 * response VOs, TxType, Code and Message land in Head and the remaining fields in Body; Holder,
 * with only a list, gets an empty Head. Other cases cover null and empty fields, a generic List
 * field, and failures on a bad type-argument index and on malformed XML.
 */
package cfca.kt.vo.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import cfca.kt.vo.KeyPairRequestVO;
import cfca.kt.vo.KeyPairResponseVO;
import cfca.kt.vo.PFXRequestVO;
import cfca.kt.vo.PFXResponseVO;
import cfca.kt.vo.exception.CodeMsgConstant;
import cfca.kt.vo.exception.RATKException;

public class XmlUtil2Test {

	/**
	 * vo2xml's output has a newline after this declaration, but compact removes it, so expected
	 * strings join the declaration directly to the root tag.
	 */
	private static final String DECLARATION = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>";

	/**
	 * A caller's own VO with a List field.
	 */
	public static class Holder {
		/**
		 * Its declared type argument, Entry, is what getFieldGenericType returns for index 0, as
		 * the list test asserts.
		 */
		private List<Entry> entries;

		public List<Entry> getEntries() {
			return entries;
		}

		public void setEntries(List<Entry> entries) {
			this.entries = entries;
		}
	}

	/**
	 * An item of Holder's list.
	 */
	public static class Entry {
		private String name;

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}
	}

	/**
	 * Removes any whitespace run between a closing '>' and the next '<', so "<A>\n    <B>x</B>"
	 * becomes "<A><B>x</B>"; text inside elements is kept.
	 */
	private static String compact(String xml) {
		return xml.replaceAll(">\\s+<", "><");
	}

	@Test
	public void requestsGoToHeadAndBodyAndBack() throws Exception {
		KeyPairRequestVO keyPair = new KeyPairRequestVO();
		keyPair.setTxType("1001");
		String xml = XmlUtil2.vo2xml(keyPair, "Request");
		// With no Body fields set, Body is written as the self-closed <Body/>.
		assertEquals(DECLARATION + "<Request><Head><TxType>1001</TxType></Head><Body/></Request>", compact(xml));
		assertEquals("1001", ((KeyPairRequestVO) XmlUtil2.xml2vo(KeyPairRequestVO.class, xml)).getTxType());

		PFXRequestVO pfx = new PFXRequestVO("123456789012345678", "MIIB<证书>&");
		pfx.setTxType("1002");
		xml = XmlUtil2.vo2xml(pfx, "Request");
		// The <, > and & in the certificate are escaped as &lt;, &gt; and &amp;, while the Chinese
		// characters are written as they are; reading back restores the original string.
		assertEquals(DECLARATION + "<Request><Head><TxType>1002</TxType></Head><Body>"
				+ "<KeyIdentifier>123456789012345678</KeyIdentifier>"
				+ "<SignatureCert>MIIB&lt;证书&gt;&amp;</SignatureCert></Body></Request>", compact(xml));
		PFXRequestVO read = (PFXRequestVO) XmlUtil2.xml2vo(PFXRequestVO.class, xml);
		assertEquals("1002", read.getTxType());
		assertEquals("123456789012345678", read.getKeyIdentifier());
		assertEquals("MIIB<证书>&", read.getSignatureCert());
	}

	@Test
	public void responsesGoToHeadAndBodyAndBack() throws Exception {
		KeyPairResponseVO keyPair = new KeyPairResponseVO("MIICsr", "123456789012345678");
		keyPair.setTxType("1001");
		keyPair.setCode(CodeMsgConstant.code2000);
		keyPair.setMessage(CodeMsgConstant.message2000);
		String xml = XmlUtil2.vo2xml(keyPair, "Response");
		assertEquals(DECLARATION + "<Response><Head><TxType>1001</TxType><Code>2000</Code><Message>OK</Message></Head>"
				+ "<Body><Csr>MIICsr</Csr><KeyIdentifier>123456789012345678</KeyIdentifier></Body></Response>",
				compact(xml));
		KeyPairResponseVO readKeyPair = (KeyPairResponseVO) XmlUtil2.xml2vo(KeyPairResponseVO.class, xml);
		assertEquals("1001", readKeyPair.getTxType());
		assertEquals("2000", readKeyPair.getCode());
		assertEquals("OK", readKeyPair.getMessage());
		assertEquals("MIICsr", readKeyPair.getCsr());
		assertEquals("123456789012345678", readKeyPair.getKeyIdentifier());

		// The exception supplies code "1005" and its message, which are copied onto the response
		// so they appear in Head.
		RATKException failure = new RATKException(RATKException.TkCode1005, CodeMsgConstant.keyMessageK0005);
		PFXResponseVO pfx = new PFXResponseVO("MIIPfx");
		pfx.setTxType("1002");
		pfx.setCode(failure.getCode());
		pfx.setMessage(failure.getMessage());
		xml = XmlUtil2.vo2xml(pfx, "Response");
		assertEquals(DECLARATION + "<Response><Head><TxType>1002</TxType><Code>1005</Code><Message>生成PFX证书出错。</Message></Head>"
				+ "<Body><PfxData>MIIPfx</PfxData></Body></Response>", compact(xml));
		PFXResponseVO readPfx = (PFXResponseVO) XmlUtil2.xml2vo(PFXResponseVO.class, xml);
		assertEquals("1002", readPfx.getTxType());
		assertEquals("1005", readPfx.getCode());
		assertEquals(CodeMsgConstant.keyMessageK0005, readPfx.getMessage());
		assertEquals("MIIPfx", readPfx.getPfxData());
	}

	@Test
	public void nullAndEmptyFieldsWriteNoElementAndReadBackNull() throws Exception {
		// Both a null and an empty string produce no element, leaving <Body/>, and both read back
		// as null rather than "".
		PFXRequestVO pfx = new PFXRequestVO(null, "");
		pfx.setTxType("1002");
		String xml = XmlUtil2.vo2xml(pfx, "Request");
		assertEquals(DECLARATION + "<Request><Head><TxType>1002</TxType></Head><Body/></Request>", compact(xml));
		PFXRequestVO read = (PFXRequestVO) XmlUtil2.xml2vo(PFXRequestVO.class, xml);
		assertNull(read.getKeyIdentifier());
		assertNull(read.getSignatureCert());
	}

	@Test
	public void listFieldGoesToItemsAndBackInOrder() throws Exception {
		Entry first = new Entry();
		first.setName("甲");
		Entry second = new Entry();
		second.setName("乙");
		Holder holder = new Holder();
		holder.setEntries(Arrays.asList(first, second));
		String xml = XmlUtil2.vo2xml(holder, "Request");
		// Each list element becomes an <Item> holding its own fields, nested under <Entries> in
		// list order.
		assertEquals(DECLARATION + "<Request><Head/><Body><Entries><Item><Name>甲</Name></Item>"
				+ "<Item><Name>乙</Name></Item></Entries></Body></Request>", compact(xml));
		List<Entry> entries = ((Holder) XmlUtil2.xml2vo(Holder.class, xml)).getEntries();
		assertEquals(2, entries.size());
		assertEquals("甲", entries.get(0).getName());
		assertEquals("乙", entries.get(1).getName());

		assertEquals(Entry.class, XmlUtil2.getFieldGenericType(Holder.class.getDeclaredField("entries"), 0));
	}

	/**
	 * List<Entry> has one type argument, so index 1 is out of range and a RuntimeException is
	 * expected.
	 */
	@Test(expected = RuntimeException.class)
	public void genericTypeIndexPastTheArgumentsThrows() throws Exception {
		XmlUtil2.getFieldGenericType(Holder.class.getDeclaredField("entries"), 1);
	}

	@Test(expected = Exception.class)
	public void malformedXmlThrows() throws Exception {
		// TxType is never closed before </Head>, so parsing fails and the exception reaches the
		// caller.
		XmlUtil2.xml2vo(PFXRequestVO.class, "<Request><Head><TxType>1002</Head></Request>");
	}
}
