/*
 * Callback that receives one item of its generic type per call.
 */
package o;

public interface ChequeItemListener<T> {
    void onItem(T t);
}
