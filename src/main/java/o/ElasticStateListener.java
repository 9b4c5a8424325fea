/*
 * Forwards a state change to its owner, calling one of two owner callbacks depending on whether
 * the new state is Source1.
 */
package o;

final class ElasticStateListener implements getEffectModifier {
    private layoutChildRight owner;

    ElasticStateListener(layoutChildRight owner) {
        this.owner = owner;
    }

    @Override
    public final void read(Object dispatcher, getEaseOutElastic state, getEaseOutQuad next) {
        // Only Source1 picks the first callback; every other state, null included, takes the
        // second.
        if (state == getEaseOutElastic.Source1) {
            layoutChildRight.access$3000(this.owner);
        } else {
            layoutChildRight.access$3100(this.owner);
        }
    }
}
