package o;

/**
 * For its caller (CrossFadeListener, a copy of the material library's fade-through update
 * listener): the alphas of the view fading out and of the view fading in at one point of the
 * animation, as the library's package-private FadeThroughUtils computes them. The first half fades
 * the first view out; the second half fades the second view in.
 */
public final class CrossFadeUtils {
    static final float THRESHOLD_ALPHA = 0.5f;

    private CrossFadeUtils() {
    }

    public static void computeAlphas(float progress, float[] alphas) {
        if (progress <= THRESHOLD_ALPHA) {
            alphas[0] = 1f - progress * 2f;
            alphas[1] = 0f;
        } else {
            alphas[0] = 0f;
            alphas[1] = progress * 2f - 1f;
        }
    }
}
