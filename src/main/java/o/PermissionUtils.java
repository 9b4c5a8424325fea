package o;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import mobile.banking.application.MobileApplication;

/**
 * For its caller (o.PromissoryResultFragment: PermissionUtils.hasStoragePermission() before it saves
 * the note's PDF): whether the app holds the storage permission that PermissionActivity asks for under code 1307.
 */
public final class PermissionUtils {

    private PermissionUtils() {
    }

    public static boolean hasStoragePermission() {
        return ContextCompat.checkSelfPermission(MobileApplication.appContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }
}
