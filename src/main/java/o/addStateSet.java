package o;

/**
 * Working values of a string lookup of the integrity checks (the position; the renamer's name for
 * it). The keys it would read are not part of the source; the checks skip themselves when their
 * tables are empty.
 */
public final class addStateSet {
    public int RemoteActionCompatParcelizer;
}
