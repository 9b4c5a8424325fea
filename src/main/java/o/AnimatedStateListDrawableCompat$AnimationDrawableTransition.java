package o;

/**
 * Written for the build (P4) from its one caller, mobile.banking.activity.Hilt_InquirySayadIDAndSeriesSerialActivity: the working values of that screen's
 * hidden-string lookup. The renamer gave its fields these names.
 */
public final class AnimatedStateListDrawableCompat$AnimationDrawableTransition {
    public long asBinder;
    public int onTransact;
}
