package mobile.banking.activity;

import static androidx.compose.ui.test.FiltersKt.hasText;
import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;

import common.DepositCache;
import entity.Deposit2;
import mobile.banking.JourneyRule;
import o.BranchListItem;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import support.ItemAdapter;

/**
 * A transfer to a saved destination deposit from the notebook's search: after the login and the deposit list, with a
 * destination deposit saved in the notebook, the notebook's search icon (EntityMainListActivity) opens its search
 * (EntityMainListSearchActivity), which lists the saved deposit; a tap on its row opens the deposit transfer (through
 * the compose host's DepositTransfer start, ComposeActivity), whose transfer form opens with that deposit as its
 * destination.
 */
@RunWith(RobolectricTestRunner.class)
public class NotebookSearchTransferJourneyTest {
    private static final String SAVED = "101-810-1001-1";

    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Rule
    public final ComposeTestRule compose = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    @Test
    public void aSavedDepositOfTheSearchOpensTheTransferToIt() throws Exception {
        logIn();
        Robolectric.buildActivity(DepositListActivity2.class,
                new Intent(RuntimeEnvironment.getApplication(), DepositListActivity2.class)).setup().get();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && DepositCache.getDeposits().get("102-810-1002-1") == null) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        Deposit2 saved = new Deposit2();
        saved.number = SAVED;
        saved.name = "Ali Rezaei";
        common.DatabaseManager.getInstance().depositStore.save(saved); // as the destination deposit form saves it

        EntityMainListActivity notebook = Robolectric.buildActivity(EntityMainListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EntityMainListActivity.class)).setup().get();
        while (shadowOf(notebook).getNextStartedActivity() != null) ; // the screens that the login started
        notebook.searchImage.performClick();
        Intent searchIntent = shadowOf(notebook).getNextStartedActivity();
        assertNotNull("the search icon opens the search", searchIntent);
        EntityMainListSearchActivity search = Robolectric.buildActivity(EntityMainListSearchActivity.class, searchIntent).setup().get();

        ItemAdapter adapter = (ItemAdapter) ((com.woxthebox.draglistview.DragListView) search.findViewById(mob.banking.android.R.id.dragListView)).getAdapter();
        assertNotNull("the search lists the saved destinations", adapter);
        int row = -1;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItemList().get(i).data instanceof Deposit2) {
                row = i;
            }
        }
        assertTrue("the saved deposit is a row of the search", row >= 0);
        assertEquals(SAVED, ((Deposit2) adapter.getItemList().get(row).data).number);
        ItemAdapter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(search), adapter.getItemViewType(row));
        adapter.onBindViewHolder(holder, row);
        holder.itemView.performClick();

        Intent compose = shadowOf(search).getNextStartedActivity();
        assertNotNull("the row opens the deposit transfer", compose);
        assertEquals(ComposeActivity.class.getName(), compose.getComponent().getClassName());
        Robolectric.buildActivity(ComposeActivity.class, compose).setup().visible();
        // the compose host's deposit transfer form holds the saved deposit as its destination
        this.compose.waitUntilAtLeastOneExists(hasText(SAVED, false, false), 15_000);
    }
}
