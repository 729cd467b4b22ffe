/*
 * Response object carrying PFX data as a string in addition to the TxResponseVO fields.
 */
package cfca.kt.vo;

public class PFXResponseVO extends TxResponseVO {

	String pfxData;

	public String getPfxData() {
		return pfxData;
	}

	public void setPfxData(String pfxData) {
		this.pfxData = pfxData;
	}

	public PFXResponseVO() {

	}

	public PFXResponseVO(String pfxData) {
		super();
		this.pfxData = pfxData;
	}

}
