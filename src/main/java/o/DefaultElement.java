/*
 * Shared singleton element, built once through the base byte constructor with zero.
 */
package o;

public final class DefaultElement extends BaseElement {
    public static final DefaultElement INSTANCE = new DefaultElement();

    private DefaultElement() {
        super((byte) 0);
    }
}
