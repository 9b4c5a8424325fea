package o;

/**
 * Working values of a string lookup of the integrity checks (the seed and the position). The
 * keys it would read are not part of the source; the checks skip themselves when their tables are
 * empty.
 */
public final class AnimatedStateListDrawableCompat$AnimationDrawableTransition {
    public int asBinder;
    public int onTransact;
}
