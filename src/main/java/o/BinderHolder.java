/*
 * Interface for objects that can supply a TransferPair when asked.
 */
package o;

public interface BinderHolder {

    TransferPair getTransferPair();
}
