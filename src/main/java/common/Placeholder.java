/*
 * Class with no state or behavior; INSTANCE is its single instance.
 */
package common;

public final class Placeholder {
    public static final Placeholder INSTANCE = new Placeholder();

    private Placeholder() {
    }
}
