package o;

import android.os.Build;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

/**
 * The device checks for root: the build is signed with test keys, an su binary or superuser app
 * is on the system, or "which su" finds one.
 */
public final class RootChecker {
    private static final String[] SU_PATHS = {
            "/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su",
            "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su",
            "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"};

    private RootChecker() {
    }

    /** The build carries test keys. */
    public static boolean firstCheck() {
        String tags = Build.TAGS;
        return tags != null && tags.contains("test-keys");
    }

    /** An su binary or the superuser app is on the file system. */
    public static boolean secondCheck() {
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    /** "which su" names a binary. */
    public static boolean thirdCheck() {
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(new String[]{"/system/xbin/which", "su"});
            BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
            return in.readLine() != null;
        } catch (Throwable t) {
            return false;
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
    }

    public static boolean hasRootTags() {
        return firstCheck();
    }

    public static boolean hasRootBinaries() {
        return secondCheck();
    }

    public static boolean hasRootAccess() {
        return thirdCheck();
    }
}
