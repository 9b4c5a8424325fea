/*
 * Saves a bitmap to the device's image media store, titled with the file name minus ".png". When
 * the insert works, it shows a success toast on the current activity, and it finishes the host
 * activity in every case.
 */
package o;

import common.ErrorLogger;

import android.app.Activity;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.application.MobileApplication;

final class SaveImageTask implements Runnable {
    private SaveImageActivity host;
    private Bitmap bitmap;
    private String fileName;

    SaveImageTask(SaveImageActivity host, Bitmap bitmap, String fileName) {
        this.host = host;
        this.bitmap = bitmap;
        this.fileName = fileName;
    }

    @Override
    public final void run() {
        try {
            // insertImage returns null when it fails. The early return then skips the toast, but
            // the finally block still finishes the host.
            if (MediaStore.Images.Media.insertImage(this.host.getContentResolver(), this.bitmap, this.fileName.replace(".png", ""), "تراکنش") == null) {
                return;
            }
            Activity activity = GeneralActivity.currentActivity;
            MobileApplication.getInstance();
            ToastHelper.show(activity, 1, "عکس در گالری با موفقیت ذخیره شد", ToastHelper.Type.Success);
        } catch (Exception e) {
            e.getMessage();
            ErrorLogger.logException();
        } finally {
            this.host.finish();
        }
    }
}
