/*
 * Maps objects to XML and back by reflection over their declared fields and public getters and
 * setters. Each tag is named after its field with the first letter upper-cased, e.g. keyIdentifier
 * becomes KeyIdentifier. vo2xml puts the fields of the highest class below Object into Head and
 * all other fields into Body under a given root, writing List fields as nested Item elements.
 * xml2vo creates an instance, reads each field's tag from anywhere in the document and passes the
 * value to the matching setter, rebuilding List fields from the list's generic type.
 */
package cfca.kt.vo.util;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XmlUtil2 {

    /**
     * VO转xml 
     * @param entity 实体VO
     * @param root 根标签名称
     * @return 对象转为xml字符串
     * @throws Exception
     */
    public static String vo2xml(Object entity,String root) throws Exception {
        // 1. 创建DocumentBuilderFactory
        DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();

        // 2. 创建DocumentBuilder
        DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();

        // 3. 创建Document
        Document document = documentBuilder.newDocument();

        Element rootElement = document.createElement(root);
        Element head = document.createElement("Head");
        Element body = document.createElement("Body");
        
        Class c = entity.getClass();
        Class cSuper = getTopSuperClass(c);
        
        // Collects every field except those of the top class, so Head and Body never share a
        // field.
        Field[] bodyFields = getAllFieldsExceptTop(c, Object.class);
        
        //是否存在父类
        if(!cSuper.equals(c)){
        	// Only the top class's own declared fields are read, each through its public getter on
        	// the entity.
        	Field[] headFields = cSuper.getDeclaredFields();
        	appendChild(entity, document, head, headFields);
        }
        
        appendChild(entity, document, body, bodyFields);
        rootElement.appendChild(head);
        rootElement.appendChild(body);
        document.appendChild(rootElement);

        return XmlUtil.createPrettyFormat(document).trim();
    }

    /**
     * xml到实体类VO
     * @param clazz 实体类
     * @param xmlString xml字符串
     * @return 实体处理后的结果
     * @throws Exception
     */
	public static Object xml2vo(Class clazz, String xmlString) throws Exception {
		Object obj = clazz.newInstance();
		Document document = XmlUtil.createDocument(xmlString);  
		String fieldName = null;
		Object fieldValue = null; 
		NodeList nodeList = null;
		String methodName = null;
		Class[] types = null;
		// Fields of all classes below Object are gathered, and tags are matched document-wide, so
		// the Head and Body split plays no part here.
		Field[] fields = getAllFields(clazz);
		
		for(Field f:fields){
			fieldName = f.getName();
			fieldName = fieldName.substring(0, 1).toUpperCase()+fieldName.substring(1);
			// Only fields declared exactly as java.util.List take this path; other collection
			// types fall to the text branch.
			if(f.getType().equals(List.class)){
				nodeList = document.getElementsByTagName(fieldName);
				// With no such tag the setter is skipped and the field keeps its constructor
				// value, while a scalar field's setter is always called.
				if(nodeList==null||nodeList.item(0)==null){
					continue;
				}
				NodeList nodeList1 = nodeList.item(0).getChildNodes();
				
				Node node = null;
				// The element type comes from the field's generic argument, e.g. PFXRequestVO for
				// List<PFXRequestVO>, and each child element is parsed recursively as its own
				// document.
				Class tempClazz = XmlUtil2.getFieldGenericType(f,0);
				List list = new ArrayList();
				for(int i=0;i<nodeList1.getLength();i++){
					node = nodeList1.item(i);
					if(node.getNodeType()==Node.ELEMENT_NODE){
						list.add(xml2vo(tempClazz,  XmlUtil.getOuterXml(node)));
					}
				}
				fieldValue = list;
			}else{
				//获取标签文本
				fieldValue = XmlUtil.getNodeText(document, fieldName);
			}
				
			types = new Class[] { f.getType() };
			methodName = "set"+fieldName;
			invokeMethod(obj,methodName,types,new Object[] { fieldValue });
		}
		return obj;
	}
	
	/**
	 * Adds one child per field to elementFather and returns elementFather. Null values, empty
	 * strings and empty lists add no element.
	 */
	private static Element appendChild(Object entity,Document document,Element elementFather,Field[] fields)throws Exception{
		String fieldName = null;
		String fieldValue = null;
		String methodName = null;
		Element element = null;
        Class[] types = new Class[] {};
        for(Field f:fields){
        	fieldName = f.getName();
        	fieldName = fieldName.substring(0, 1).toUpperCase()+fieldName.substring(1);
        	methodName = "get"+fieldName;
        	element = document.createElement(fieldName);

        	Object tempField = invokeMethod(entity, methodName, types,new Object[0]);
			if(tempField!=null){
				if(tempField instanceof String){
					fieldValue = (String)tempField;
					if(fieldValue.equals("")) continue;
					element.setTextContent(fieldValue);
				}else if(tempField instanceof List){
					List list = (List)tempField;
					if(list.size()<=0) continue;
					Element itemElement = null;
					for(Object obj:list){
						//对象不是基本类型，再循环
						itemElement = document.createElement("Item");
						Field[] bodyFields = getAllFields(obj.getClass());
						itemElement = appendChild(obj, document, itemElement, bodyFields);
						element.appendChild(itemElement);
					}
				}
				// A non-null value that is neither a String nor a List is appended as an empty
				// element.
				elementFather.appendChild(element);
			}
        }
        return elementFather;
	}
	 /** 
     * 执行某个Field的getField或setField方法 
     * @param owner 类 
     * @param methodName 类的方法 
     * @param methodParamTypes 方法参数类型数组
     * @param param 方法参数数组 
     * @return 方法的返回值 
	 * @throws Exception 
     */ 
    @SuppressWarnings("unchecked")
	private static Object invokeMethod(Object owner, String methodName, Class[] methodParamTypes, Object[] param) throws Exception {
    	Class ownerClass = owner.getClass(); 
		Method method = null;
		try {
			// getMethod sees public methods only, inherited ones included, so getters and setters
			// must be public.
			method = ownerClass.getMethod(methodName,methodParamTypes);
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
	    	// Instead of throwing, a missing method yields this message string as the result.
	    	return " can't find 'get"+methodName+"' method";
		} catch (Exception e) {
			e.printStackTrace();
		}
		return method.invoke(owner, param);
    } 
    /**
     *  获取实体类的所有属性,返回Field集合
     * @param clazz 实体类
     * @return 实体类的属性集合(包含基类属性)
     */
	 private static Field[] getAllFields(Class clazz){
	    	Field[] bodyFields = clazz.getDeclaredFields();
	    	Field[] temp1 = null;
	    	Field[] temp2 = null;
	    	Class cSuper = null;
	    	boolean tag = true;
	    	while(tag){
	    		//增加父类的属性
	    		cSuper = clazz.getSuperclass();
	    		// isInstance of a fresh Object is true only when cSuper is Object itself, which
	    		// ends the walk.
	    		if(cSuper.isInstance(new Object())){
		    		tag = false;
	    			continue;
	    		}
	    		temp1 = cSuper.getDeclaredFields();
	    		temp2 = new Field[bodyFields.length+temp1.length];
	    		System.arraycopy(bodyFields,0,temp2,0,bodyFields.length);
	    		System.arraycopy(temp1, 0, temp2, bodyFields.length, temp1.length);
	    		bodyFields = temp2;
	    		clazz = cSuper;
	    	}
	    	return bodyFields;
	    }
	/**
     *  获取实体类的所有属性,返回Field集合
     * @param clazz 实体类
     * @return 实体类的属性集合(包含基类属性)
     * @throws Exception 
     */
	private static Field[] getAllFieldsExceptTop(Class clazz,Class topClazz) throws Exception{
    	Field[] bodyFields = clazz.getDeclaredFields();
    	Field[] temp1 = null;
    	Field[] temp2 = null;
    	Class cSuper = null;
    	boolean tag = true;
    	while(tag){
    		//增加父类的属性
    		if(clazz.isInstance(topClazz.newInstance())){
                tag = false;
                continue;
            }
            cSuper = clazz.getSuperclass();
            if(cSuper.isInstance(topClazz.newInstance())){
            	tag = false;
                continue;
            }
            
            if(cSuper.getSuperclass().isInstance(topClazz.newInstance())){
            	tag = false;
                continue;
            }
    		temp1 = cSuper.getDeclaredFields();
    		temp2 = new Field[bodyFields.length+temp1.length];
    		System.arraycopy(bodyFields,0,temp2,0,bodyFields.length);
    		System.arraycopy(temp1, 0, temp2, bodyFields.length, temp1.length);
    		bodyFields = temp2;
    		clazz = cSuper;
    	}
    	return bodyFields;
    }
	
	/**
	 * 获取最顶层父类
	 * @param subclass 子类
	 * @return	子类的最顶层父类
	 */
	private static Class getTopSuperClass(Class subclass) {
		Class cSuper = null;
		while (true) {
			cSuper = subclass.getSuperclass();
			if (cSuper.isInstance(new Object())) {
				return subclass;
			}
			subclass = cSuper;
		}
	}

    /**
     * 取字段中泛型变量类型
     * @param field 字段
     * @param index	0,1,取泛型中<后1,2数目
     * @return	返回泛型中，如：返回String
     */
	static public Class getFieldGenericType(Field field,int index) {
    	Type genericFieldType = field.getGenericType();
    	if(genericFieldType instanceof ParameterizedType){
    		ParameterizedType aType = (ParameterizedType)genericFieldType;
    		Type[] fieldArgTypes = aType.getActualTypeArguments();
    		if(index<fieldArgTypes.length&&index>=0){
    			return (Class) fieldArgTypes[index];
    		}else{
    			throw new RuntimeException("你输入的索引"
    					+(index<0?"不能小于0":"超出了参数的总数"));
    		}
    	}
    	return Object.class;
    }
}
