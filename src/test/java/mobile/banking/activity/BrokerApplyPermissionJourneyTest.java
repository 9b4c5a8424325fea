package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.entity.Deposit;
import mobile.banking.fragment.BrokerApplyPermissionFragment;
import mobile.banking.fragment.BrokerPermissionsListFragment;
import o.BrokerSelectSheet;
import o.PermissionSelectSheet;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A broker permission asked for, the apply step of the broker job: from the permission list (BrokerServiceActivity's
 * first step) the toolbar's add icon opens BrokerApplyPermissionFragment. Its broker picker (o.BrokerSelectSheet) loads
 * the stand-in bank's brokers (broker/list), the source deposit comes back from the deposit picker, the permission
 * picker (o.PermissionSelectSheet) offers the kinds that the post-login config allows; with the terms accepted the
 * register button sends the request (broker/apply-permissions) and the form returns to the list, asked again, which
 * now shows the new broker's permission: a statement, then an unlimited withdrawal, each shown as such.
 */
@RunWith(RobolectricTestRunner.class)
public class BrokerApplyPermissionJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void aPermissionIsAskedForAndListed() throws Exception {
        logIn();
        // what the services menu starts once logged in (ChatConnectRunnable): the token refresh that keeps the
        // post-login config, whose brokerAllowedPermissions the permission picker offers
        ChatConnectRunnable.INSTANCE.run();
        waitFor(() -> support.PostLoginConfigCache.Companion.getConfig() != null);
        assertNotNull("the post-login config is kept (calls: " + journey.server.calls() + ")", support.PostLoginConfigCache.Companion.getConfig());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrokerServiceActivity.class);
        BrokerServiceActivity screen = Robolectric.buildActivity(BrokerServiceActivity.class, intent).setup().get();
        BrokerPermissionsListFragment list = (BrokerPermissionsListFragment) current(screen);
        waitFor(() -> list.binding.permissionsList.getAdapter() != null);

        // bank-data.json: broker 12 (Bourse Gate) has no permission on sara99's deposit yet
        apply(screen, R.string.broker_service_deposit_statement, 2);
        apply(screen, R.string.broker_service_withdraw_from_deposit_unlimited, 3);

        RecyclerView rows = ((BrokerPermissionsListFragment) current(screen)).binding.permissionsList;
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 3000);
        idle();
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < rows.getChildCount(); i++) {
            names.append(((TextView) rows.getChildAt(i).findViewById(R.id.broker_name)).getText()).append('|');
        }
        assertTrue(names.toString(), names.toString().contains("Bourse Gate"));
        // the statement is named as the picker names kind 2, with no amount (0); the unlimited withdrawal (the bank's
        // infinity amount) is shown unlimited
        assertEquals(screen.getString(R.string.broker_service_deposit_statement), value(rows.getChildAt(1), R.id.permission_description_field));
        assertEquals("0", value(rows.getChildAt(1), R.id.max_amount_field));
        assertEquals("\u0628\u0631\u062f\u0627\u0634\u062a \u0627\u0632 \u0633\u067e\u0631\u062f\u0647 (\u0646\u0627\u0645\u062d\u062f\u0648\u062f)", value(rows.getChildAt(2), R.id.permission_description_field));
        assertEquals("\u0646\u0627\u0645\u062d\u062f\u0648\u062f", value(rows.getChildAt(2), R.id.amountRow));
    }

    /**
     * From the list, the add icon's apply form grants Bourse Gate the kind of the given title on sara99's deposit; the
     * form returns to the list, asked again, which then holds the given number of permissions.
     */
    private void apply(BrokerServiceActivity screen, int kind, int permissions) throws Exception {
        screen.activityBinding.toolbar.rightIcon.performClick();
        waitFor(() -> current(screen) instanceof BrokerApplyPermissionFragment);
        BrokerApplyPermissionFragment form = (BrokerApplyPermissionFragment) current(screen);
        assertNotNull("the add icon opens the apply form: " + current(screen), form);

        form.binding.brokerButton.performClick();
        RecyclerView brokers = sheetList(form, BrokerSelectSheet.class);
        pick(brokers, "Bourse Gate");
        assertEquals("Bourse Gate", form.binding.brokerButton.getText().toString());

        form.binding.depositButton.performClick();
        Intent picker = shadowOf(screen).getNextStartedActivity();
        assertEquals(EntitySourceDepositSelectActivity.class.getName(), picker.getComponent().getClassName());
        Deposit deposit = new Deposit();
        deposit.setNumber("102-810-1002-1");
        // the picker hands its choice back through its static field
        EntitySourceDepositSelectActivity.selectedDeposit = deposit;
        shadowOf(screen).receiveResult(picker, android.app.Activity.RESULT_OK, new Intent());
        idle();
        assertEquals("102-810-1002-1", form.binding.depositButton.getText().toString());

        form.binding.permissionButton.performClick();
        RecyclerView kinds = sheetList(form, PermissionSelectSheet.class);
        pick(kinds, form.getString(kind));
        idle();

        assertTrue("the terms are usable once the request is complete", form.binding.acceptCheckBox.isEnabled());
        form.binding.acceptCheckBox.setChecked(true);
        int sent = journey.server.calls().size();
        form.binding.registerLayout.submitButton.performClick();
        waitFor(() -> current(screen) instanceof BrokerPermissionsListFragment
                && journey.server.calls().subList(sent, journey.server.calls().size()).contains("broker/apply-permissions 200"));
        assertTrue(String.valueOf(journey.server.calls()), journey.server.calls().subList(sent, journey.server.calls().size()).contains("broker/apply-permissions 200"));

        RecyclerView rows = ((BrokerPermissionsListFragment) current(screen)).binding.permissionsList;
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == permissions);
        assertEquals("the list asked again holds the new permission (calls: " + journey.server.calls() + ")", permissions, rows.getAdapter().getItemCount());
    }

    /** The value that a permission row's field shows. */
    private static String value(View row, int field) {
        return ((mobile.banking.view.TextRowComponent) row.findViewById(field)).binding.valueText.getText().toString();
    }

    /**
     * The broker's terms: once a broker is picked, the terms link of the apply form opens WebViewWithObservationActivity
     * for that broker's page, which it downloads from the stand-in bank (general/download/broker-12) into the cache
     * folder and shows from there.
     */
    @Test
    public void theTermsOfThePickedBrokerAreShown() throws Exception {
        logIn();
        BrokerServiceActivity screen = Robolectric.buildActivity(BrokerServiceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BrokerServiceActivity.class)).setup().get();
        waitFor(() -> current(screen) instanceof BrokerPermissionsListFragment);
        screen.activityBinding.toolbar.rightIcon.performClick();
        waitFor(() -> current(screen) instanceof BrokerApplyPermissionFragment);
        BrokerApplyPermissionFragment form = (BrokerApplyPermissionFragment) current(screen);
        form.binding.brokerButton.performClick();
        pick(sheetList(form, BrokerSelectSheet.class), "Bourse Gate");

        android.text.Spanned terms = (android.text.Spanned) form.binding.acceptRuleText.getText();
        terms.getSpans(0, terms.length(), android.text.style.ClickableSpan.class)[0].onClick(form.binding.acceptRuleText);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertNotNull("the terms link opens a page", next);
        assertEquals(WebViewWithObservationActivity.class.getName(), next.getComponent().getClassName());
        WebViewWithObservationActivity page = Robolectric.buildActivity(WebViewWithObservationActivity.class, next).setup().get();
        waitFor(() -> shadowOf(page.webView).getLastLoadedUrl() != null);
        String url = shadowOf(page.webView).getLastLoadedUrl();
        assertNotNull("the page is shown (calls: " + journey.server.calls() + ")", url);
        assertTrue(url, url.endsWith("broker-12.html"));
        String html = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(url.replaceFirst("^file:/+", "/"))), "UTF-8");
        assertTrue(html, html.contains("Conditions of Bourse Gate"));
    }

    /** The list of the picker sheet of the given class that the form shows, once it holds rows. */
    private static RecyclerView sheetList(BrokerApplyPermissionFragment form, Class<?> sheetClass) throws Exception {
        waitFor(() -> sheet(form, sheetClass) != null && sheet(form, sheetClass).getView() != null);
        Fragment sheet = sheet(form, sheetClass);
        assertNotNull("the picker is shown: " + form.getChildFragmentManager().getFragments(), sheet);
        RecyclerView list = sheet.getView().findViewById(R.id.broker_list_recycler);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertNotNull("the picker has rows", list.getAdapter());
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        idle();
        return list;
    }

    private static Fragment sheet(BrokerApplyPermissionFragment form, Class<?> sheetClass) {
        for (Fragment fragment : form.getChildFragmentManager().getFragments()) {
            if (sheetClass.isInstance(fragment)) {
                return fragment;
            }
        }
        return null;
    }

    /** Taps the row of the picker list whose text is the given one. */
    private static void pick(RecyclerView list, String text) {
        StringBuilder seen = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            String name = ((TextView) row.findViewById(R.id.broker_name)).getText().toString();
            seen.append(name).append('|');
            if (name.equals(text)) {
                row.findViewById(R.id.root_layout).performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no row " + text + " among " + seen);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws Exception {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !done.getAsBoolean()) {
            idle();
            Thread.sleep(20);
        }
        idle();
    }

    /** The step that the activity's nav host shows now. */
    private static Fragment current(BrokerServiceActivity screen) {
        NavHostFragment host = (NavHostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        return host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
