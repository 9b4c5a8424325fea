/*
 * Random source backed by the calling thread's ThreadLocalRandom, with the ranged nextInt handed
 * straight to it.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class MenuPresenter extends MenuView$ItemView {
    @Override
    public final Random getRandom() {
        Random current = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(current, "");
        return (Random) current;
    }

    @Override
    public final int nextInt(int from, int until) {
        // Skips the base class's range logic; ThreadLocalRandom throws IllegalArgumentException
        // itself when from is not below until, e.g. nextInt(5, 5).
        return ThreadLocalRandom.current().nextInt(from, until);
    }
}
