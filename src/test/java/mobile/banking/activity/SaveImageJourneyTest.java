package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.test.core.app.ApplicationProvider;

import java.io.ByteArrayOutputStream;
import java.util.List;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.util.AlertUtil;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;

/**
 * Saving a shared picture to the gallery: the share intent that the app's share helpers make (ACTION_SEND, image/*,
 * the PNG in "bitMap", its name in "fileName") offers SaveImageActivity; it asks for the storage permission through the
 * screen in front (GeneralActivity.requestPermission, PermissionActivity's key 1307) and closes; once the permission is
 * given, the picture goes into the gallery under its name without ".png" and the success is told.
 */
@RunWith(RobolectricTestRunner.class)
public class SaveImageJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theSharedPictureIsSavedInTheGalleryOnceAllowed() throws Exception {
        logIn();
        Activity front = GeneralActivity.currentActivity;
        Bitmap picture = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");
        share.putExtra("bitMap", png.toByteArray());
        share.putExtra("fileName", "receipt.png");

        List<ResolveInfo> targets = front.getPackageManager().queryIntentActivities(share, 0);
        ResolveInfo save = null;
        for (ResolveInfo target : targets) {
            if (SaveImageActivity.class.getName().equals(target.activityInfo.name)) save = target;
        }
        assertNotNull("the share offers the save to gallery", save);

        share.setClassName(front, SaveImageActivity.class.getName());
        SaveImageActivity saver = Robolectric.buildActivity(SaveImageActivity.class, share).create().get();
        assertTrue("it closes at once", saver.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        Intent asked = shadowOf(front).getNextStartedActivityForResult().intent;
        assertEquals(PermissionActivity.class.getName(), asked.getComponent().getClassName());
        assertEquals(1307, asked.getIntExtra("permission_key", 0));

        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PermissionActivity permission = Robolectric.buildActivity(PermissionActivity.class, asked).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the permission screen closes as given", permission.isFinishing());
        AlertUtil.lastMessage = null;
        shadowOf(front).receiveResult(asked, shadowOf(permission).getResultCode(), shadowOf(permission).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        ShadowContentResolver resolver = shadowOf(front.getContentResolver());
        ShadowContentResolver.InsertStatement saved = null;
        for (ShadowContentResolver.InsertStatement statement : resolver.getInsertStatements()) {
            if (MediaStore.Images.Media.EXTERNAL_CONTENT_URI.equals(statement.getUri())) saved = statement;
        }
        assertNotNull("the picture goes into the gallery", saved);
        assertEquals("receipt", saved.getContentValues().getAsString(MediaStore.Images.Media.DISPLAY_NAME));
        assertEquals(front.getString(R.string.saveInGalleryDone), AlertUtil.lastMessage);
        assertEquals(AlertUtil.AlertType.Success, AlertUtil.lastType);
    }
}
