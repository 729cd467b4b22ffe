import cfca.kt.vo.PFXRequestVO;
import cfca.kt.vo.util.XmlUtil2;

/**
 * Builds a PFXRequestVO from TXTYPE KEYID CERT, prints it as a Request message, reads the message
 * back and prints the three values it got.
 */
public class Example {

	public static void main(String[] args) throws Exception {
		PFXRequestVO request = new PFXRequestVO(args[1], args[2]);
		request.setTxType(args[0]);
		String xml = XmlUtil2.vo2xml(request, "Request");
		System.out.println(xml);
		PFXRequestVO read = (PFXRequestVO) XmlUtil2.xml2vo(PFXRequestVO.class, xml);
		System.out.println("TxType: " + read.getTxType());
		System.out.println("KeyIdentifier: " + read.getKeyIdentifier());
		System.out.println("SignatureCert: " + read.getSignatureCert());
	}
}
