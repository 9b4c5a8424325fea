/*
 * Class loading fills a local array with four ThreadLocal objects; isEnabled always returns false.
 */
package o;

public final class ThreadLocalSlots {
    static {
        ThreadLocal<?>[] slots = new ThreadLocal[4];
        for (int i = 0; i < 4; i++) {
            slots[i] = new ThreadLocal<>();
        }
    }

    public static final boolean isEnabled() {
        return false;
    }
}
