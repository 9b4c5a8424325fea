package util;

import android.content.Context;
import android.content.pm.PackageManager;

import mobile.banking.application.MobileApplication;

/**
 * For its caller (ChangeLogActivity): the app's version name as the package
 * manager reports it for the installed package; empty when the package can't be read.
 */
public final class VersionUtil {
    private VersionUtil() {
    }

    public static String getVersionName() {
        try {
            Context context = MobileApplication.getInstance();
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return "";
        }
    }
}
