package mobile.banking.activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.lifecycle.LiveData;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mobile.banking.data.card.common.model.SourceCardResponseDomainModel;
import mobile.banking.presentation.card.common.CardTabViewModel;
import mobile.banking.view.LoadingTryAgainView;
import core.BaseActivity;
import core.CardAdapter;
import core.CardItem;
import core.CardListObserver;
import core.CardTabEvent;
import core.ListEntry;
import core.SessionData;
import core.SourceCardState;

/**
 * فعالیت مربوط به مدیریت و نمایش لیست کارت‌های شاپرک
 */
public class ShaparakCardListActivity extends BaseActivity {
    // Counters that steer the branch checks spread through the methods
    private static int mixState;
    /**
     * Both counters are static, so every instance of the activity shares and overwrites them; each
     * update stores a value reduced modulo 128.
     */
    private static int mixCounter;

    private CardTabViewModel tabViewModel;
    private ArrayList<CardItem> cardItems = new ArrayList<>();
    private List<ListEntry> pendingItems = new ArrayList<>();
    private int selectedIndex = 0;

    // Views
    private Button actionButton;
    private ImageView menuButton;
    private ImageView addIcon;
    protected RadioButton sortRadioButton;
    private LoadingTryAgainView loadingView;
    View containerView;

    // UI Components
    protected CardAdapter cardAdapter;
    private ListPopupWindow popupWindow;
    /**
     * Keyed by card number with non-digits removed; rebuilt from pendingItems on each collectCards
     * call.
     */
    private HashMap<String, CardItem> cardsByNumber = new HashMap<>();

