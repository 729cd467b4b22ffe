package cfca.kt.vo;

/**
 * Directly below Object, so its fields form the Head element in vo2xml. code and message carry
 * the result: CodeMsgConstant.code2000 and message2000 on success, otherwise the code and message
 * of a RATKException.
 */
public class TxResponseVO {

	protected String txType;
	protected String code;
	protected String message;

	public String getTxType() {
		return txType;
	}

	public void setTxType(String txType) {
		this.txType = txType;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
