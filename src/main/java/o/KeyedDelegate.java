/*
 * Delegate that pairs another Delegate with a byte-array key in public, mutable fields.
 */
package o;

public final class KeyedDelegate implements Delegate {
    public Delegate delegate;
    public byte[] key;

    public KeyedDelegate(Delegate delegate, byte[] key) {
        this.delegate = delegate;
        this.key = key;
    }
}
