/*
 * Declares no members of its own and only extends ResultReceiverWrapperListener.
 */
package o;

public interface ConnectionSpec extends ResultReceiverWrapperListener {
}
