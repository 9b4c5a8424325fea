package com.google.zxing.client.android;

/**
 * STAND-IN for the R class of the barcode scanner library (com.journeyapps:zxing-android-embedded is not
 * served by the registry): the resource ids that the app reads from it. In an app build, a library's R
 * ids are the merged ids of the app's resources, so these are the app's own R ids of the same names.
 */
public final class R {
    private R() {
    }

    public static final class raw {
        private raw() {
        }

        public static final int zxing_beep = mob.banking.android.R.raw.zxing_beep;
    }

    public static final class id {
        private id() {
        }

        public static final int zxing_decode = mob.banking.android.R.id.zxing_decode;
        public static final int zxing_decode_succeeded = mob.banking.android.R.id.zxing_decode_succeeded;
        public static final int zxing_decode_failed = mob.banking.android.R.id.zxing_decode_failed;
    }
}
