package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import mobile.banking.map.BranchEntity;
import mobile.banking.rest.entity.BranchesResponseEntity;
import support.BranchType;

/**
 * The start screen's branch-list save (BranchResultCallback's thread body): each branch is tagged with
 * the list's site type, its address tidied (hyphens become Arabic commas followed by one space), and the
 * list is stored as JSON under the callback's key; no answer stores nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class BranchSaveRunnableTest {

    @Test
    public void tagsTidiesAndStoresTheBranches() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        Gson gson = new Gson();
        BranchesResponseEntity answer = gson.fromJson(
                "{\"version\":\"7\",\"branchEntities\":[{\"name\":\"Central\",\"address\":\"Vali Asr-No 5\"},"
                        + "{\"name\":\"Park\",\"address\":\" Park - Gate \"},null]}",
                BranchesResponseEntity.class);

        new BranchSaveRunnable(new BranchResultCallback(BranchType.ATM, activity, "atm_list"), answer).run();

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        BranchesResponseEntity saved = gson.fromJson(prefs.getString("atm_list", null), BranchesResponseEntity.class);
        assertEquals("7", saved.getVersion());
        BranchEntity first = saved.getBranchEntities().get(0);
        assertEquals(BranchType.ATM, first.getSiteType());
        assertEquals("Vali Asr\u060c No 5", first.getAddress());
        assertEquals("Park\u060c Gate", saved.getBranchEntities().get(1).getAddress());

        new BranchSaveRunnable(new BranchResultCallback(BranchType.Branch, activity, "branch_list"), null).run();
        assertFalse(prefs.contains("branch_list"));
    }
}
