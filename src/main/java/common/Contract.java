/*
 * Marker interface that adds nothing to BaseContract.
 */
package common;
import o.BaseContract;

public interface Contract extends BaseContract {
}
