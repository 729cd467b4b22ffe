/*
 * Checked exception that carries a string code next to the usual message and cause. Every
 * constructor stores the code and getCode reads it back. The nine TkCode constants, 1001 to 1009,
 * offer ready code values.
 */
package cfca.kt.vo.exception;

/**
 * RATKException extends Exception.
 */
public class RATKException extends Exception {

	private static final long serialVersionUID = 1L;
	private String code;

	/* TK接口异常码 */
	public static final String TkCode1001 = "1001";
	public static final String TkCode1002 = "1002";
	public static final String TkCode1003 = "1003";
	public static final String TkCode1004 = "1004";
	public static final String TkCode1005 = "1005";
	public static final String TkCode1006 = "1006";
	public static final String TkCode1007 = "1007";
	public static final String TkCode1008 = "1008";
	
	public static final String TkCode1009 = "1009";

	/**
	 * Leaves the message null, so only the code describes the failure.
	 */
	public RATKException(String code) {
		super();
		this.code = code;
	}

	public RATKException(String code, String message) {
		super(message);
		this.code = code;
	}

	public RATKException(String errorCode, String message, Throwable cause) {
		super(message, cause);
		this.code = errorCode;
	}

	public String getCode() {
		return code;
	}

}
