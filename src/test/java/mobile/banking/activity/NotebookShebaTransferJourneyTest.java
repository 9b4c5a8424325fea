package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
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
 * A transfer to a saved sheba from the notebook: after the login, with a sheba saved in the notebook, the notebook
 * menu's sheba row (EntityMainListActivity, id 3) opens the saved shebas (EntityDestinationShebaListActivity), which
 * lists it; a tap on its row (no fingerprint set up for TransferSheba) opens the deposit transfer through the compose
 * host's DepositTransfer start, carrying the saved sheba.
 */
@RunWith(RobolectricTestRunner.class)
public class NotebookShebaTransferJourneyTest {
    private static final String SHEBA = "IR910570000000102810100201";

    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void aSavedShebaOfTheNotebookOpensTheTransferToIt() throws Exception {
        logIn();
        Deposit2 saved = new Deposit2();
        saved.number = SHEBA;
        saved.name = "Sara Karimi";
        common.DatabaseManager.getInstance().shebaTable.save(saved); // as the sheba form of the notebook saves it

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
    }
}
