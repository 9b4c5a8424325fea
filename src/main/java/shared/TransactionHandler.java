/*
 * Callback that receives one item together with its RequestSource and TransactionType.
 */
package shared;

public interface TransactionHandler<T> {
    void handle(T item, RequestSource source, TransactionType type);
}
