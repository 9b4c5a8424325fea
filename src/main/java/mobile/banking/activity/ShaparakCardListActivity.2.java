package mobile.banking.activity;

import android.app.Activity;
import android.content.Context;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.woxthebox.draglistview.DragListView;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import mob.banking.android.R;
import mobile.banking.presentation.card.common.CardTabViewModel;
import mobile.banking.view.LoadingTryAgainView;

import core.WidgetActions;
import core.BaseFormActivity;
import core.CardListItem;
import core.AddCardClickListener;
import core.ShaparakCard;
import core.ActivityTracker;
import core.MessageUtil;
import core.TryAgainClickListener;
import core.CardOrderSelector;
import core.ShaparakCardAdapter;
import core.CardNumberUtil;
import core.WidgetEvent;
import core.SessionState;
import core.UserCard;
import core.LoadingState;

/**
 * Lists the user's Shaparak cards in a vertically reorderable DragListView. flowIndex and
 * flowMarker are static, so every instance reads and writes the same pair. Each update ends in %
 * 128, which keeps the sign of the dividend.
 */
public class ShaparakCardListActivity extends BaseFormActivity {

    /**
     * Starts at 0 and is shared by all instances of this activity.
     */
    private static int flowIndex;
    private static int flowMarker;
    private ImageView addCardImage, optionsImage;
    public LinearLayoutManager layoutManager;
    protected RadioButton selectedRadio;
    private LinearLayout emptyLayout;
    private CardTabViewModel cardTabViewModel;
    private DragListView dragListView;
    private LoadingTryAgainView tryAgainView;
    private List<CardListItem> cardItems = new ArrayList<>();
    protected ShaparakCardAdapter cardAdapter;
    private ArrayList<ShaparakCard> cards = new ArrayList<>();
    private HashMap<String, ShaparakCard> cardsByKey = new HashMap<>();
    private Button addCardButton;


