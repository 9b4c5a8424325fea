/*
 * ThreadLocal that lazily creates a separate Random for each thread on its first get.
 */
package o;

import java.util.Random;

public final class MenuPresenter$Callback$Holder extends ThreadLocal<Random> {
    MenuPresenter$Callback$Holder() {
    }

    @Override
    public final Random initialValue() {
        return new Random();
    }
}