    /**
     * os[0] must be the activity; returns a new list of the processed cards, empty when nothing is
     * pending.
     */
    private static Object collectCards(Object[] os) {
        ShaparakCardListActivity activity = (ShaparakCardListActivity) os[0];
        int i = 2 % 2;
        AbstractCollection collection = new ArrayList<>();
        // Cleared first so numbers from an earlier run that are no longer pending do not stay in
        // the lookup.
        activity.cardsByNumber.clear();
        int i1 = mixState;
        int i2 = ((i1 | 0x6c) << 1) - (i1 ^ 0x6c);
        int i3 = ~i2 + (i2 << 1);
        ShaparakCardListActivity.mixCounter = i3 % 128;
        int i4;
        if (i3 % 2 == 0) {
            i4 = 1;
        } else {
            i4 = 0;
        }
        int i5 = (i1 ^ 0x3d | i1 & 0x3d) << 1;
        int i6 = -(~i1 & 0x3d | i1 & ~0x3d);
        int i7 = (i5 ^ i6) + ((i6 & i5) << 1);
        ShaparakCardListActivity.mixCounter = i7 % 128;
        int i8 = i7 % 2;
        // Process pending items
        while (i4 < activity.pendingItems.size()) {
            int counter = ShaparakCardListActivity.mixCounter;
            int i9 = counter & 5;
            int i10 = counter ^ 5 | i9;
            int i11 = (i9 & i10) + (i10 | i9);
            mixState = i11 % 128;
            if (i11 % 2 != 0) {
                CardItem processedCard = (CardItem) activity.pendingItems.get(i4);
                ((Object) null).hashCode();
                throw null;
            }
            // pendingItems holds ListEntry values, so every entry reached here must be a CardItem
            // or the cast throws ClassCastException.
            CardItem processedCard = (CardItem) activity.pendingItems.get(i4);
            int counter1 = ShaparakCardListActivity.mixCounter;
            int i12 = (counter1 & 0x3c) + (counter1 | 0x3c) - 1;
            mixState = i12 % 128;
            int i13 = i12 % 2;
            // Update with session data if available
            applySession: {
                // Session data applies only when the map exists, contains the card number and maps
                // it to a non-null value.
                if (SessionData.cardInfoByNumber != null) {
                    int i14 = ShaparakCardListActivity.mixCounter + 7;
                    mixState = i14 % 128;
                    int i15 = i14 % 2;
                    Map<String, String> map = SessionData.cardInfoByNumber;
                    String s = processedCard.cardNumber;
                    int counter2 = ShaparakCardListActivity.mixCounter;
                    int i16 = (counter2 ^ 0x5c) + ((counter2 & 0x5c) << 1) - 1;
                    mixState = i16 % 128;
                    if (i16 % 2 != 0) {
                        map.containsKey(s);
                        throw null;
                    }
                    if (map.containsKey(s)) {
                        Map<String, String> map1 = SessionData.cardInfoByNumber;
                        String s1 = processedCard.cardNumber;
                        int counter3 = ShaparakCardListActivity.mixCounter;
                        int i17 = counter3 ^ 0xb;
                        int i18 = (counter3 & 0xb) << 1;
                        int i19 = (i17 ^ i18) + ((i18 & i17) << 1);
                        mixState = i19 % 128;
                        String sessionCardInfo;
                        if (i19 % 2 != 0) {
                            sessionCardInfo = map1.get(s1);
                            int i20 = 5 / 0;
                            if (sessionCardInfo == null) {
                                break applySession;
                            }
                        } else {
                            sessionCardInfo = map1.get(s1);
                            if (sessionCardInfo == null) {
                                break applySession;
                            }
                        }
                        int i20 = mixState;
                        int i21 = i20 & 0x67;
                        int i22 = ((i20 ^ 0x67 | i21) << 1) - ((i20 | 0x67) & ~i21);
                        ShaparakCardListActivity.mixCounter = i22 % 128;
                        int i23 = i22 % 2;
                        // An empty session string leaves the card's existing sessionInfo as it
                        // was; only a non-empty value overwrites it.
                        if (sessionCardInfo.length() > 0) {
                            int i24 = mixState;
                            int i25 = i24 ^ 0x35;
                            int i26 = ((i24 & 0x35 | i25) << 1) - i25;
                            ShaparakCardListActivity.mixCounter = i26 % 128;
                            int i27 = i26 % 2;
                            processedCard.sessionInfo = sessionCardInfo;
                            int counter4 = ShaparakCardListActivity.mixCounter;
                            int i28 = (counter4 & 0x14) + (counter4 | 0x14) - 1;
                            mixState = i28 % 128;
                            int i29 = i28 % 2;
                        }
                    }
                }
            }
            // Add to lookup map
            AbstractMap map = activity.cardsByNumber;
            // Keys drop every non-digit, so "1234-5678 9012" is stored under "123456789012", while
            // the session lookup above uses the number as it stands.
            String s = processedCard.cardNumber.replaceAll("[^\\d]", "");
            int i14 = mixState;
            int i15 = ((i14 | 0x36) << 1) - (0x36 ^ i14);
            int i16 = ~i15 + (i15 << 1);
            ShaparakCardListActivity.mixCounter = i16 % 128;
            int i17 = i16 % 2;
            // A later card whose digits match an earlier one replaces it in the map, yet both
            // still go into the returned collection.
            map.put(s, processedCard);
            int size = activity.pendingItems.size();
            int i18 = mixState + 75;
            int i19 = i18 % 128;
            ShaparakCardListActivity.mixCounter = i19;
            checkLast: {
                if (i18 % 2 == 0) {
                    if (i4 != size % 1) {
                        break checkLast;
                    }
                } else {
                    int i20 = ~size | size;
                    // With i20 = -1, (size & -1) + (size | -1) is size - 1, so this matches only
                    // the last pending item; for three items the index must be 2.
                    if (i4 != (size & i20) + (size | i20)) {
                        break checkLast;
                    }
                }
                int i20 = ((i19 | 0x42) << 1) - (i19 ^ 0x42) - 1;
                mixState = i20 % 128;
                if (i20 % 2 != 0) {
                    activity.selectedIndex = processedCard.position;
                    int i21 = 92 / 0;
                } else {
                    // selectedIndex takes the stored position of that last item, not its index in
                    // pendingItems.
                    activity.selectedIndex = processedCard.position;
                }
            }
            collection.add(processedCard);
            int i20 = (i4 & 0x43) + (i4 | 0x43);
            // Advances the index by exactly one: with i4 = 0, i20 is 0x43, 0x43 ^ 0xffffffbe is -3
            // and (0x43 & ~0x41) << 1 is 4, giving 1.
            i4 = (i20 ^ 0xffffffbe) + ((i20 & ~0x41) << 1);
            int i21 = mixState;
            int i22 = i21 & 0x23;
            int i23 = ((i21 ^ 0x23 | i22) << 1) - ((i21 | 0x23) & ~i22);
            ShaparakCardListActivity.mixCounter = i23 % 128;
            if (i23 % 2 == 0) {
                int i24 = 2 % 5;
            }
        }
        int i9 = mixState;
        int i10 = ((i9 | 1) << 1) - (i9 ^ 1);
        ShaparakCardListActivity.mixCounter = i10 % 128;
        if (i10 % 2 == 0) {
            int i11 = 54 / 0;
        }
        return collection;
    }

