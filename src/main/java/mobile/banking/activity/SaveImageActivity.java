/*
 * Saves a bitmap passed in the intent to the device gallery. It decodes the "bitMap" byte extra,
 * asks the current GeneralActivity for permission 1307, and once granted inserts the image into
 * MediaStore titled with the "fileName" extra minus ".png".
 */
package mobile.banking.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.annotation.Nullable;

import mob.banking.android.pasargad.R;

import mobile.banking.application.MobileApplication;
import mobile.banking.util.AlertUtil;

public class SaveImageActivity extends Activity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            String fileName = getIntent().getStringExtra("fileName");
            byte[] byteArray = getIntent().getByteArrayExtra("bitMap");
            Bitmap bitMap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
            // Permission and alerts go through GeneralActivity.currentActivity because this
            // activity finishes right after the request.
            GeneralActivity activity = ((GeneralActivity) GeneralActivity.currentActivity);
            activity.requestPermission(1307, new Runnable() {
                @Override
                public void run() {
                    try {
                        if (MediaStore.Images.Media.insertImage(
                                getContentResolver(), bitMap, fileName.replace(".png", ""),
                                "تراکنش") == null) {
                            // A null result from insertImage ends the run without any message.
                            return;
                        }
                        AlertUtil.show(GeneralActivity.currentActivity, 1
                                , MobileApplication.application.getString(R.string.saveInGalleryDone)
                                , AlertUtil.AlertType.Success);
                    } catch (Exception e) {
                        Toast.makeText(MobileApplication.application, e.toString(), Toast.LENGTH_LONG).show();
                    }
                }
            }, null);
        } catch (Exception e) {
            // Failures before the permission request, such as a missing extra, are swallowed and
            // finish still runs.
            e.getMessage();
        }
        finish();
    }
}
