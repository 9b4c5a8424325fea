package o;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import mob.banking.android.R;
import mobile.banking.AppStartRun;
import mobile.banking.JourneyRule;
import mobile.banking.activity.ChequeSettingListActivity;
import mobile.banking.activity.RegisterPromissoryActivity;
import mobile.banking.fragment.RegisterPromissoryDetailsFragment;
import mobile.banking.fragment.RegisterPromissoryListFragment;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * The Java copy of promissory_nav's start (o.PromissoryListFragment) in the place of the built
 * RegisterPromissoryListFragment (put there for this run only): the cheque menu's promissory list row (15) opens
 * RegisterPromissoryActivity, the copy lists the customer's notes from the stand-in bank
 * (promissory/my-promissory-inquiry), and the tapped note is kept on the view model and its details open; without a
 * network it asks nothing and shows the try-again view, whose tap (o.RetryClickListener) asks again.
 */
@RunWith(RobolectricTestRunner.class)
public class PromissoryListCopyJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theCopyListsTheNotesAndOpensTheTappedOne() throws Exception {
        logIn();
        RegisterPromissoryActivity screen = openTheCopy();
        PromissoryListFragment copy = (PromissoryListFragment) current(screen);
        RecyclerView list = waitForTheNotes(screen);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("sara99's one note", 1, list.getAdapter().getItemCount());
        assertEquals("Ali Rezaei", ((TextView) list.getChildAt(0).findViewById(R.id.recipient_name_text)).getText().toString());

        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the note's details", current(screen) instanceof RegisterPromissoryDetailsFragment);
        assertEquals("the tapped note is kept on the view model", "1405100000000001", copy.viewModel.getHourlyChartData().getPromissoryId());
    }

    @Test
    public void withoutANetworkTheCopyOffersToTryAgain() throws Exception {
        logIn();
        Application app = ApplicationProvider.getApplicationContext();
        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        RegisterPromissoryActivity screen = openTheCopy();
        shadowOf(Looper.getMainLooper()).idle();
        PromissoryListFragment copy = (PromissoryListFragment) current(screen);
        View tryAgain = copy.binding.stateView.findViewById(R.id.try_again_layout);
        assertEquals("the try-again view shows", View.VISIBLE, tryAgain.getVisibility());
        assertEquals(View.GONE, copy.binding.recyclerView.getVisibility());
        assertFalse(journey.server.calls().toString().contains("my-promissory-inquiry"));

        AppStartRun.actAsPhone(app);
        tryAgain.performClick();
        assertEquals("the try-again asks the bank", 1, waitForTheNotes(screen).getAdapter().getItemCount());
        assertTrue(journey.server.calls().contains("promissory/my-promissory-inquiry 200"));
    }

    /** The cheque menu's promissory list row opens the promissory screen, with the copy in its list's place. */
    private RegisterPromissoryActivity openTheCopy() {
        ChequeSettingListActivity menu = Robolectric.buildActivity(ChequeSettingListActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < menu.listView.getAdapter().getCount(); i++) {
            Object item = menu.listView.getAdapter().getItem(i);
            if (item instanceof menu.BaseMenuItem && ((menu.BaseMenuItem) item).id == 15) {
                menu.listView.performItemClick(null, i, i);
            }
        }
        Intent opened = shadowOf(menu).getNextStartedActivity();
        while (opened != null && !RegisterPromissoryActivity.class.getName().equals(opened.getComponent().getClassName())) {
            opened = shadowOf(menu).getNextStartedActivity();
        }
        assertNotNull("the row opens the promissory screen", opened);
        ActivityController<RegisterPromissoryActivity> controller = Robolectric.buildActivity(RegisterPromissoryActivity.class, opened);
        controller.get().getSupportFragmentManager().setFragmentFactory(new FragmentFactory() {
            @Override
            public Fragment instantiate(ClassLoader classLoader, String className) {
                return RegisterPromissoryListFragment.class.getName().equals(className)
                        ? new PromissoryListFragment() : super.instantiate(classLoader, className);
            }
        });
        RegisterPromissoryActivity screen = controller.setup().get();
        assertTrue("the copy is the first step", current(screen) instanceof PromissoryListFragment);
        return screen;
    }

    private RecyclerView waitForTheNotes(RegisterPromissoryActivity screen) throws InterruptedException {
        RecyclerView list = ((PromissoryListFragment) current(screen)).binding.recyclerView;
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && list.getAdapter() == null) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull("the notes came (calls: " + journey.server.calls() + ")", list.getAdapter());
        return list;
    }

    private static Fragment current(RegisterPromissoryActivity screen) {
        NavHostFragment host = (NavHostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.navHostPromissory);
        return host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
