/*
 * Empty-body key request like its parent, but sent with message type 45.
 */
package o;

public final class AlternateEmptyBorderKey extends EmptyBorderKey {
    public AlternateEmptyBorderKey() {
        setMessageType(45);
    }
}
