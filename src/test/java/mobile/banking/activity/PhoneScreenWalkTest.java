package mobile.banking.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TabActivity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TabHost;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import mob.banking.android.pasargad.R;
import mobile.banking.JourneyRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowTabActivity;
import org.robolectric.shadows.ShadowTabHost;

/**
 * The way in from the start on a phone of 360 by 740 dp, by touch: the login form's fields and enter button, the main
 * menu's five tabs, and on each tab a row or cell that opens a screen. Each touch goes to the screen at the centre of
 * the control it means, so a control of 0 px, off the screen or covered by another view fails the step; and on each
 * screen reached every control that the code wires (a click listener or a field) shows with a size, on the screen
 * (a list or scroll view's rows: within its width), and a touch at its centre reaches it.
 * Robolectric's TabActivity makes a tab host of its own beside the layout's, and its TabHost keeps the tabs' specs, puts
 * their indicators on the tab host instead of the strip and starts no screen: here the screen's tab host is its layout's
 * (LayoutTabActivity), each indicator goes to the strip as the platform's TabHost.addTab puts it (StripTabHost), and the walk
 * starts the screen of the tab that a touch selects from its spec, as the platform's LocalActivityManager does.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp", shadows = {PhoneScreenWalkTest.StripTabHost.class, PhoneScreenWalkTest.LayoutTabActivity.class})
public class PhoneScreenWalkTest {
    /** Robolectric's TabActivity, whose tab host is its layout's, as the platform's onContentChanged takes it (Robolectric's own makes a detached one). */
    @Implements(TabActivity.class)
    public static class LayoutTabActivity extends ShadowTabActivity {
        @RealObject
        private TabActivity activity;

        @Implementation
        @Override
        protected TabHost getTabHost() {
            return activity.findViewById(android.R.id.tabhost);
        }
    }

    /** Robolectric's TabHost, with each tab's indicator on the tab strip, keeping the layout's own size for it. */
    @Implements(TabHost.class)
    public static class StripTabHost extends ShadowTabHost {
        @RealObject
        private TabHost host;

        @Implementation
        @Override
        protected void addTab(TabHost.TabSpec spec) {
            View indicator = shadowOf(spec).getIndicatorAsView();
            ViewGroup.LayoutParams size = indicator.getLayoutParams();
            super.addTab(spec);
            host.removeView(indicator);
            indicator.setLayoutParams(size);
            host.getTabWidget().addView(indicator);
        }
    }

    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theWayInFromTheLoginWorksByTouch() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().visible().get();
        while (shadowOf(login).getNextStartedActivity() != null) ; // the change log that a new version opens
        assertUsable(login);
        touch(login.findViewById(R.id.customerId));
        ((EditText) login.findViewById(R.id.customerId)).setText("sara99");
        touch(login.findViewById(R.id.password));
        ((EditText) login.findViewById(R.id.password)).setText("Passw0rd!");
        touch(login.findViewById(R.id.passwordFormOkButton));
        Intent menu = null;
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && menu == null) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(login).getNextStartedActivity();
            if (next == null) Thread.sleep(20);
            else if (ServicesActivity.class.getName().equals(next.getComponent().getClassName())) menu = next;
        }
        assertNotNull("the enter button's touch logs in and opens the main menu", menu);

        ServicesActivity main = Robolectric.buildActivity(ServicesActivity.class, menu).setup().visible().get();
        settle();
        assertUsable(main);
        assertEquals("the five tabs are on the strip", 5, main.getTabWidget().getTabCount());

        Activity other = openTab(main, 0);
        touchRow(other, 3, ConvertCardShebaDepositActivity.class);
        Activity reports = openTab(main, 1);
        touchRow(reports, 5, ReportSayadActivity.class);
        Activity loans = openTab(main, 2);
        touchRow(loans, 0, LoanListActivity2.class);
        Activity cards = openTab(main, 3);
        opens(cards, shown(() -> cards.findViewById(R.id.imageViewAddCard)), CardActivity.class);
        Activity deposits = openTab(main, 4);
        opens(deposits, shown(() -> deposits.findViewById(R.id.deposit_Invoice_Layout)), DepositInvoiceActivity.class);
    }

    /** Touches the tab's indicator on the strip and starts the screen of the tab that it selected. */
    private static Activity openTab(ServicesActivity main, int index) throws Exception {
        touch(main.getTabWidget().getChildTabViewAt(index));
        assertEquals("the touch selects the tab", index, main.tabHost.getCurrentTab());
        TabHost.TabSpec spec = shadowOf(main.tabHost).getCurrentTabSpec();
        Activity tab = launch(shadowOf(spec).getContentAsIntent());
        while (shadowOf(tab).getNextStartedActivity() != null) ; // what the login started
        return tab;
    }

    private static void touchRow(Activity tab, int position, Class<? extends Activity> opened) throws Exception {
        AbsListView list = tab.findViewById(R.id.mainListView);
        opens(tab, shown(() -> list.getChildAt(position - list.getFirstVisiblePosition())), opened);
    }

    /** The view once the screen shows it (a row comes with the bank's answer). */
    private static View shown(java.util.function.Supplier<View> view) throws Exception {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && (view.get() == null || !view.get().isShown() || view.get().getHeight() == 0)) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return view.get();
    }

    /** Touches the control and starts the screen that the touch opened, which must be usable too. */
    private static void opens(Activity from, View control, Class<? extends Activity> opened) throws Exception {
        touch(control);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("the touch on " + describe(control) + " opens " + opened.getSimpleName(), next);
        assertEquals(opened.getName(), next.getComponent().getClassName());
        launch(next);
    }

    private static Activity launch(Intent intent) throws Exception {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().visible().get();
        settle();
        assertUsable(activity);
        return activity;
    }

    /** A tap at the control's centre, given to its window, after the checks that it can get one there. */
    private static void touch(View control) throws Exception {
        assertReachable(control);
        int[] at = new int[2];
        control.getLocationInWindow(at);
        float x = at[0] + control.getWidth() / 2f, y = at[1] + control.getHeight() / 2f;
        View root = control.getRootView();
        long time = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500)); // a list clicks its row once the row's pressed state has shown
        settle();
    }

    /** Every shown control that the screen's code wires (a click listener or a field) can be touched. */
    private static void assertUsable(Activity screen) {
        check(screen.getWindow().getDecorView());
    }

    private static void check(View view) {
        if (!view.isShown()) return;
        if (view.hasOnClickListeners() || view instanceof EditText) assertReachable(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) check(((ViewGroup) view).getChildAt(i));
        }
    }

    /** The control has a size, lies on the screen (in a scrolling parent: within its width) and is what a touch at its centre reaches. */
    private static void assertReachable(View control) {
        assertNotNull("a control to touch", control);
        assertTrue(describe(control) + " shows", control.isShown());
        assertTrue(describe(control) + " is 0 px", control.getWidth() > 0 && control.getHeight() > 0);
        int[] at = new int[2];
        control.getLocationInWindow(at);
        View root = control.getRootView();
        View scroller = scroller(control, false), sideways = scroller(control, true);
        boolean within = true;
        if (sideways == null) within = at[0] >= 0 && at[0] + control.getWidth() <= root.getWidth();
        if (scroller == null) within &= at[1] >= 0 && at[1] + control.getHeight() <= root.getHeight();
        assertTrue(describe(control) + " is off the screen", within);
        float x = at[0] + control.getWidth() / 2f, y = at[1] + control.getHeight() / 2f;
        for (View box : new View[]{scroller, sideways}) {
            if (box == null) continue;
            int[] corner = new int[2];
            box.getLocationInWindow(corner);
            if (y < corner[1] || y >= corner[1] + box.getHeight() || x < corner[0] || x >= corner[0] + box.getWidth()) return; // its centre is scrolled out: the scroll brings it
        }
        View target = target(root, x, y);
        for (View v = target; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == control) return;
        }
        if (target == scroller && target instanceof AbsListView) return; // a list takes the touch on its rows and clicks the row at it
        fail(describe(control) + " is covered: a touch at its centre reaches " + describe(target));
    }

    /** The view that takes a touch at x, y of the window: the last drawn shown child there that takes touches, as ViewGroup's dispatch picks it. */
    private static View target(View view, float x, float y) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (child.getVisibility() != View.VISIBLE) continue;
                int[] at = new int[2];
                child.getLocationInWindow(at);
                if (x < at[0] || y < at[1] || x >= at[0] + child.getWidth() || y >= at[1] + child.getHeight()) continue;
                View found = target(child, x, y);
                if (found != null) return found;
            }
        }
        return view.isClickable() || view.isLongClickable() || view instanceof EditText ? view : null;
    }

    /** The view's nearest parent that scrolls it up and down (or sideways). */
    private static View scroller(View view, boolean sideways) {
        for (Object p = view.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (sideways ? p instanceof HorizontalScrollView || p instanceof RecyclerView && ((RecyclerView) p).canScrollHorizontally(1)
                    : p instanceof ScrollView || p instanceof NestedScrollView || p instanceof AbsListView || p instanceof RecyclerView) return (View) p;
        }
        return null;
    }

    private static String describe(View view) {
        if (view == null) return "nothing";
        // an id that code made (View.generateViewId) names no resource
        String id = view.getId() > 0x00ffffff ? "#" + view.getResources().getResourceEntryName(view.getId()) : "";
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return view.getClass().getSimpleName() + id + " at " + at[0] + "," + at[1] + " " + view.getWidth() + "x" + view.getHeight()
                + " on " + view.getContext().getClass().getSimpleName();
    }

    private static void settle() throws Exception {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
