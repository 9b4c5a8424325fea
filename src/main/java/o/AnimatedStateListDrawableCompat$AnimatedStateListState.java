package o;

/**
 * Working values of a string lookup of the integrity checks (position, the pair read, and the
 * rows and columns of the pair in the substitution grid). The grid itself is not part of the
 * source; the checks skip themselves when their tables are empty.
 */
public final class AnimatedStateListDrawableCompat$AnimatedStateListState {
    public int asBinder;
    public int read;
    public int onTransact;
    public int RemoteActionCompatParcelizer;
    public int onConnectionSuspended;
    public int asInterface;
    public int write;
}
