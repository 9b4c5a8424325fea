/*
 * Precomputation callback for a binary curve point. It keeps an existing tau table and otherwise
 * builds a new one from the point and the stored coefficient byte.
 */
package o;

final class PlacementWrapper implements PrecomputeCallback {
    private byte shift;
    private CurvePoint.Binary parent;

    PlacementWrapper(CurvePoint.Binary point, byte shift) {
        this.parent = point;
        this.shift = shift;
    }

    @Override
    public final PrecomputedInfo compute(PrecomputedInfo existing) {
        if (!(existing instanceof TauPrecomputedInfo)) {
            TauPrecomputedInfo info = new TauPrecomputedInfo();
            info.points = KoblitzMath.precomputePoints(this.parent, this.shift);
            existing = info;
        }
        return existing;
    }
}
