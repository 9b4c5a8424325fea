package o;

import android.content.Context;
import android.content.pm.PackageManager;

import mobile.banking.application.MobileApplication;

/**
 * For its callers (BaseApiRequest, RequestHeaderProvider): the app's own version,
 * sent as the AppVersion header.
 */
public final class AppInfo {
    private AppInfo() {
    }

    /** The installed package's versionName, or "" when the package can't be read. */
    public static String getAppVersion() {
        Context context = MobileApplication.getContext();
        try {
            String version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return version == null ? "" : version;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
