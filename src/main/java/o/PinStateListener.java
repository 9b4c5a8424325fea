/*
 * Maps a state change onto one of two pin constants and hands that constant to the owner's read
 * method.
 */
package o;

final class PinStateListener implements getEffectModifier {
    private layoutChildRight owner;

    PinStateListener(layoutChildRight owner) {
        this.owner = owner;
    }

    @Override
    public final void read(Object dispatcher, getEaseOutElastic state, getEaseOutQuad next) {
        // Source1 selects FirstPin; any other state, including null, selects SecondPin.
        if (state == getEaseOutElastic.Source1) {
            this.owner.read(complexQuadraticFormula.FirstPin);
        } else {
            this.owner.read(complexQuadraticFormula.SecondPin);
        }
    }
}
