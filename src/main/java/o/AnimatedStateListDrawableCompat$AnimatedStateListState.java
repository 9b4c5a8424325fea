package o;

/**
 * Written for the build (P4) from its one caller, mobile.banking.activity.Hilt_DigitalChequeBookActivity: the working values of that screen's
 * hidden-string lookup. The renamer gave its fields these names.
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
