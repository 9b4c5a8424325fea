package dmax.dialog;

/**
 * STAND-IN for the R class of the SpotsDialog library (com.github.d-max:spots-dialog, JitPack only, not
 * on Maven Central): the one resource id that the app reads from it. In an app build, a library's R
 * ids are the merged ids of the app's resources, so this id is the app's R.id.progress.
 */
public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static final int progress = mob.banking.android.R.id.progress;
    }
}
