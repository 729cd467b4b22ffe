/*
 * Response object carrying a CSR string and a key identifier on top of whatever TxResponseVO
 * holds; the values arrive through the setters or the two-argument constructor.
 */
package cfca.kt.vo;

public class KeyPairResponseVO extends TxResponseVO {

	private String csr;
	private String keyIdentifier;
	public String getKeyIdentifier() {
		return keyIdentifier;
	}
	public void setKeyIdentifier(String keyIdentifier) {
		this.keyIdentifier = keyIdentifier;
	}
	public String getCsr() {
		return csr;
	}
	public void setCsr(String csr) {
		this.csr = csr;
	}
	public KeyPairResponseVO() {

	}
	public KeyPairResponseVO(String csr, String keyIdentifier) {
		super();
		this.csr = csr;
		this.keyIdentifier = keyIdentifier;
	}

}