    //region Click Handlers
    @Override
    public void onClick(View view) {
        int i = 2 % 2;
        int i1 = mixState;
        int i2 = i1 & 0x49;
        int i3 = (i1 ^ 0x49 | i2) << 1;
        int i4 = -((i1 | 0x49) & ~i2);
        int i5 = ((i3 | i4) << 1) - (i4 ^ i3);
        int i6 = i5 % 128;
        ShaparakCardListActivity.mixCounter = i6;
        menuClick: {
            if (i5 % 2 == 0) {
                ImageView menuButton = this.menuButton;
                int i7 = 2 / 0;
                if (view != menuButton) {
                    break menuClick;
                }
            } else if (view != this.menuButton) {
                break menuClick;
            }
            int i7 = i6 & ~0xf | ~i6 & 0xf;
            int i8 = (i6 & 0xf) << 1;
            int i9 = (i7 & i8) + (i7 | i8);
            mixState = i9 % 128;
            if (i9 % 2 != 0) {
                pendingItems.size();
                dispatch(new Object[0], 1476444930, -1476444881, (int) System.currentTimeMillis());
                ((Object) null).hashCode();
                throw null;
            }
            pendingItems.size();
            dispatch(new Object[0], 1476444930, -1476444881, (int) System.currentTimeMillis());
            int i10 = mixState;
            int i11 = i10 ^ 0x7d;
            int i12 = (i10 & 0x7d | i11) << 1;
            int i13 = -i11;
            int i14 = (i12 & i13) + (i12 | i13);
            ShaparakCardListActivity.mixCounter = i14 % 128;
            int i15 = i14 % 2;
            return;
        }
        // The add icon only opens the popup and returns without passing the click to super.
        if (view == addIcon) {
            int i7 = ((i6 | 0x27) << 1) - (~i6 & 0x27 | i6 & ~0x27);
            mixState = i7 % 128;
            int i8 = i7 % 2;
            popupWindow.show();
            int i9 = mixState;
            int i10 = (i9 ^ 0x5f) + ((i9 & 0x5f) << 1);
            ShaparakCardListActivity.mixCounter = i10 % 128;
            int i11 = i10 % 2;
            return;
        }
        // Views other than the menu button and the add icon fall back to the base activity's
        // handling.
        super.onClick(view);
        int counter = ShaparakCardListActivity.mixCounter;
        int i7 = counter & 0x5d;
        int i8 = (counter | 0x5d) & ~i7;
        int i9 = -(-(i7 << 1));
        int i10 = (i8 & i9) + (i8 | i9);
        mixState = i10 % 128;
        int i11 = i10 % 2;
    }
    //endregion

    private static Object resetCardList(Object[] os) {
        ShaparakCardListActivity activity = (ShaparakCardListActivity) os[0];
        int i = 2 % 2;
        int i1 = mixState;
        int i2 = i1 & 0x31;
        int i3 = (i1 | 0x31) & ~i2;
        int i4 = i2 << 1;
        int i5 = ((i3 | i4) << 1) - (i3 ^ i4);
        ShaparakCardListActivity.mixCounter = i5 % 128;
        int i6 = i5 % 2;
        // The view model is cleared before the local list so both start empty, and the adapter is
        // notified last so it redraws from the emptied list.
        activity.tabViewModel.onEvent(CardTabEvent.ClearCards.INSTANCE);
        activity.cardItems.clear();
        int counter = ShaparakCardListActivity.mixCounter;
        int i7 = (counter ^ 0x7b | counter & 0x7b) << 1;
        int i8 = -(~counter & 0x7b | counter & ~0x7b);
        int i9 = (i7 & i8) + (i8 | i7);
        mixState = i9 % 128;
        // Notify the adapter about the change
        if (i9 % 2 != 0) {
            activity.cardAdapter.notifyDataSetChanged();
            ((Object) null).hashCode();
            throw null;
        }
        activity.cardAdapter.notifyDataSetChanged();
        return null;
    }

