package mobile.banking.rest.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The forced-update screen gets UpdateInfo through a parcelled intent extra: every field must come back in order. */
@RunWith(RobolectricTestRunner.class)
public class UpdateInfoParcelTest {
    @Test
    public void eightArgumentFormSurvivesParcel() {
        UpdateInfo sent = new UpdateInfo(true, true, null, "9.1", "https://bank.test/app.apk", "update now", 12L, true);
        Parcel parcel = Parcel.obtain();
        sent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        UpdateInfo got = UpdateInfo.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertTrue(got.getForceUpdate());
        assertNull(got.getOptionalUpdate());
        assertEquals("https://bank.test/app.apk", got.getUpdateLink());
        assertEquals("update now", got.getUpdateMessage());
        assertEquals(12L, got.getFileSize());
        assertEquals("9.1", got.getLatestVersion());
        assertTrue(got.getDirectDownload());
    }
}
