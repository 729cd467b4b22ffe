/*
 * Top request class below Object, so for any subclass vo2xml writes txType into the Head element.
 */
package cfca.kt.vo;

public class TxRequestVO {

	protected String txType;

	public String getTxType() {
		return txType;
	}

	public void setTxType(String txType) {
		this.txType = txType;
	}
}
