/*
 * Holds one shared Holder instance, created once when PromissoryHolder initializes.
 */
package o;

public final class PromissoryHolder {
    public static final Holder INSTANCE = new Holder();

    public static final class Holder {
        private Holder() {
        }
    }
}
