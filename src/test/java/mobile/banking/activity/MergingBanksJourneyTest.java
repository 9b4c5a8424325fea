package mobile.banking.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.woxthebox.draglistview.DragListView;

import mob.banking.android.R;
import mobile.banking.AppStartRun;
import mobile.banking.JourneyRule;
import model.MergingBank;
import o.RequestData;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import state.AppState;
import support.ItemAdapter;

/**
 * A merged bank's customer from the login screen: the app's start fetches the pre-login config, which names the
 * banks whose customers can merge; the login screen's merge button opens MergingBanksInfoActivity, whose bank row opens
 * the picker (EntityMergingBanksSelectActivity) with those banks; with the chosen bank and the national code, the
 * merging screen (MergingBanksActivity) sends that bank's user name and password; the stand-in bank finds the customer
 * at the chosen bank, the create-user form (MergingCreateUserActivity) opens with the user name that it offers, and the
 * user created there logs in.
 */
@RunWith(RobolectricTestRunner.class)
public class MergingBanksJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theChosenBanksCustomerCreatesAUserThatLogsIn() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), StartActivity.class.getName());
        long end = System.currentTimeMillis() + 15_000;
        boolean refused = false;
        try {
            Robolectric.buildActivity(StartActivity.class, launcher).setup();
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
        } catch (LinkageError signatureCheck) {
            refused = true; // the APK-signature check ends the start, after its pre-login config
        }
        assertTrue("the start ended at the signature check", refused);
        while (System.currentTimeMillis() < end && AppState.mergingBanks.isEmpty()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        while (shadowOf(login).getNextStartedActivity() != null) ; // the screens that the start and the login opened
        login.combineButton.performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MergingBanksInfoActivity.class.getName(), next.getComponent().getClassName());
        MergingBanksInfoActivity info = Robolectric.buildActivity(MergingBanksInfoActivity.class, next).setup().get();

        info.findViewById(R.id.bankSelector).performClick();
        Intent pick = shadowOf(info).getNextStartedActivity();
        assertEquals(EntityMergingBanksSelectActivity.class.getName(), pick.getComponent().getClassName());
        EntityMergingBanksSelectActivity picker = Robolectric.buildActivity(EntityMergingBanksSelectActivity.class, pick).setup().get();
        ItemAdapter adapter = (ItemAdapter) ((DragListView) picker.findViewById(R.id.dragListView)).getAdapter();
        assertEquals("the picker lists the config's merging bank", 1, adapter.getItemCount());
        assertEquals(62, ((MergingBank) adapter.getItemList().get(0).data).code);
        ItemAdapter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(picker), adapter.getItemViewType(0));
        adapter.onBindViewHolder(holder, 0);
        holder.itemView.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());

        ((EditText) info.findViewById(R.id.nationalCode)).setText("0045678901");
        info.actionButton.performClick();
        Intent merge = shadowOf(info).getNextStartedActivity();
        assertEquals(MergingBanksActivity.class.getName(), merge.getComponent().getClassName());
        MergingBanksActivity banks = Robolectric.buildActivity(MergingBanksActivity.class, merge).setup().get();
        ((EditText) banks.findViewById(R.id.username)).setText("reza.k");
        ((EditText) banks.findViewById(R.id.password)).setText("Old#Pass1");
        banks.findViewById(R.id.submitButton).performClick();

        Intent create = null;
        end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && create == null) {
            shadowOf(Looper.getMainLooper()).idle();
            create = shadowOf(banks).getNextStartedActivity();
            Thread.sleep(20);
        }
        assertNotNull("the bank's answer opens the create-user form", create);
        assertEquals(MergingCreateUserActivity.class.getName(), create.getComponent().getClassName());
        RequestData found = (RequestData) create.getSerializableExtra("key_merging_bank_authenticate_response");
        assertEquals("the chosen bank", "62", found.bankId);
        assertEquals("the user name that the bank offers", "reza.k", found.username);
        assertTrue(found.usernamePrefilled);

        // the user that the merged customer creates here logs in
        MergingCreateUserActivity user = Robolectric.buildActivity(MergingCreateUserActivity.class, create).setup().get();
        assertEquals("reza.k", user.binding.form.usernameInput.getText().toString());
        user.binding.form.usernameInput.setText("reza.karimi"); // a user id here has eight characters at least
        user.passwordField.setText("Merg3dPass");
        user.confirmPasswordField.setText("Merg3dPass");
        user.actionButton.performClick();
        end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && user.viewModel.result.getValue() == null && user.viewModel.failure.getValue() == null) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNull("the bank refused: " + user.viewModel.failure.getValue(), user.viewModel.failure.getValue());
        assertNotNull("the bank created the user", user.viewModel.result.getValue());
        AppStartRun.logIn("reza.karimi", "Merg3dPass");
    }
}
