/*
 * Message whose constructor only sets code 32 through onTransact.
 */
package o;

public final class IndicationModifier extends ClickableSemanticsElement {
    public IndicationModifier() {
        super();
        this.onTransact(32);
    }
}
