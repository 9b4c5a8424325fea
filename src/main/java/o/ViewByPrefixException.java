/*
 * Checked exception that carries only a message and adds no fields or behaviour of its own.
 */
package o;

public final class ViewByPrefixException extends Exception {
    public ViewByPrefixException(String msg) {
        super(msg);
    }
}