    /**
     * os[0] must be the activity; rebuilds domain models from cardItems, hands them to the view
     * model and returns null.
     */
    private static Object buildCardModels(Object[] os) {
        ShaparakCardListActivity activity = (ShaparakCardListActivity) os[0];
        int i = 2 % 2;
        ArrayList<SourceCardResponseDomainModel> cards = new ArrayList<>();
        int counter = ShaparakCardListActivity.mixCounter;
        int i1 = counter & 0x6d;
        int i2 = -(-(counter | 0x6d));
        int i3 = (i1 & i2) + (i2 | i1);
        mixState = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 3 % 3;
        }
        int i4 = 0;
        while (i4 < activity.cardItems.size()) {
            int i5 = mixState;
            int i6 = i5 & 0x27;
            int i7 = ((i5 | 0x27) & ~i6) + (i6 << 1);
            ShaparakCardListActivity.mixCounter = i7 % 128;
            int i8 = i7 % 2;
            CardItem cardItem = activity.cardItems.get(i4);
            int i9 = mixState;
            int i10 = i9 & ~7 | ~i9 & 7;
            int i11 = (i9 & 7) << 1;
            int i12 = (i10 & i11) + (i11 | i10);
            ShaparakCardListActivity.mixCounter = i12 % 128;
            SourceCardState sourceCardState;
            if (i12 % 2 == 0) {
                // Positions are rewritten to the list index so the saved order follows the current
                // order of cardItems.
                cardItem.position = i4;
                sourceCardState = activity.tabViewModel.sourceCardState;
                int i13 = 66 / 0;
            } else {
                cardItem.position = i4;
                sourceCardState = activity.tabViewModel.sourceCardState;
            }
            int i13 = mixState + 49;
            int i14 = i13 % 128;
            ShaparakCardListActivity.mixCounter = i14;
            int i15 = i13 % 2;
            boolean isDefault;
            resolveDefault: {
                if (sourceCardState != null) {
                    int i16 = ((i14 | 0x2f) << 1) - ~-(~i14 & 0x2f | i14 & ~0x2f) - 1;
                    mixState = i16 % 128;
                    int i17 = i16 % 2;
                    if (sourceCardState.cardsByNumber != null) {
                        Map<String, SourceCardResponseDomainModel> map = sourceCardState.cardsByNumber;
                        String s = cardItem.cardNumber;
                        SourceCardResponseDomainModel emptyModel = new SourceCardResponseDomainModel();
                        int counter1 = ShaparakCardListActivity.mixCounter;
                        int i18 = counter1 & 0x4f;
                        int i19 = i18 + (counter1 ^ 0x4f | i18);
                        mixState = i19 % 128;
                        if (i19 % 2 != 0) {
                            SourceCardResponseDomainModel savedCard = map.getOrDefault(s, emptyModel);
                            ((Object) null).hashCode();
                            throw null;
                        }
                        // A missing key yields the new empty model, but a key mapped to null
                        // yields null, which falls through to isDefault = false.
                        SourceCardResponseDomainModel savedCard = map.getOrDefault(s, emptyModel);
                        if (savedCard != null) {
                            // Boolean.TRUE.equals treats a null isDefault as false.
                            isDefault = Boolean.TRUE.equals(savedCard.isDefault);
                            int i20 = mixState;
                            int i21 = i20 & 0x6b;
                            int i22 = ((i20 | 0x6b) & ~i21) + (i21 << 1);
                            ShaparakCardListActivity.mixCounter = i22 % 128;
                            int i23 = i22 % 2;
                            break resolveDefault;
                        }
                    }
                }
                int counter1 = ShaparakCardListActivity.mixCounter;
                int i16 = counter1 & ~0x23 | ~counter1 & 0x23;
                int i17 = -(-((counter1 & 0x23) << 1));
                int i18 = (i16 ^ i17) + ((i17 & i16) << 1);
                mixState = i18 % 128;
                int i19 = i18 % 2;
                // Reached when there is no source state, no card map or a null saved entry; such
                // cards are saved as not default.
                isDefault = false;
            }
            String s = cardItem.cardNumber;
            String s1 = cardItem.title;
            int position = cardItem.position;
            SourceCardResponseDomainModel newCard = new SourceCardResponseDomainModel(s, s1, Boolean.valueOf(isDefault),
                    Integer.valueOf(position), cardItem.extraData);
            int i16 = mixState;
            int i17 = ((i16 | 0x29) << 1) - (i16 ^ 0x29);
            ShaparakCardListActivity.mixCounter = i17 % 128;
            if (i17 % 2 == 0) {
                cards.add(newCard);
                ((Object) null).hashCode();
                throw null;
            }
            cards.add(newCard);
            int i18 = mixState;
            int i19 = -2 - ~((i18 & 0x34) + (i18 | 0x34));
            ShaparakCardListActivity.mixCounter = i19 % 128;
            int i20 = i19 % 2;
            int size = activity.cardItems.size();
            int counter1 = ShaparakCardListActivity.mixCounter;
            int i21 = counter1 ^ 0x3d;
            int i22 = (counter1 & 0x3d) << 1;
            int i23 = ((i21 | i22) << 1) - (i21 ^ i22);
            mixState = i23 % 128;
            checkLast: {
                if (i23 % 2 != 0) {
                    if (i4 != size << 1) {
                        break checkLast;
                    }
                } else {
                    int i24 = (~size | size) << 1;
                    int i25 = -~size;
                    // i24 is -2 and i25 is size + 1, and the expression sums them to size - 1, so
                    // selectedIndex becomes the index of the last card, e.g. 4 for five cards.
                    if (i4 != ((i24 | i25) << 1) - (i25 ^ i24)) {
                        break checkLast;
                    }
                }
                int i24 = counter1 + 115;
                mixState = i24 % 128;
                int i25 = i24 % 2;
                activity.selectedIndex = i4;
                int i26 = (counter1 | 0x43) << 1;
                int i27 = -(counter1 & ~0x43 | ~counter1 & 0x43);
                int i28 = ((i26 | i27) << 1) - (i26 ^ i27);
                mixState = i28 % 128;
                int i29 = i28 % 2;
            }
            int i24 = i4 & 1;
            int i25 = -(-(i4 ^ 1 | i24));
            // (i4 & 1) + (i4 | 1) equals i4 + 1 for any i4, e.g. 2 gives 0 + 3 = 3.
            i4 = ((i25 & i24) << 1) + (i24 ^ i25);
            int i26 = counter1 & 7;
            int i27 = -(-(counter1 ^ 7 | i26));
            int i28 = ((i26 | i27) << 1) - (i26 ^ i27);
            mixState = i28 % 128;
            int i29 = i28 % 2;
        }
        CardTabViewModel viewModel = activity.tabViewModel;
        // One SaveCards event carries the whole list after the loop; with no card items an empty
        // list is saved.
        CardTabEvent.SaveCards saveEvent = new CardTabEvent.SaveCards(cards);
        int counter1 = ShaparakCardListActivity.mixCounter;
        int i5 = (counter1 & ~0x15 | ~counter1 & 0x15) - ~-(-((counter1 & 0x15) << 1)) - 1;
        mixState = i5 % 128;
        int i6 = i5 % 2;
        viewModel.onEvent(saveEvent);
        int counter2 = ShaparakCardListActivity.mixCounter;
        int i7 = counter2 & 0x33;
        int i8 = ((counter2 ^ 0x33 | i7) << 1) - ((counter2 | 0x33) & ~i7);
        mixState = i8 % 128;
        int i9 = i8 % 2;
        return null;
    }

    /**
     * os[0] must be the activity; registers the card list observer and returns null.
     */
    private static Object observeCards(Object[] os) {
        try {
            ShaparakCardListActivity activity = (ShaparakCardListActivity) os[0];
            int i = 2 % 2;
            LiveData data = activity.tabViewModel.cardsLiveData;
            CardListObserver observer = new CardListObserver(activity);
            int counter = ShaparakCardListActivity.mixCounter;
            int i1 = (counter ^ 0x44) + ((counter & 0x44) << 1) - 1;
            mixState = i1 % 128;
            if (i1 % 2 != 0) {
                data.observe(activity, observer);
                dispatch(new Object[]{activity}, -1735307263, 1735307271,
                        ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null, null)).getApplicationContext().getApplicationInfo().targetSdkVersion + 1807681010);
                throw null;
            }
            // The activity is the lifecycle owner, so LiveData delivers only while it is started
            // and removes the observer when it is destroyed.
            data.observe(activity, observer);
            dispatch(new Object[]{activity}, -1735307263, 1735307271,
                    ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null, null)).getApplicationContext().getApplicationInfo().targetSdkVersion + 1807681010);
            return null;
        } catch (Throwable thrown) {
            // Any throwable, including checked exceptions from the reflective lookup, leaves
            // through rethrowUnchecked, so callers handle no checked exceptions.
            throw rethrowUnchecked(thrown);
        }
    }
}
