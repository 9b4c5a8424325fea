package mob.banking.android.pasargad;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
