/*
 * Request object carrying a key identifier and a signature certificate string besides the
 * inherited txType. When XmlUtil2.vo2xml serializes it, txType goes into Head and these two fields
 * go into Body.
 */
package cfca.kt.vo;

public class PFXRequestVO extends TxRequestVO {

	private String keyIdentifier;
	private String signatureCert;

	public String getKeyIdentifier() {
		return keyIdentifier;
	}

	public void setKeyIdentifier(String keyIdentifier) {
		this.keyIdentifier = keyIdentifier;
	}

	public String getSignatureCert() {
		return signatureCert;
	}

	public void setSignatureCert(String signatureCert) {
		this.signatureCert = signatureCert;
	}

	public PFXRequestVO() {

	}

	public PFXRequestVO(String keyIdentifier, String signatureCert) {
		super();
		this.keyIdentifier = keyIdentifier;
		this.signatureCert = signatureCert;
	}

}
