package support;

import android.view.View;

import com.woxthebox.draglistview.DragListView;

import java.util.ArrayList;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.view.EmptyMessageWithImageView;
import mobile.banking.view.LoadingTryAgainView;
import o.BranchListItem;

/**
 * For its caller (EntitySourceShaparakCardSelectActivity): the base of a plain
 * select list screen. It holds the rows, their adapter, the list and its state views, and runs the
 * screen's hooks: the intent's extras are read before the views are set up, the adapter after them.
 */
public abstract class BaseSelectListActivity extends GeneralActivity {
    protected ArrayList<BranchListItem> barLayout = new ArrayList<>();
    protected SelectListAdapter cardAdapter;
    protected DragListView listView;
    protected View contentContainer;
    protected View emptyStateView;
    protected EmptyMessageWithImageView emptyStateHolder;
    protected LoadingTryAgainView stateView;
    protected String searchQuery = "";

    protected abstract int getRowLayoutId();

    protected abstract ArrayList<BranchListItem> buildItems();

    protected void setupAdapter() {
    }

    protected void reload() {
    }

    protected int getHeaderLayoutId() {
        return 0;
    }

    protected boolean hasHeaderOption() {
        return false;
    }

    protected boolean hasSearchOption() {
        return false;
    }

    protected String getActivityTitle() {
        return "";
    }

    protected void readIntentExtras() {
    }

    protected void onViewsReady() {
    }

    protected void openAddCard() {
    }

    protected void onItemSelected(BranchListItem item) {
    }

    public void onItemAction(Object obj) {
    }

    @Override
    protected void initViews() {
        readIntentExtras();
        super.initViews();
        setupAdapter();
    }

    @Override
    protected void onPageReady() {
        super.onPageReady();
        onViewsReady();
    }
}
