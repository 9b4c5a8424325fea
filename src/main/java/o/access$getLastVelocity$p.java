package o;

/**
 * Logging call left in the screens (the renamer's name for it); its body is empty, so the call
 * does nothing (like support.ErrorLogger).
 */
public final class access$getLastVelocity$p {
    private access$getLastVelocity$p() {
    }

    public static void onTransact() {
    }
}
