package o;

import java.util.Random;

/**
 * Adapts a java.util.Random to MenuView. getRandom is called on every draw, so a subclass may
 * return a per-thread instance.
 */
public abstract class MenuView$ItemView extends MenuView {
    public abstract Random getRandom();

    @Override
    public final int nextInt() {
        return getRandom().nextInt();
    }

    @Override
    public final int nextInt(int until) {
        return getRandom().nextInt(until);
    }

    @Override
    public final int nextBits(int bitCount) {
        // keeps the top bitCount bits; the mask makes a bitCount of 0 yield 0
        return -bitCount >> 31 & (getRandom().nextInt() >>> (32 - bitCount));
    }
}
