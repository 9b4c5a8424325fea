/*
 * Implements getIme by pairing a wrapped getIme with a SecureRandom, both held in public mutable
 * fields.
 */
package o;

import java.security.SecureRandom;

public final class snapToItem implements getIme {
    public SecureRandom onTransact;
    public getIme read;

    public snapToItem(getIme wrapped, SecureRandom random) {
        this.onTransact = random;
        this.read = wrapped;
    }
}
