/*
 * Collects string constants for reporting outcomes. There is one success code with its message and
 * an internal-error message. The rest are messages for input checks, key and certificate
 * operations, request and response handling, and database access. The values are plain text used
 * as given, with no lookup or formatting here.
 */
package cfca.kt.vo.exception;

/**
 * Only the success entry pairs a code constant with a message. Each other entry is a message
 * alone, and its code appears only in the constant's name, such as C0004 for an input check.
 */
public class CodeMsgConstant {
    /*成功码*/
	public static final String code2000 = "2000";
	
	/*成功消息*/
	public static final String message2000 = "OK";
	
	/*系统内部错误消息*/
	public static final String message9999 = "系统内部错误。";
	
	
	/*****************	校验码	*******************/
	
	/*密钥标识不能为空校验码*/
	public static final String checkMessageC0001 = "密钥标识不能为空。";
	
	/*密钥标识非法校验码*/
	public static final String checkMessageC0002 = "密钥标识非法，包含数字以外的字符。";
	
	/*证书不能为空校验码*/
	public static final String checkMessageC0003 = "签名证书不能为空。";
	
	/*密钥标识长度校验码*/
	public static final String checkMessageC0004 = "密钥标识长度不为18，请检查输入是否正确。";
	
	
	/*****************	密钥错误码	*******************/
	
	/*产生P10失败错误码*/
	public static final String keyMessageK0001 = "产生p10失败。";
	
	/*产生私钥失败错误码*/
	public static final String keyMessageK0002 = "产生私钥失败。";
	
	/*输入的签名证书转化为X509证书对象时出错错误码*/
	public static final String keyMessageK0003 = "输入的签名证书转化为X509证书对象时出错。";
	
	/*私钥与公钥不匹配错误码*/
	public static final String keyMessageK0004 = "私钥与公钥不匹配，请检查输入是否正确。";
	
	/*生成PFX证书出错错误码*/
	public static final String keyMessageK0005 = "生成PFX证书出错。";
	
	/*****************	错误码	*******************/
	
	/*无效交易类型错误码*/
	public static final String systemMessageS0001 = "无效交易类型。";
	
	/*请求报文不符合规范错误码*/
	public static final String systemMessageS0002 = "请求报文不符合规范。";
	
	/*请求报文解析错误错误码*/
	public static final String systemMessageS0003 = "请求报文解析错误!";
	
	/*响应报文解析错误错误码*/
	public static final String systemMessageS0004 = "响应报文解析错误!";
	
	/*序列化对象出错*/
	public static final String systemMessageS0005 = "序列化对象出错!";
	
	/*反序列化对象出错*/
	public static final String systemMessageS0006 = "反序列化对象出错!";
	
	
	/*****************	数据库错误码	*******************/
	
	/*CERT_PRIVATE_KEY表新增数据出错错误码*/
	public static final String DBMessageD0001 = "CERT_PRIVATE_KEY表插入数据出错。";
	
	/*查询CERT_PRIVATE_KEY表数据出错错误码*/
	public static final String DBMessageD0002 = "根据密钥标识查询CERT_PRIVATE_KEY表数据出错。";
	
	/*删除CERT_PRIVATE_KEY表数据出错错误码*/
	public static final String DBMessageD0003 = "根据密钥标识删除CERT_PRIVATE_KEY表数据出错。";
	
	/*CERT表新增数据出错错误码*/
	public static final String DBMessageD0004 = "CERT表插入数据出错。";
	
	/*查询CERT表数据出错错误码*/
	public static final String DBMessageD0005 = "根据密钥标识查询CERT表数据出错。";
	
	/*无此密钥标识的私钥数据*/
	public static final String DBMessageD0006 = "无此密钥标识的私钥数据。";
	
	/*无此密钥标识的PFX数据*/
	public static final String DBMessageD0007 = "无此密钥标识的PFX数据。";
	
}