    @Override
    public String getActivityTitle() {
        try {
            int i = 2 % 2;
            int identityHashCode = System.identityHashCode(this);
            int i1 = ~identityHashCode;
            int i2 = 0x36569710 & i1 | identityHashCode & 0xc9a968ef;
            int i3 = 0x36569710 & identityHashCode;
            int i4 = ~(i2 & i3 | i2 ^ i3);
            int i5 = 0xc71c2c97 & i4;
            int i6 = ((i4 | 0xc71c2c97) & ~i5 | i5) * 56;
            int i7 = 0x8c57f71f & i6;
            int i8 = i6 ^ 0x8c57f71f | i7;
            int i9 = (i7 & i8) + (i8 | i7) + 481945920;
            int i10 = (identityHashCode | i1) & ~identityHashCode;
            int i11 = i10 & 0xc71c2c97 | i10 ^ 0xc71c2c97;
            int i12 = (i11 | ~i11) & ~i11;
            int i13 = -(-((i12 & 0x36569710 | (~i12 & 0x36569710 | i12 & 0xc9a968ef)) * 56));
            int i14 = ~i13 & i9 | ~i9 & i13;
            int i15 = -(-((i13 & i9) << 1));
            int i16 = (i14 & i15) + (i15 | i14);
            // substring(0, 4) throws StringIndexOutOfBoundsException if the resource string is
            // shorter than four characters. When it succeeds, length is always 4.
            int length = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null, null)).getApplicationContext().getResources().getString(2132019717).substring(0, 4)
                    .length();
            int i17 = (0x8f617089 & length | ~length & 0x709e8f76) + ((length & 0x709e8f76) << 1);
            int i18 = ~i17;
            int i19 = ~i17 | i17;
            int i20 = i18 & i19;
            int i21 = 0x1a6b7916 ^ i20;
            int i22 = 0x1a6b7916 & i20;
            int i23 = 0xc59ee568 ^ i17;
            int i24 = 0xc59ee568 & i17;
            int i25 = i23 & i24 | i23 ^ i24;
            int i26 = ~(i21 & i22 | i21 ^ i22) | (i25 | ~i25) & ~i25;
            int i27 = ~i20 & 0x3a611a97 | i20 & 0xc59ee568;
            int i28 = i20 & 0x3a611a97;
            int i29 = ~(i28 & i27 | i27 ^ i28);
            int i30 = i26 & i29;
            int i31 = (i29 | i26) & ~i30;
            int i32 = (i31 & i30 | i31 ^ i30) * 959;
            int i33 = 0x66cda300 & i32;
            int i34 = (i32 | 0x66cda300) & ~i33;
            int i35 = i33 << 1;
            int i36 = (i34 & i35) + (i34 | i35);
            int i37 = ((i36 ^ 0xd91ea100 | i36 & 0xd91ea100) << 1) - (0xd91ea100 & ~i36 | 0x26e15eff & i36);
            int i38 = i18 & i19;
            int i39 = i38 & 0xc59ee568 | 0xc59ee568 ^ i38;
            int i40 = (i39 | ~i39) & ~i39;
            int i41 = ~(0x1a6b7916 | i17);
            int i42 = i40 & i41;
            int i43 = (i40 | i41) & ~i42;
            int i44 = i43 & i42 | i43 ^ i42;
            int i45 = 0x3a611a97 ^ i17;
            int i46 = i17 & 0x3a611a97;
            int i47 = ~(i46 & i45 | i45 ^ i46);
            int i48 = i44 & i47;
            int i49 = (i44 | i47) & ~i48;
            if (i16 > i37 - ~-~-(-((i49 & i48 | i49 ^ i48) * 959)) - 2) {
                getString(R.string.account_List);
                throw null;
            }
            return getString(R.string.account_List);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void initForm() {
        try {
            int i = 2 % 2;
            int i1 = flowIndex + 31;
            flowMarker = i1 % 128;
            int i2 = i1 % 2;
            // The layout must be set before any findViewById call, or every lookup below returns
            // null.
            setContentView(R.layout.activity_shaparak_card_list);
            // find view by id
            dragListView = findViewById(R.id.dragListView);
            tryAgainView = findViewById(R.id.tryAgainView);
            int i3 = flowIndex;
            int i4 = i3 & 0x19;
            int i5 = -(-(i3 ^ 0x19 | i4));
            int i6 = (i4 & i5) + (i5 | i4);
            flowMarker = i6 % 128;
            int i7 = i6 % 2;
            emptyLayout = findViewById(R.id.empty_layout);
            addCardButton = findViewById(R.id.add_card_button);
            int marker = flowMarker;
            int i8 = ((marker | 0x6d) << 1) - (marker ^ 0x6d);
            flowIndex = i8 % 128;
            int i9 = i8 % 2;
            addCardImage = findViewById(R.id.imageViewAddCard);
            optionsImage = findViewById(R.id.imageViewOptions);
            //set click of addCardImage
            addCardImage.setOnClickListener(this);
            optionsImage.setOnClickListener(this);
            // calls another member of this class through the dispatcher
            dispatchCall(new Object[]{this}, 693395826, -693395773,
                    ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null, null)).getApplicationContext().getPackageName().length() + 1170276928);
            // initialize card adapter
            cardAdapter = new ShaparakCardAdapter(cards, R.layout.view_card_shaparak, R.id.layoutCard, this);
            // initialize card view model
            cardTabViewModel = new ViewModelProvider(this).get(CardTabViewModel.class);
            dispatchCall(new Object[]{this}, -1991858783, 1991858805,
                    ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null, null)).getApplicationContext().getPackageName().length() - 1397955394);
            dispatchCall(new Object[]{this, LoadingState.Loading}, -1121234953, 1121234969,
                    System.identityHashCode(this));
            // handle try again and add card clicks
            tryAgainView.setOnClick(new TryAgainClickListener(this));
            addCardButton.setOnClickListener(new AddCardClickListener(this));
            dragListView.setDragListListener(new ShaparakCardDragListener(this));

            layoutManager =new LinearLayoutManager(this);
            ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, null))
                    .getApplicationContext().getPackageName().length();
            ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, null))
                    .getApplicationContext().getResources().getString(2132019717).substring(0, 4).length();
            // The layout manager must be attached before the adapter is set in setupForm.
            dragListView.setLayoutManager(layoutManager);
            // Dragging is limited to the vertical axis, so cards can only be reordered up and
            // down.
            dragListView.setCanDragHorizontally(false);
            int i10 = flowIndex + 99;
            flowMarker = i10 % 128;
            int i11 = i10 % 2;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void setupForm() {
        int i = 2 % 2;
        int i1 = flowIndex;
        int i2 = ((i1 | 0x1b) << 1) - (~i1 & 0x1b | i1 & ~0x1b);
        flowMarker = i2 % 128;
        int i3 = i2 % 2;
        try {
            // When not logged in, the first activity is started but this method still goes on to
            // set the adapter.
            if (!SessionState.loggedIn) {
                int i4 = flowIndex + 29;
                flowMarker = i4 % 128;
                int i5 = i4 % 2;
                startFirstActivity(false);
            }
            int i4 = flowIndex;
            int i5 = ((i4 | 0xd) << 1) - (i4 ^ 0xd);
            flowMarker = i5 % 128;
            int i6 = i5 % 2;
            // i5 equals flowIndex + 13, so the adapter flag follows the parity of flowIndex. With
            // flowIndex 0, i5 is 13, which is odd, so false is passed.
            if (i6 == 0) {
                dragListView.setAdapter(cardAdapter,true);
            } else {
                dragListView.setAdapter(cardAdapter,false);
            }
        } catch (Exception e) {
            e.getMessage();
        }
        super.setupForm();
        int marker = flowMarker;
        int i7 = ((marker | 0x2e) << 1) - (marker ^ 0x2e);
        int i8 = ~i7 + (i7 << 1);
        flowIndex = i8 % 128;
        if (i8 % 2 != 0) {
            throw null;
        }
    }

    private static Object $internal$createSortComparator(Object[] objArr) {
        int i = 2 % 2;
        // Orders cards by the int key that CardOrderSelector extracts from each one.
        Comparator comparingInt = Comparator.comparingInt(new CardOrderSelector());
        int i1 = flowIndex;
        int i2 = i1 & 0x77;
        int i3 = ((i1 | 0x77) & ~i2) - ~(i2 << 1) - 1;
        flowMarker = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 71 / 0;
        }
        return comparingInt;
    }

    private static Object $internal$touchTimestamp(Object[] objArr) {
        int i = 2 % 2;
        int i1 = -2 - ~(flowMarker + 56);
        flowIndex = i1 % 128;
        int i2 = i1 % 2;
        // The int cast keeps only the low 32 bits of the current time, so the value wraps and can
        // be negative.
        dispatchCall(new Object[0], 1476444930, -1476444881, (int) System.currentTimeMillis());
        int marker = flowMarker;
        int i3 = (marker ^ 0x33) + ((marker & 0x33) << 1);
        flowIndex = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return null;
    }

    private static Object $internal$openCardByKey(Object[] objArr) {
        try {
            // objArr must hold this activity at index 0 and the card key string at index 1. Other
            // types fail with ClassCastException, which is rethrown.
            ShaparakCardListActivity shaparakCardListActivity = (ShaparakCardListActivity) objArr[0];
            String str = (String) objArr[1];
            int i = 2 % 2;
            int i1 = flowIndex;
            int i2 = i1 ^ 0x2f;
            int i3 = ((i1 & 0x2f | i2) << 1) - i2;
            flowMarker = i3 % 128;
            if (i3 % 2 == 0) {
                SessionState.getUserCards();
                ((Object) null).hashCode();
                throw null;
            }
            // A null or empty card list does not count as "not my card". Instead the key is sent
            // on as a MyCardForWidget widget event and nothing else happens.
            if (SessionState.getUserCards() == null || SessionState.getUserCards().size() == 0) {
                new WidgetEvent(WidgetActions.MyCardForWidget, str).fire();
                int i4 = flowIndex;
                int i5 = i4 & 0x5f;
                int i6 = (i4 ^ 0x5f | i5) << 1;
                int i7 = -((i4 | 0x5f) & ~i5);
                int i8 = (i6 & i7) + (i7 | i6);
                flowMarker = i8 % 128;
                int i9 = i8 % 2;
                return null;
            }
            int i4 = flowIndex;
            int i5 = i4 ^ 0x45;
            int i6 = -(-((i4 & 0x45) << 1));
            int i7 = (i5 ^ i6) + ((i6 & i5) << 1);
            int i8 = flowMarker = i7 % 128;
            int i9 = i7 % 2;
            int i10 = i8 + 43;
            flowIndex = i10 % 128;
            int i11 = i10 % 2;
            int index = 0;
            // The user card list is fetched again on every pass. The first matching card ends the
            // search.
            while (index < SessionState.getUserCards().size()) {
                int marker = flowMarker;
                int i13 = marker & 0x67;
                int i14 = i13 + (marker ^ 0x67 | i13);
                flowIndex = i14 % 128;
                int i15 = i14 % 2;
                // While cardAdapter is null no card can match, so the loop runs to the end and the
                // not-my-card message is shown.
                if (shaparakCardListActivity.cardAdapter != null) {
                    int i16 = marker & 0xf;
                    int i17 = (marker | 0xf) & ~i16;
                    int i18 = -(-(i16 << 1));
                    int i19 = (i17 & i18) + (i17 | i18);
                    flowIndex = i19 % 128;
                    int i20 = i19 % 2;
                    String cardNumber = ((UserCard) SessionState.getUserCards().get(index)).cardNumber;
                    int i21 = flowIndex;
                    int i22 = ((i21 | 0xd) << 1) - (~i21 & 0xd | i21 & ~0xd);
                    flowMarker = i22 % 128;
                    int i23 = i22 % 2;
                    // The stored card number is compared with the converted form of str, but the
                    // card passed on below is looked up in cardsByKey by the raw str. If that key
                    // is absent, null is passed.
                    if (cardNumber.equals(CardNumberUtil.toCardNumber(str))) {
                        int marker1 = flowMarker;
                        int i24 = (marker1 & ~0x75 | ~marker1 & 0x75) + ((marker1 & 0x75) << 1);
                        flowIndex = i24 % 128;
                        int i25 = i24 % 2;
                        dispatchCall(new Object[]{shaparakCardListActivity, shaparakCardListActivity.cardsByKey.get(str)}, -1556895979, 1556896012, (((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, null)).getApplicationContext().getResources().getString(2132019717).substring(0, 4).length() - 800229765));
                        int i26 = flowIndex + 71;
                        flowMarker = i26 % 128;
                        int i27 = i26 % 2;
                        return null;
                    }
                }
                int i16 = (index & 0x76) + (index | 0x76) - 1;
                // Together with the previous line this adds exactly one: i16 is index + 117, and
                // this subtracts 116, so index 0 gives i16 = 117 and then 1.
                index = (i16 ^ 0xffffff8d) + ((i16 & ~0x72) << 1) - 1;
                int i17 = flowIndex;
                int i18 = (i17 & 0x45) + (i17 | 0x45);
                flowMarker = i18 % 128;
                int i19 = i18 % 2;
            }
            // Reached only when no user card matches. The failure message goes to the last tracked
            // activity, not necessarily this one.
            Activity activity = ActivityTracker.lastActivity;
            String string = shaparakCardListActivity.getString(R.string.widget_notMyCard);
            MessageUtil.MessageType enabled = MessageUtil.MessageType.Fail;
            int marker = flowMarker;
            int i13 = marker & 0x63;
            // i14 equals flowMarker + 99, so the second argument is 1 when flowMarker is even and
            // 0 when it is odd. With flowMarker 0, i14 is 99 and 1 is passed.
            int i14 = i13 - ~(marker ^ 0x63 | i13) - 1;
            flowIndex = i14 % 128;
            if (i14 % 2 != 0) {
                MessageUtil.showMessage(activity, 1, string, enabled);
            } else {
                MessageUtil.showMessage(activity, 0, string, enabled);
            }
            int marker1 = flowMarker;
            int i15 = ((marker1 | 0x67) << 1) - ~-(~marker1 & 0x67 | marker1 & ~0x67) - 1;
            flowIndex = i15 % 128;
            int i16 = i15 % 2;
            return null;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static Object $internal$readTargetSdk(Object[] objArr) {
        try {
            ShaparakCardListActivity shaparakCardListActivity = (ShaparakCardListActivity) objArr[0];
            int i = 2 % 2;
            int i1 = flowMarker + 117;
            flowIndex = i1 % 128;
            int i2 = i1 % 2;
            // The application's targetSdkVersion is folded into the last argument of this call.
            dispatchCall(new Object[]{shaparakCardListActivity}, -1168353973, 1168353985, (869930229 + (((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, null)).getApplicationContext().getApplicationInfo().targetSdkVersion) + 15));
            int i3 = flowIndex;
            int i4 = i3 & 0x63;
            int i5 = i4 - ~(i3 ^ 0x63 | i4) - 1;
            flowMarker = i5 % 128;
            int i6 = i5 % 2;
            return null;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }
}
