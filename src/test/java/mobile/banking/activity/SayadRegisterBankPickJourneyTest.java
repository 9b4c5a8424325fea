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
import android.widget.ListView;

import java.util.ArrayList;

import mobile.banking.JourneyRule;
import mobile.banking.rest.service.IResultCallback;
import mobile.banking.util.BankUtil;
import mobile.banking.viewmodel.SayadRegisterLevel1ViewModel;
import selection.SelectionItem;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The cheque register form's bank: on SayadChequeRegisterActivity (the cheque menu's row 1, as
 * SayadChequeRegisterJourneyTest) the bank button asks BankUtil for the banks that take Sayad cheques
 * (o.CardListFilter.SAYAD_SUPPORTED_BANKS: the post-login config's pichakSupportedBanks, bank-data.json ["57"]); they
 * are offered in a selection dialog, and the picked bank is the cheque's bank: its code (without the list's one-letter
 * prefix) and name go into the form's view model and its name onto the button.
 */
@RunWith(RobolectricTestRunner.class)
public class SayadRegisterBankPickJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theBankButtonOffersTheSayadBanks() throws Exception {
        logIn();
        // as the home screen does after login: the post-login config, which names the Sayad banks, is fetched
        support.PodTokenRefresher.start();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && support.PostLoginConfigCache.Companion.getConfig() == null) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull("the post-login config came", support.PostLoginConfigCache.Companion.getConfig());
        ChequeSettingListActivity menu = Robolectric.buildActivity(ChequeSettingListActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < menu.listView.getAdapter().getCount(); i++) {
            Object item = menu.listView.getAdapter().getItem(i);
            if (item instanceof menu.BaseMenuItem && ((menu.BaseMenuItem) item).id == 1) {
                menu.listView.performItemClick(menu.listView, i, i);
            }
        }
        Intent opened = null;
        end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && opened == null) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(menu).getNextStartedActivity();
            if (next != null && SayadChequeRegisterActivity.class.getName().equals(next.getComponent().getClassName())) {
                opened = next;
            }
            Thread.sleep(20);
        }
        assertNotNull("row 1 opens the register form", opened);
        SayadChequeRegisterActivity cheque = Robolectric.buildActivity(SayadChequeRegisterActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        cheque.binding.bankButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView banks = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        assertNotNull("the banks are offered", banks);
        assertEquals("the one bank the config names", 1, banks.getAdapter().getCount());
        banks.performItemClick(banks.getChildAt(0), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();

        SayadRegisterLevel1ViewModel form = (SayadRegisterLevel1ViewModel) cheque.viewModel;
        assertEquals("57", form.getBankCode());
        assertTrue("the bank's name is on the button", cheque.binding.bankButton.getText().length() > 0);
        assertEquals(form.getBankName(), cheque.binding.bankButton.getText().toString());
    }

    @Test
    public void theListsLastBankIsOfferedWhenItTakesSayadCheques() {
        SelectionItem[] all = BankUtil.getAllBanks(RuntimeEnvironment.getApplication());
        ArrayList<String> codes = new ArrayList<>();
        codes.add(all[all.length - 1].value.toString().substring(1));
        SelectionItem[][] offered = new SelectionItem[1][];
        BankUtil.loadBanksFiltered(RuntimeEnvironment.getApplication(), codes, new IResultCallback<Object, Object>() {
            public void onSuccess(Object banks) {
                offered[0] = (SelectionItem[]) banks;
            }

            public void onFailure(Object error) {
            }

            public int describeContents() {
                return 0;
            }

            public void writeToParcel(android.os.Parcel dest, int flags) {
            }
        });
        assertEquals("the last bank of the list is offered", 1, offered[0].length);
        assertEquals(all[all.length - 1].value, offered[0][0].value);
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
