package mobile.banking.activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;

import com.woxthebox.draglistview.DragListView;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import mobile.banking.data.card.common.model.SourceCardResponseDomainModel;
import mobile.banking.presentation.card.common.CardTabViewModel;
import mobile.banking.view.LoadingTryAgainView;
import internal.BaseActivity;
import internal.CardAdapter;
import internal.CardItemModel;
import internal.CardListItem;
import internal.CardListResult;
import internal.LoadingState;
import internal.TextUtil;

public class ShaparakCardListActivity extends BaseActivity {
    private static int guardSeed;
    private static int guardCounter;
    private static long guardKey;
    protected CardAdapter cardAdapter;
    TextView emptyText;
    private List<CardListItem> cardItems = new ArrayList();
    private ArrayList<CardItemModel> cardModels = new ArrayList<>();
    private CardTabViewModel cardTabViewModel;
    private DragListView dragListView;
    private LinearLayout emptyContainer;
    private ImageView bottomIcon;
    private ImageView iconView;
    private LoadingTryAgainView loadingView;
    private int pendingCount = 0;
    protected RadioButton sortByRadio;
    protected RadioButton viewModeRadio;
    private ListPopupWindow popupWindow;
    private View divider;
    private Button actionButton;

    /**
     * Expects args[0] to be the activity and args[1] a Loaded result. Anything else fails the cast
     * and is rethrown.
     */
    private static Object updateCards(Object[] args) {
        try {
            ShaparakCardListActivity activity = (ShaparakCardListActivity) args[0];
            CardListResult.Loaded data = (CardListResult.Loaded) args[1];
            if (data.response != null) {
                if (data.response.cards != null) {
                    // A non-null card map consumes the head of the pending request queue. A null
                    // response or null map leaves the queue and both lists untouched.
                    activity.cardTabViewModel.requestState.pending.remove(0);
                    activity.cardItems.clear();
                    activity.cardModels.clear();
                    for (SourceCardResponseDomainModel card : data.response.cards.values()) {
                        CardItemModel uiModel = new CardItemModel();
                        if (card.order != null) {
                            uiModel.order = card.order.intValue();
                        } else {
                            // A card without an order gets the map size, so with three cards it
                            // gets 3. Several such cards share that value.
                            uiModel.order = data.response.cards.values().size();
                        }
                        uiModel.cardNumber = card.cardNumber;
                        uiModel.title = card.title;
                        uiModel.label = card.label;
                        uiModel.selected = false;
                        // A null isDefault counts as false.
                        uiModel.isDefault = Boolean.TRUE.equals(card.isDefault);
                        uiModel.detail = card.detail;
                        // An empty description keeps the model's default rather than overwriting
                        // it.
                        if (TextUtil.isNotEmpty(card.description)) {
                            uiModel.description = card.description;
                        }
                        activity.cardItems.add(uiModel);
                    }
                    // comparator and card models are supplied by the class's static dispatcher
                    activity.cardItems.sort((Comparator) dispatch(new Object[0], 1912141502, -1912141499, (int) System.currentTimeMillis()));

                    activity.cardModels.addAll((ArrayList) dispatch(new Object[]{activity}, -594049296, 594049336,
                            ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null, null)).getApplicationContext().getResources().getString(2132019717)
                            .substring(0, 4).length() + 1322950364));

                    // A lone card is preselected. With two or more, every card stays unselected.
                    if (activity.cardModels.size() == 1) {
                        activity.cardModels.get(0).selected = true;
                    }
                    // Notify only after both lists are rebuilt, so the adapter never sees a
                    // half-filled list.
                    activity.cardAdapter.notifyDataSetChanged();
                    dispatch(new Object[]{activity, LoadingState.Success}, -1121234953, 1121234969, System.identityHashCode(activity));
                }
            }
        } catch (Throwable t) {
            // Every throwable, checked ones included, propagates to the caller.
            throw rethrow(t);
        }
        return null;
    }

    private static Object applyState(Object[] args) {
        try {
            ShaparakCardListActivity activity = (ShaparakCardListActivity) args[0];
            LoadingState state = (LoadingState) args[1];
            activity.loadingView.setState(state);
            // Any other state updates only the loading view.
            switch (state) {
                case Waiting:
                    // 8 is View.GONE and 0 is View.VISIBLE. Waiting shows the empty container in
                    // place of the list.
                    activity.dragListView.setVisibility(8);
                    activity.emptyContainer.setVisibility(0);
                    dispatch(new Object[]{activity}, 691637395, -691637369, System.identityHashCode(activity));
                    break;
                case Error:
                // Both errors hide the list, the empty container and both icons, leaving only the
                // loading view.
                case IO_Error:
                    activity.dragListView.setVisibility(8);
                    activity.emptyContainer.setVisibility(8);
                    activity.iconView.setVisibility(8);
                    activity.bottomIcon.setVisibility(8);
                    break;
                case Success:
                    activity.dragListView.setVisibility(0);
                    activity.emptyContainer.setVisibility(8);
                    dispatch(new Object[]{activity}, 691637395, -691637369, System.identityHashCode(activity));
                    break;
            }
            return null;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static Object refreshOnUiThread(Object[] args) {
        ShaparakCardListActivity activity = (ShaparakCardListActivity) args[0];
        // View work is posted to the UI thread, so this may be called from a background thread.
        activity.runOnUiThread(new ShaparakCardListActivity$6(activity));
        return null;
    }

    private static Object showDialog(Object[] args) {
        ShaparakCardListActivity activity = (ShaparakCardListActivity) args[0];
        String message = (String) args[1];
        String info = (String) args[2];
        activity.runOnUiThread(new ShaparakCardListActivity$10(activity, info, message));
        return null;
    }

}
