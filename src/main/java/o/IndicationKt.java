/*
 * Message set to code 37 whose IconCompatParcelizer hook is overridden to do nothing.
 */
package o;

public final class IndicationKt extends isPlatformMagnifierSupported$default {
    public IndicationKt() {
        super();
        this.onTransact(37);
    }

    @Override
    protected final void IconCompatParcelizer() {
    }
}
