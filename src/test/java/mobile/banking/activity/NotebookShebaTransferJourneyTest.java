package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.FrameLayout;

import entity.Deposit2;
import mobile.banking.JourneyRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import support.ItemAdapter;

/**
 * A sheba saved in the notebook and a transfer to it: after the login, the notebook menu's sheba row
 * (EntityMainListActivity, id 3) opens the saved shebas (EntityDestinationShebaListActivity), whose add icon opens the
 * sheba form (ShebaActivity); the name and sheba typed there are saved and the list shows the sheba; a tap on its row
 * (no fingerprint set up for TransferSheba) opens the deposit transfer through the compose host's DepositTransfer
 * start, carrying the saved sheba. The delete action of its row, confirmed, takes the sheba out of the notebook.
 */
@RunWith(RobolectricTestRunner.class)
public class NotebookShebaTransferJourneyTest {
    private static final String SHEBA = "IR910570000000102810100201";

    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void aSavedShebaOfTheNotebookOpensTheTransferToIt() throws Exception {
        logIn();
        EntityMainListActivity notebook = Robolectric.buildActivity(EntityMainListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EntityMainListActivity.class)).setup().get();
        int row = -1;
        for (int i = 0; i < notebook.adapter.getCount(); i++) {
            if (notebook.adapter.getItemId(i) == 3) row = i;
        }
        assertTrue("the notebook lists its sheba row", row >= 0);
        while (shadowOf(notebook).getNextStartedActivity() != null) ; // the screens that the login started
        notebook.listView.performItemClick(null, row, 3);
        Intent listIntent = shadowOf(notebook).getNextStartedActivity();
        assertNotNull("the sheba row opens a screen", listIntent);
        assertEquals(EntityDestinationShebaListActivity.class.getName(), listIntent.getComponent().getClassName());
        EntityDestinationShebaListActivity list =
                Robolectric.buildActivity(EntityDestinationShebaListActivity.class, listIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewById(mob.banking.android.R.id.image_add).performClick();
        Intent add = shadowOf(list).getNextStartedActivity();
        assertEquals(ShebaActivity.class.getName(), add.getComponent().getClassName());
        ShebaActivity form = Robolectric.buildActivity(ShebaActivity.class, add).setup().get();
        ((EditText) form.findViewById(mob.banking.android.R.id.destDepositName)).setText("Sara Karimi");
        ((EditText) form.findViewById(mob.banking.android.R.id.destShebaNumber)).setText(SHEBA.substring(2));
        form.findViewById(mob.banking.android.R.id.saveDestDeposit).performClick();
        assertTrue("the form saves the sheba and closes", form.isFinishing());
        shadowOf(list).receiveResult(add, Activity.RESULT_OK, shadowOf(form).getResultIntent());

        ItemAdapter adapter = (ItemAdapter) ((com.woxthebox.draglistview.DragListView) list.findViewById(mob.banking.android.R.id.dragListView)).getAdapter();
        assertNotNull("the saved shebas are listed", adapter);
        assertEquals(1, adapter.getItemCount());
        assertEquals(SHEBA, ((Deposit2) adapter.getItemList().get(0).data).number);
        ItemAdapter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(list), adapter.getItemViewType(0));
        adapter.onBindViewHolder(holder, 0);
        holder.itemView.performClick();

        Intent compose = shadowOf(list).getNextStartedActivity();
        assertNotNull("the row opens the transfer", compose);
        assertEquals(ComposeActivity.class.getName(), compose.getComponent().getClassName());
        assertEquals("DepositTransfer", compose.getStringExtra("composeStartDestination"));
        assertEquals(SHEBA, ((Deposit2) compose.getSerializableExtra("key_transfer_sheba")).number);

        ((android.view.ViewGroup) holder.itemView.findViewById(mob.banking.android.R.id.rowActions)).getChildAt(1).performClick();
        ((o.MessageBox) org.robolectric.shadows.ShadowDialog.getLatestDialog()).controller.okButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("the deleted sheba is no longer listed", 0, adapter.getItemCount());
        assertEquals(0, common.DatabaseManager.getInstance().shebaTable.findAll(Deposit2.class, null).length);
    }

    @Test
    public void aNewShebaOpenedWithoutTheNameFieldIsSaved() throws Exception {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShebaActivity.class);
        intent.putExtra("deposit", new Deposit2()); // as the card transfer opens it when no sheba is saved
        ShebaActivity form = Robolectric.buildActivity(ShebaActivity.class, intent).setup().get();
        ((EditText) form.findViewById(mob.banking.android.R.id.destShebaNumber)).setText(SHEBA.substring(2));
        form.findViewById(mob.banking.android.R.id.saveDestDeposit).performClick();
        assertTrue("the form takes the sheba and closes", form.isFinishing());
    }

    @Test
    public void backFromTheDeleteSelectionKeepsTheListUndraggable() throws Exception {
        logIn();
        EntityDestinationShebaListActivity list = Robolectric.buildActivity(EntityDestinationShebaListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EntityDestinationShebaListActivity.class)).setup().get();
        list.findViewById(mob.banking.android.R.id.image_delete).performClick();
        list.onBackPressed();
        assertTrue("the list is still open", !list.isFinishing());
        assertTrue("the sheba list stays undraggable", !((com.woxthebox.draglistview.DragListView)
                list.findViewById(mob.banking.android.R.id.dragListView)).isDragEnabled());
    }

    @Test
    public void aShebaOfABankOutsideTheTableLeavesTheOtherShebasListed() throws Exception {
        logIn();
        Deposit2 unknownBank = new Deposit2();
        unknownBank.number = "IR190990000000102810100201";
        unknownBank.name = "Reza Ahmadi";
        unknownBank.order = 1;
        Deposit2 saved = new Deposit2();
        saved.number = SHEBA;
        saved.name = "Sara Karimi";
        saved.order = 2;
        java.util.List<o.BranchListItem> rows = o.BankDepositHelper.buildItems(
                java.util.Arrays.<mobile.banking.entity.Entity>asList(unknownBank, saved), new java.util.TreeMap<>(), null,
                new java.util.concurrent.atomic.AtomicInteger());
        assertEquals("both shebas are listed", 2, rows.size());
    }
}
