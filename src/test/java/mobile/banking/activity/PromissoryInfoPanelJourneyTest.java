package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.fragment.RegisterPromissoryDetailsFragment;
import mobile.banking.fragment.RegisterPromissoryListFragment;
import mobile.banking.view.PromissoryInfoView;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The issuer panel of a promissory note's details (mobile.banking.view.PromissoryInfoView): the note's details hold
 * the issuer in the panel's content; a tap on the panel's header (o.PromissoryInfoClickListener) opens the panel
 * (its divider shown), the next tap closes it (the content hidden).
 */
@RunWith(RobolectricTestRunner.class)
public class PromissoryInfoPanelJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theIssuerPanelsHeaderOpensAndClosesIt() throws Exception {
        logIn();
        ChequeSettingListActivity menu = Robolectric.buildActivity(ChequeSettingListActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        int row = -1;
        for (int i = 0; i < menu.listView.getAdapter().getCount(); i++) {
            Object item = menu.listView.getAdapter().getItem(i);
            if (item instanceof menu.BaseMenuItem && ((menu.BaseMenuItem) item).id == 15) {
                row = i;
            }
        }
        assertTrue("the menu lists the promissory list row", row >= 0);
        menu.listView.performItemClick(null, row, row);
        Intent opened = shadowOf(menu).getNextStartedActivity();
        while (opened != null && !RegisterPromissoryActivity.class.getName().equals(opened.getComponent().getClassName())) {
            opened = shadowOf(menu).getNextStartedActivity();
        }
        assertNotNull("the row opens the promissory screen", opened);
        RegisterPromissoryActivity screen = Robolectric.buildActivity(RegisterPromissoryActivity.class, opened).setup().get();
        RecyclerView list = null;
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && (list == null || list.getAdapter() == null)) {
            shadowOf(Looper.getMainLooper()).idle();
            list = ((RegisterPromissoryListFragment) current(screen)).binding.promissoryList;
            Thread.sleep(20);
        }
        assertNotNull("the notes came (calls: " + journey.server.calls() + ")", list.getAdapter());
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        shadowOf(Looper.getMainLooper()).idle();
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment step = current(screen);
        assertTrue("the note's details", step instanceof RegisterPromissoryDetailsFragment);

        PromissoryInfoView issuer = ((RegisterPromissoryDetailsFragment) step).binding.layoutIssuer;
        assertEquals(View.VISIBLE, issuer.getVisibility());
        ViewGroup content = issuer.findViewById(R.id.linear_layout);
        View divider = issuer.findViewById(R.id.view);
        assertEquals("the issuer's rows are in the panel", 1, content.getChildCount());
        List<String> shown = new ArrayList<>();
        texts(content, shown);
        assertTrue("the issuer: " + shown, shown.contains("Sara Moradi"));

        assertEquals("the panel starts closed", View.GONE, content.getVisibility());
        issuer.findViewById(R.id.constraint_layout).performClick();
        assertEquals("the first tap opens the panel", View.VISIBLE, content.getVisibility());
        assertEquals(View.VISIBLE, divider.getVisibility());
        issuer.findViewById(R.id.constraint_layout).performClick();
        assertEquals("the next tap closes it", View.GONE, content.getVisibility());
        assertEquals(View.INVISIBLE, divider.getVisibility());
    }

    /** The step that the activity's nav host shows now. */
    private static Fragment current(RegisterPromissoryActivity screen) {
        NavHostFragment host = (NavHostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.navHostPromissory);
        return host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void texts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(String.valueOf(((TextView) view).getText()));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
