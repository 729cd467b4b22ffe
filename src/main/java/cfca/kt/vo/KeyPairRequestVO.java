/*
 * Adds no fields of its own, so only the inherited txType is carried.
 */
package cfca.kt.vo;

public class KeyPairRequestVO extends TxRequestVO {

}
