/*
 * A PBEKey whose getters return the salt and iteration count fields; getSalt hands back the stored
 * array itself rather than a copy.
 */
package o;

import javax.crypto.interfaces.PBEKey;

public final class ScrollPositionUpdater extends BaseKey implements PBEKey {
    private byte[] salt;
    private int iterationCount;

    @Override
    public final int getIterationCount() {
        return this.iterationCount;
    }

    @Override
    public final byte[] getSalt() {
        return this.salt;
    }

    protected ScrollPositionUpdater() {
        super(null, false);
    }
}
