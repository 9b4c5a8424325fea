/*
 * Random source that draws from a per-thread Random kept in a holder, so threads never share one
 * generator; the inherited methods build on getRandom.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import java.util.Random;

public final class MenuPresenter$Callback extends MenuView$ItemView {
    private final MenuPresenter$Callback$Holder randomHolder = new MenuPresenter$Callback$Holder();

    @Override
    public final Random getRandom() {
        Random random = (Random) this.randomHolder.get();
        // Throws NullPointerException on null; the holder's initialValue always creates a Random,
        // so this passes.
        Intrinsics.checkNotNullExpressionValue(random, "");
        return random;
    }
}
