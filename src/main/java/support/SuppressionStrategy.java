/*
 * Adds a suppressed exception with Throwable.addSuppressed when the Android SDK level is 19 or
 * higher, or when no level can be read; lower levels use the parent's implementation.
 */
package support;

import kotlin.jvm.internal.Intrinsics;

public class SuppressionStrategy extends PlatformSupport {

    @Override
    public final void addSuppressed(Throwable th, Throwable th2) {
        Intrinsics.checkNotNullParameter(th, "");
        Intrinsics.checkNotNullParameter(th2, "");
        // Throwable.addSuppressed is present on Android from API 19; a null level is treated as a
        // runtime that has it.
        if (SdkIntHolder.sdkInt == null || SdkIntHolder.sdkInt.intValue() >= 19) {
            th.addSuppressed(th2);
        } else {
            super.addSuppressed(th, th2);
        }
    }

    static final class SdkIntHolder {
        public static final Integer sdkInt;

        private SdkIntHolder() {
        }

        static {
            Object obj;
            int i;
            new SdkIntHolder();
            try {
                // Reflection reads Build.VERSION.SDK_INT without linking to Android classes; where
                // the class is absent, the lookup throws and the value becomes null.
                obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get((Object) null);
            } catch (Throwable unused) {
                obj = null;
            }
            if (obj instanceof Integer) {
                i = ((Number) obj).intValue();
            } else {
                i = 0;
            }
            // A missing, non-integer or non-positive value is stored as null.
            if (i > 0) {
                sdkInt = (Integer) obj;
            } else {
                sdkInt = null;
            }
        }
    }
}
