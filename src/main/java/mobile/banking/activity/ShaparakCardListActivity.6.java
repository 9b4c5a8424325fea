package mobile.banking.activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import mob.banking.android.R;
import common.BaseActivity;
import common.CardItem;
import common.CardListAdapter;
import common.CardListEvent;
import common.CardListViewState;
import common.StringUtil;
import common.TCardEntity;

public class ShaparakCardListActivity extends BaseActivity
{
	/**
	 * Both static counters are shared by every instance. They are only ever written as a value
	 * modulo 128, so with negative inputs they stay within -127..127.
	 */
	private static int flowCounter;
	private static int flowSeed;
	protected RadioButton shaparakCardRadio;
	protected RadioButton internetCardRadio;
	protected CardListAdapter cardAdapter;
	TextView infoText;
	private ListPopupWindow popupWindow;
	private Button addCardButton;
	View headerView;
	private View noCardView;
	private List<CardItem> cardItems = new ArrayList<>();
	private ArrayList<TCardEntity> allCards = new ArrayList<>();
	private HashMap<String, TCardEntity> cardMap = new HashMap<>();
	private int insertIndex = 0;

	// Applies a card list event to the adapter and the screen state.
	private static Object handleCardListEvent(Object[] args) {
		// Expects args[0] to be the activity and args[1] the event; any other types fail with
		// ClassCastException. Every branch returns null. Events that match no branch, Removed when
		// cards remain, and ProcessingRejected all fall through to the tail of the method.
		try {
			ShaparakCardListActivity activity = (ShaparakCardListActivity) args[0];
			CardListEvent event = (CardListEvent) args[1];
			int i = 2 % 2;
			int seed = ShaparakCardListActivity.flowSeed;
			// Together with the next two lines this reduces to seed + 105. For example, a seed of
			// 30 gives 135, and 135 % 128 leaves 7 in flowCounter.
			int i1 = (seed ^ 0x69 | seed & 0x69) << 1;
			int i2 = -(seed & ~0x69 | ~seed & 0x69);
			int i3 = ((i1 | i2) << 1) - (i1 ^ i2);
			int i4 = i3 % 128;
			flowCounter = i4;
			if (i3 % 2 != 0) {
				boolean isLoaded = event instanceof CardListEvent.Loaded;
				((Object) null).hashCode();
				throw null;
			}
			// A Loaded event is passed on to dispatch together with the activity. The activity's
			// lists are not touched here.
			if (event instanceof CardListEvent.Loaded) {
				dispatch(new Object[]{activity, (CardListEvent.Loaded) event}, -396720432,
						396720459,
						((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
						.invoke(null, null)).getApplicationContext().getResources().getString(2132019717)
						.substring(0, 4).codePointAt(2) - 1919302055);
				// Since ~y equals -y - 1, this is flowSeed + 67. For example, a seed of 10 gives
				// 77.
				int i5 = -2 - ~(ShaparakCardListActivity.flowSeed + 68);
				flowCounter = i5 % 128;
				int i6 = i5 % 2;
				return null;
			}
			// A failed load moves the screen to the Error state through the same dispatch keys
			// that every view-state change uses.
			if (event instanceof CardListEvent.Failed) {
				seed += 101;
				flowCounter = seed % 128;
				int i5 = seed % 2;
				dispatch(new Object[]{activity, CardListViewState.Error}, -1121234953, 1121234969,
						System.identityHashCode(activity));
				System.identityHashCode(activity);
				System.identityHashCode(activity);
				return null;
			}
			// Cleared wipes cardItems and allCards before notifyDataSetChanged, so the adapter
			// rebinds against empty data. After that the screen shows the Empty state. cardMap and
			// insertIndex are left unchanged.
			if (event instanceof CardListEvent.Cleared) {
				int i5 = seed & ~0x2d | 0x2d & ~seed;
				int i6 = (seed & 0x2d) << 1;
				int i7 = (i5 & i6) + (i5 | i6);
				flowCounter = i7 % 128;
				int i8 = i7 % 2;
				activity.cardItems.clear();
				activity.allCards.clear();
				int i9 = flowCounter;
				int i10 = (i9 & 0xf) + (i9 | 0xf);
				ShaparakCardListActivity.flowSeed = i10 % 128;
				int i11 = i10 % 2;
				activity.cardAdapter.notifyDataSetChanged();
				dispatch(new Object[]{activity, CardListViewState.Empty}, -1121234953, 1121234969,
						System.identityHashCode(activity));
				int i12 = ShaparakCardListActivity.flowSeed + 69;
				flowCounter = i12 % 128;
				if (i12 % 2 != 0) {
					((Object) null).hashCode();
					throw null;
				}
				return null;
			}
			// Removed looks up the card by number in the adapter's own list, not in cardItems or
			// allCards. Matching uses Objects.equals, so a null removedNumber matches the first
			// item whose number is also null.
			if (event instanceof CardListEvent.Removed) {
				int i5 = seed ^ 1;
				int i6 = (seed & 1) << 1;
				int i7 = ((i5 | i6) << 1) - (i6 ^ i5);
				flowCounter = i7 % 128;
				if (i7 % 2 != 0) {
					CardListAdapter adapter = activity.cardAdapter;
					String removedNumber = ((CardListEvent.Removed) event).cardNumber;
					throw null;
				}
				CardListAdapter adapter = activity.cardAdapter;
				String removedNumber = ((CardListEvent.Removed) event).cardNumber;
				int i8 = flowCounter;
				int i9 = i8 & 7;
				int i10 = i8 ^ 7 | i9;
				int i11 = (i9 ^ i10) + ((i10 & i9) << 1);
				int i12 = i11 % 128;
				ShaparakCardListActivity.flowSeed = i12;
				int i13 = i11 % 2;
				int i14 = i12 & ~0x3d | 0x3d & ~i12;
				int i15 = (i12 & 0x3d) << 1;
				int i16 = (i14 & i15) + (i15 | i14);
				flowCounter = i16 % 128;
				int i17 = i16 % 2;
				int index = 0;
				TCardEntity card;
				// Find the removed card in the adapter, or use an empty entity if it is not there
				while (true) {
					if (index >= adapter.mItemList.size()) {
						// This placeholder is not in the list. The text check below keeps an
						// entity with no number text from being removed, so a missing card changes
						// nothing but still causes the full refresh.
						card = new TCardEntity();
						int i19 = flowCounter;
						int i20 = ((i19 | 0x2b) << 1) - (i19 ^ 0x2b);
						ShaparakCardListActivity.flowSeed = i20 % 128;
						int i21 = i20 % 2;
						break;
					}
					int seedValue = ShaparakCardListActivity.flowSeed;
					int i19 = seedValue & 0x3d;
					int i20 = i19 + (seedValue ^ 0x3d | i19);
					flowCounter = i20 % 128;
					if (i20 % 2 != 0) {
						String s = adapter.mItemList.get(index).cardNumber;
						throw null;
					}
					String s = adapter.mItemList.get(index).cardNumber;
					int i21 = flowCounter + 33;
					ShaparakCardListActivity.flowSeed = i21 % 128;
					int i22 = i21 % 2;
					// Numbers are compared by value. The first match wins, and later duplicates
					// are not removed.
					if (!Objects.equals(s, removedNumber)) {
						// These two lines together advance the index by exactly one. (a | b) * 2 -
						// (a ^ b) equals a + b, so index 0 becomes 12, then 12 + (-10) - 1 = 1.
						index += 12;
						index = ((index | 0xfffffff6) << 1) - (index ^ 0xfffffff6) - 1;
						continue;
					}
					int i23 = ShaparakCardListActivity.flowSeed + 21;
					flowCounter = i23 % 128;
					int i24 = i23 % 2;
					Object item = adapter.mItemList.get(index);
					int i25 = flowCounter + 39;
					int i26 = i25 % 128;
					ShaparakCardListActivity.flowSeed = i26;
					int i27 = i25 % 2;
					// mItemList is a List of TCardEntity, so this cast always holds for items
					// taken from it.
					card = (TCardEntity) item;
					int i28 = ((i26 ^ 0x79 | i26 & 0x79) << 1) - ~-(~i26 & 0x79 | i26 & ~0x79) - 1;
					flowCounter = i28 % 128;
					int i29 = i28 % 2;
					break;
				}
				if (StringUtil.hasText(card.cardNumber)) {
					int seedValue = ShaparakCardListActivity.flowSeed;
					int i19 = seedValue & 0x5d;
					int i20 = -(-(seedValue | 0x5d));
					int i21 = (i19 & i20) + (i20 | i19);
					flowCounter = i21 % 128;
					int indexOf;
					List<TCardEntity> mItemList;
					if (i21 % 2 != 0) {
						// The position must be read before remove(). notifyItemRemoved needs the
						// old slot, and indexOf would return -1 once the card is gone.
						// remove(Object) drops the first equal element, which is the same one
						// indexOf found.
						indexOf = adapter.mItemList.indexOf(card);
						mItemList = adapter.mItemList;
						int i22 = 52 / 0;
					} else {
						indexOf = adapter.mItemList.indexOf(card);
						mItemList = adapter.mItemList;
					}
					mItemList.remove(card);
					adapter.notifyItemRemoved(indexOf);
					int i22 = flowCounter;
					int i23 = i22 & 0x65;
					int i24 = (i22 ^ 0x65 | i23) << 1;
					int i25 = -((i22 | 0x65) & ~i23);
					int i26 = ((i24 | i25) << 1) - (i25 ^ i24);
					ShaparakCardListActivity.flowSeed = i26 % 128;
					int i27 = i26 % 2;
				}
				// This full rebind runs even when nothing was removed, after the targeted
				// notifyItemRemoved.
				activity.cardAdapter.notifyDataSetChanged();
				// Removing the last card moves the screen to the Empty state. If cards remain, the
				// current state is kept.
				if (activity.cardAdapter.getItemList().isEmpty()) {
					int i19 = -~-(-((Context) Class.forName("android.app.ActivityThread")
							.getMethod("currentApplication").invoke(null, null)).getApplicationContext().getResources()
							.getString(2132019717).substring(0, 4).length());
					int i20 = (i19 & 0xbd1d51fa) + (i19 | 0xbd1d51fa) - 1;
					int i21 = ~i20;
					int i22 = 0x67fef9fd & i20 | 0x98010602 & i21;
					int i23 = 0x98010602 & i20;
					int i24 = (i22 & i23 | i22 ^ i23) * 988;
					int i25 = (0xf6cf73f3 ^ i24 | 0xf6cf73f3 & i24) << 1;
					int i26 = -(i24 & 0x9308c0c | 0xf6cf73f3 & ~i24);
					int i27 = (i25 & i26) + (i26 | i25);
					int i28 = ~i20;
					int i29 = i28 & 0xb8f9270a;
					int i30 = (0xb8f9270a | i28) & ~i29;
					int i31 = ~(i30 & i29 | i30 ^ i29);
					int i32 = 0x45048065 ^ i31;
					int i33 = i31 & 0x45048065;
					int i34 = (i33 & i32 | i32 ^ i33) * -1976;
					int i35 = i27 & i34;
					int i36 = (i27 | i34) & ~i35;
					int i37 = i35 << 1;
					int i38 = (i36 & i37) + (i36 | i37);
					int i39 = 0x9a035e92 & i21 | 0x65fca16d & i20;
					int i40 = 0x9a035e92 & i20;
					int i41 = ~(i40 & i39 | i39 ^ i40);
					int i42 = 0x98010602 & i41;
					int i43 = (i41 | 0x98010602) & ~i42;
					int i44 = i43 & i42 | i43 ^ i42;
					int i45 = i28 & (i21 | i20);
					int i46 = 0x9a035e92 & i45 | ~i45 & 0x65fca16d;
					int i47 = i45 & 0x65fca16d;
					int i48 = ~(i47 & i46 | i46 ^ i47);
					int i49 = -(-((i48 & i44 | i44 ^ i48) * 988));
					int i50 = i38 & i49;
					int i51 = ((i38 ^ i49 | i50) << 1) - ~-((i49 | i38) & ~i50) - 1;
					int identityHashCode = System.identityHashCode(activity);
					int i52 = ~identityHashCode;
					int i53 = 0x581ce5ca ^ i52;
					int i54 = 0x581ce5ca & i52;
					int i55 = i54 & i53 | i53 ^ i54;
					int i56 = (i55 | ~i55) & ~i55;
					int i57 = ~(0xf7eb9fbd & identityHashCode | 0xf7eb9fbd ^ identityHashCode);
					int i58 = -(-((i56 & i57 | i56 ^ i57) * -831));
					int i59 = ~i58 & 0x1a0093a | 0xfe5ff6c5 & i58;
					int i60 = -(-((i58 & 0x1a0093a) << 1));
					int i61 = (i59 ^ i60) + ((i60 & i59) << 1);
					int i62 = 0x5a9feddf & identityHashCode | (0x5a9feddf & i52 | 0xa5601220 & identityHashCode);
					int i63 = -(-(((i62 | ~i62) & ~i62) * -1662));
					int i64 = ~i63 & i61 | ~i61 & i63;
					int i65 = (i63 & i61) << 1;
					int i66 = (i64 & i65) + (i65 | i64);
					int i67 = 0xad747262 & i52;
					int i68 = (0xad747262 | i52) & ~i67;
					int i69 = i68 & i67 | i68 ^ i67;
					int i70 = (i69 | ~i69) & ~i69;
					int i71 = ~(0x528b8d9d & identityHashCode | 0x528b8d9d ^ identityHashCode);
					int i72 = i70 & i71 | i70 ^ i71;
					int i73 = i52 & 0xa7e31a35 | 0x581ce5ca & identityHashCode;
					int i74 = identityHashCode & 0xa7e31a35;
					int i75 = i74 & i73 | i73 ^ i74;
					int i76 = (i75 | ~i75) & ~i75;
					int i77 = i72 & i76;
					int i78 = (i72 | i76) & ~i77;
					int i79 = (i78 & i77 | i78 ^ i77) * 831;
					int i80 = i66 & i79;
					int i81 = i79 | i66;
					if (i51 <= (i80 & i81) + (i81 | i80)) {
						dispatch(new Object[]{activity, CardListViewState.Empty}, -1121234953, 1121234969,
								System.identityHashCode(activity));
						int i82 = 0 / 0;
					} else {
						dispatch(new Object[]{activity, CardListViewState.Empty}, -1121234953, 1121234969,
								System.identityHashCode(activity));
					}
					return null;
				}
			} else {
				// Deleting sets the wait text before the selected card's row is marked as loading.
				// selectedCard must be non-null here, or the NullPointerException is passed
				// through rethrow$. No notify call follows, so the row shows the flag only on its
				// next bind.
				if (event instanceof CardListEvent.Deleting) {
					seed += 20;
					int i5 = -2 - ~seed;
					flowCounter = i5 % 128;
					int i6 = i5 % 2;
					CardListAdapter adapter = activity.cardAdapter;
					String waitMessage = activity.getString(R.string.delete_source_card_wait_message);
					int seedValue = ShaparakCardListActivity.flowSeed;
					int i7 = (seedValue ^ 0x13) - ~((seedValue & 0x13) << 1) - 1;
					flowCounter = i7 % 128;
					int i8 = i7 % 2;
					adapter.waitMessage = waitMessage;
					CardListAdapter listAdapter = activity.cardAdapter;
					TCardEntity card = listAdapter.selectedCard;
					int seedLater = ShaparakCardListActivity.flowSeed;
					int i9 = (seedLater ^ 0x5b) + ((seedLater & 0x5b) << 1);
					flowCounter = i9 % 128;
					int i10 = i9 % 2;
					listAdapter.setItemLoading(card.cardNumber, true);
					int length = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
							.invoke(null, null)).getApplicationContext().getResources().getString(2132019717)
							.substring(0, 4).length();
					int i11 = length & 0x71d4281c;
					int i12 = -(-(length ^ 0x71d4281c | i11));
					int i13 = (i11 ^ i12) + ((i12 & i11) << 1);
					int i14 = 0xfd9bac21 ^ i13;
					int i15 = ~i13;
					int i16 = 0xfd9bac21 & i13;
					int i17 = ~(i14 & i16 | i14 ^ i16);
					int i18 = ~i17 & 0x2045110 | 0xfdfbaeef & i17;
					int i19 = i17 & 0x2045110;
					int i20 = (i19 & i18 | i18 ^ i19) * 992;
					int i21 = 0xe730d7ff ^ i20;
					int i22 = -(-((i20 & 0xe730d7ff) << 1));
					int i23 = (i21 ^ i22) + ((i22 & i21) << 1);
					int i24 = 0xfd9bac21 & i15 | i13 & 0x26453de;
					int i25 = 0xfd9bac21 & i13;
					int i26 = ~(i25 & i24 | i24 ^ i25);
					int i27 = ~i26 & 0x2045110 | 0xfdfbaeef & i26;
					int i28 = i26 & 0x2045110;
					int i29 = i28 & i27 | i27 ^ i28;
					int i30 = ~i13;
					int i31 = i30 ^ 0x26453de;
					int i32 = i30 & 0x26453de;
					int i33 = i32 & i31 | i31 ^ i32;
					int i34 = ~(i33 & 0xaf0c5131 | i33 ^ 0xaf0c5131);
					int i35 = ~i34 & i29 | ~i29 & i34;
					int i36 = i29 & i34;
					int i37 = (i36 & i35 | i35 ^ i36) * -496;
					int i38 = i23 ^ i37;
					int i39 = (i37 & i23) << 1;
					int i40 = 0xaf0c5131 & i15 | 0x50f3aece & i13;
					int i41 = i13 & 0xaf0c5131;
					int i42 = ((i38 | i39) << 1) - (i39 ^ i38) - ~-(-((i40 & i41 | i40 ^ i41) * 496)) - 1;
					int identityHashCode = System.identityHashCode(activity);
					int i43 = identityHashCode & 0x400001c0;
					int i44 = (0x400001c0 | identityHashCode) & ~i43;
					int i45 = i44 & i43 | i44 ^ i43;
					int i46 = i45 & 0x80418a3a;
					int i47 = (i45 | 0x80418a3a) & ~i46;
					int i48 = ~identityHashCode;
					int i49 = (identityHashCode | ~identityHashCode) & i48;
					int i50 = ~i49 & 0x975dda3f | 0x68a225c0 & i49;
					int i51 = i49 & 0x975dda3f;
					int i52 = ~(i51 & i50 | i50 ^ i51);
					int i53 = i52 ^ 0x400001c0;
					int i54 = i52 & 0x400001c0;
					int i55 = i54 & i53 | i53 ^ i54;
					int i56 = i48 ^ 0xa8e3ae3a;
					int i57 = i48 & 0xa8e3ae3a;
					int i58 = ~(i56 & i57 | i56 ^ i57);
					int i59 = -195526819 - ~-(-((i47 & i46 | i47 ^ i46) * 614)) - ~((i55 & i58 | i55 ^ i58) * -1228) - 1;
					int i60 = 0xd75ddbff & i48;
					int i61 = (0xd75ddbff | i48) & ~i60;
					int i62 = ~(i61 & i60 | i61 ^ i60);
					int i63 = i48 & 0x68a225c0 | (0x975dda3f & i48 | ~i48 & 0x68a225c0);
					int i64 = i63 ^ 0xa8e3ae3a;
					int i65 = i63 & 0xa8e3ae3a;
					int i66 = ~(i65 & i64 | i64 ^ i65);
					int i67 = -(-((i62 & i66 | i62 ^ i66) * 614));
					int i68 = i59 & i67;
					if (i42 > ((i59 ^ i67 | i68) << 1) - ((i67 | i59) & ~i68)) {
						((Object) null).hashCode();
						throw null;
					}
					return null;
				}
				// A failed delete clears the loading flag on the selected card and rebinds the
				// whole list. The card itself stays in the list.
				if (event instanceof CardListEvent.DeleteFailed) {
					int i5 = ((i4 | 8) << 1) - (i4 ^ 8) - 1;
					ShaparakCardListActivity.flowSeed = i5 % 128;
					if (i5 % 2 == 0) {
						String s = activity.cardAdapter.selectedCard.cardNumber;
						((Object) null).hashCode();
						throw null;
					}
					CardListAdapter adapter = activity.cardAdapter;
					adapter.setItemLoading(adapter.selectedCard.cardNumber, false);
					activity.cardAdapter.notifyDataSetChanged();
					int i6 = flowCounter;
					int i7 = i6 & 5;
					int i8 = -(-(i6 | 5));
					int i9 = (i7 ^ i8) + ((i8 & i7) << 1);
					ShaparakCardListActivity.flowSeed = i9 % 128;
					int i10 = i9 % 2;
					return null;
				}
				// Loading only changes the view state. The adapter contents are left as they are.
				if (event instanceof CardListEvent.Loading) {
					int i5 = -2 - ~(((i4 | 6) << 1) - (i4 ^ 6));
					ShaparakCardListActivity.flowSeed = i5 % 128;
					int i6 = i5 % 2;
					dispatch(new Object[]{activity, CardListViewState.Loading}, -1121234953, 1121234969,
							System.identityHashCode(activity));
					((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
							.invoke(null, null)).getApplicationContext().getPackageName().codePointAt(18);
					((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
							.invoke(null, null)).getApplicationContext().getPackageName().codePointAt(4);
					return null;
				}
				// Processing replaces the wait text with the generic loading text. It then rebinds
				// only the selected card's row, found through getPositionForItem.
				if (event instanceof CardListEvent.Processing) {
					seed += 67;
					flowCounter = seed % 128;
					if (seed % 2 != 0) {
						activity.cardAdapter.waitMessage = activity.getString(R.string.loading_text);
						throw null;
					}
					activity.cardAdapter.waitMessage = activity.getString(R.string.loading_text);
					int i5 = flowCounter;
					int i6 = i5 & 0x15;
					int i7 = i5 | 0x15;
					int i8 = (i6 & i7) + (i7 | i6);
					ShaparakCardListActivity.flowSeed = i8 % 128;
					if (i8 % 2 == 0) {
						CardListAdapter adapter = activity.cardAdapter;
						adapter.setItemLoading(adapter.selectedCard.cardNumber, false);
					} else {
						CardListAdapter adapter = activity.cardAdapter;
						adapter.setItemLoading(adapter.selectedCard.cardNumber, true);
					}
					// Only the selected row is refreshed, so other rows keep their loading flags.
					CardListAdapter adapter = activity.cardAdapter;
					adapter.notifyItemChanged(adapter.getPositionForItem(adapter.selectedCard));
					int i9 = flowCounter;
					int i10 = i9 ^ 0x69;
					int i11 = ((i9 & 0x69 | i10) << 1) - ~-i10 - 1;
					ShaparakCardListActivity.flowSeed = i11 % 128;
					int i12 = i11 % 2;
					return null;
				}
				// ProcessingDone, ProcessingCancelled, ProcessingFailed, ProcessingExpired and
				// ProcessingRejected all end the same way. Each clears the selected card's loading
				// flag and then rebinds that one row. The flag must be cleared before
				// notifyItemChanged, or the row would redraw still loading.
				if (event instanceof CardListEvent.ProcessingDone) {
					int i5 = seed & 0x45;
					int i6 = i5 + (seed ^ 0x45 | i5);
					flowCounter = i6 % 128;
					int i7 = i6 % 2;
					CardListAdapter adapter = activity.cardAdapter;
					String s = adapter.selectedCard.cardNumber;
					int seedValue = ShaparakCardListActivity.flowSeed;
					int i8 = (seedValue & 0x11) + (seedValue | 0x11);
					flowCounter = i8 % 128;
					int i9 = i8 % 2;
					adapter.setItemLoading(s, false);
					CardListAdapter listAdapter = activity.cardAdapter;
					listAdapter.notifyItemChanged(listAdapter.getPositionForItem(listAdapter.selectedCard));
					int seedLater = ShaparakCardListActivity.flowSeed;
					int i10 = ((seedLater | 0x5d) << 1) - (seedLater ^ 0x5d);
					flowCounter = i10 % 128;
					int i11 = i10 % 2;
					return null;
				}
				// Messages go through a different dispatch key pair than view states. Only the
				// error's message text is passed on, not the error object.
				if (event instanceof CardListEvent.ShowMessage) {
					int i5 = (i4 ^ 0x47 | i4 & 0x47) << 1;
					int i6 = -(i4 & ~0x47 | ~i4 & 0x47);
					int i7 = ((i5 | i6) << 1) - (i5 ^ i6);
					ShaparakCardListActivity.flowSeed = i7 % 128;
					int i8 = i7 % 2;
					dispatch(new Object[]{activity,
							((CardListEvent.ShowMessage) event).error.message},
							1504377179, -1504377166, System.identityHashCode(activity));
					int seedValue = ShaparakCardListActivity.flowSeed;
					int i9 = (seedValue ^ 0x53) + ((seedValue & 0x53) << 1);
					flowCounter = i9 % 128;
					int i10 = i9 % 2;
					return null;
				}
				if (event instanceof CardListEvent.ProcessingCancelled) {
					int i5 = seed & 0x1d;
					int i6 = (seed ^ 0x1d | i5) << 1;
					int i7 = -((seed | 0x1d) & ~i5);
					int i8 = (i6 & i7) + (i6 | i7);
					flowCounter = i8 % 128;
					int i9 = i8 % 2;
					CardListAdapter adapter = activity.cardAdapter;
					String s = adapter.selectedCard.cardNumber;
					int i10 = flowCounter;
					int i11 = (i10 ^ 0xf) + ((i10 & 0xf) << 1);
					ShaparakCardListActivity.flowSeed = i11 % 128;
					int i12 = i11 % 2;
					adapter.setItemLoading(s, false);
					CardListAdapter listAdapter = activity.cardAdapter;
					listAdapter.notifyItemChanged(listAdapter.getPositionForItem(listAdapter.selectedCard));
					return null;
				}
				// ProcessingReset writes the selected card's loading flag from the parity of seed
				// + 113. For example, a seed of 10 gives 123, which is odd, so the flag is set to
				// true. The row is then rebound.
				if (event instanceof CardListEvent.ProcessingReset) {
					seed += 113;
					flowCounter = seed % 128;
					if (seed % 2 != 0) {
						CardListAdapter adapter = activity.cardAdapter;
						adapter.setItemLoading(adapter.selectedCard.cardNumber, true);
					} else {
						CardListAdapter adapter = activity.cardAdapter;
						adapter.setItemLoading(adapter.selectedCard.cardNumber, false);
					}
					CardListAdapter adapter = activity.cardAdapter;
					adapter.notifyItemChanged(adapter.getPositionForItem(adapter.selectedCard));
					int i5 = flowCounter;
					int i6 = (i5 ^ 0x3a) + ((i5 & 0x3a) << 1) - 1;
					ShaparakCardListActivity.flowSeed = i6 % 128;
					if (i6 % 2 == 0) {
						int i7 = 74 / 0;
					}
					return null;
				}
				if (event instanceof CardListEvent.ProcessingFailed) {
					int i5 = i4 & 0x4d;
					int i6 = -(-(i4 ^ 0x4d | i5));
					int i7 = (i5 ^ i6) + ((i5 & i6) << 1);
					ShaparakCardListActivity.flowSeed = i7 % 128;
					CardListAdapter adapter;
					if (i7 % 2 == 0) {
						adapter = activity.cardAdapter;
					} else {
						adapter = activity.cardAdapter;
					}
					String s = adapter.selectedCard.cardNumber;
					int seedValue = ShaparakCardListActivity.flowSeed;
					int i8 = (seedValue ^ 0x6d | seedValue & 0x6d) << 1;
					int i9 = -(~seedValue & 0x6d | seedValue & ~0x6d);
					int i10 = (i8 & i9) + (i8 | i9);
					flowCounter = i10 % 128;
					CardListAdapter listAdapter;
					TCardEntity card;
					if (i10 % 2 != 0) {
						adapter.setItemLoading(s, false);
						listAdapter = activity.cardAdapter;
						card = listAdapter.selectedCard;
						int i11 = 53 / 0;
					} else {
						adapter.setItemLoading(s, false);
						listAdapter = activity.cardAdapter;
						card = listAdapter.selectedCard;
					}
					listAdapter.notifyItemChanged(listAdapter.getPositionForItem(card));
					int seedLater = ShaparakCardListActivity.flowSeed;
					int i11 = (seedLater & 0x35) + (seedLater | 0x35);
					flowCounter = i11 % 128;
					if (i11 % 2 != 0) {
						int i12 = 45 / 0;
					}
					return null;
				}
				// The server response is shown through the same message path as ShowMessage, using
				// the response's message text.
				if (event instanceof CardListEvent.ShowResponse) {
					int i5 = i4 & 0x5f;
					int i6 = (~i5 & (i4 | 0x5f)) - ~(i5 << 1) - 1;
					ShaparakCardListActivity.flowSeed = i6 % 128;
					int i7 = i6 % 2;
					dispatch(new Object[]{activity, ((CardListEvent.ShowResponse) event).response.message},
							1504377179, -1504377166, System.identityHashCode(activity));
					int i8 = flowCounter;
					int i9 = (i8 & 0x73) + (i8 | 0x73);
					ShaparakCardListActivity.flowSeed = i9 % 128;
					int i10 = i9 % 2;
					return null;
				}
				if (event instanceof CardListEvent.ProcessingExpired) {
					CardListAdapter adapter = activity.cardAdapter;
					String s = adapter.selectedCard.cardNumber;
					System.identityHashCode(activity);
					int codePointAt = ((Context) Class.forName("android.app.ActivityThread")
							.getMethod("currentApplication").invoke(null, null)).getApplicationContext().getResources()
							.getString(2132019717).substring(0, 4).codePointAt(2);
					int i5 = codePointAt & 0x4053a120;
					int i6 = i5 + (codePointAt ^ 0x4053a120 | i5);
					int i7 = ~i6;
					int i8 = i7 & 0x4904004f | i7 ^ 0x4904004f;
					int i9 = i8 & 0x4417010;
					int i10 = (i8 | 0x4417010) & ~i9;
					int i11 = 1476903266 + (i10 & i9 | i10 ^ i9) * 1444;
					int i12 = 0x7b0c06ef ^ i6;
					int i13 = 0x7b0c06ef & i6;
					int i14 = ~(i13 & i12 | i12 ^ i13);
					int i15 = 0x4417010 & i14;
					int i16 = (i14 | 0x4417010) & ~i15;
					int i17 = i16 & i15 | i16 ^ i15;
					int i18 = 0xc9b6894f & i6;
					int i19 = (i6 | 0xc9b6894f) & ~i18;
					int i20 = i19 & i18 | i19 ^ i18;
					int i21 = (i20 | ~i20) & ~i20;
					int i22 = -(-((i17 & i21 | i17 ^ i21) * -1444));
					int i23 = (i11 ^ i22 | i11 & i22) << 1;
					int i24 = -(i22 & ~i11 | ~i22 & i11);
					int i25 = (i23 & i24) + (i24 | i23);
					int i26 = i25 & 0x12291140;
					int i27 = (0x12291140 | i25) & ~i26;
					int i28 = i26 << 1;
					int i29 = ((i27 | i28) << 1) - (i27 ^ i28);
					adapter.setItemLoading(s, false);
					CardListAdapter listAdapter = activity.cardAdapter;
					TCardEntity card = listAdapter.selectedCard;
					int i30 = ShaparakCardListActivity.flowSeed + 95;
					flowCounter = i30 % 128;
					int i31 = i30 % 2;
					listAdapter.notifyItemChanged(listAdapter.getPositionForItem(card));
					return null;
				}
				if (event instanceof CardListEvent.ProcessingRejected) {
					int i5 = i4 & 0x29;
					int i6 = (i4 ^ 0x29 | i5) << 1;
					int i7 = -(~i5 & (i4 | 0x29));
					int i8 = (i6 ^ i7) + ((i6 & i7) << 1);
					ShaparakCardListActivity.flowSeed = i8 % 128;
					int i9 = i8 % 2;
					CardListAdapter adapter = activity.cardAdapter;
					// The number is read before setItemLoading, so the flag is cleared for the
					// card that was selected when the event arrived.
					String s = adapter.selectedCard.cardNumber;
					int i10 = flowCounter;
					int i11 = ((i10 ^ 0x5b | i10 & 0x5b) << 1) - (~i10 & 0x5b | i10 & ~0x5b);
					ShaparakCardListActivity.flowSeed = i11 % 128;
					if (i11 % 2 == 0) {
						adapter.setItemLoading(s, false);
						TCardEntity card = activity.cardAdapter.selectedCard;
						((Object) null).hashCode();
						throw null;
					}
					adapter.setItemLoading(s, false);
					CardListAdapter listAdapter = activity.cardAdapter;
					listAdapter.notifyItemChanged(listAdapter.getPositionForItem(listAdapter.selectedCard));
					int seedValue = ShaparakCardListActivity.flowSeed;
					int i12 = ((seedValue | 0x76) << 1) - (seedValue ^ 0x76);
					int i13 = ~i12 + (i12 << 1);
					flowCounter = i13 % 128;
					int i14 = i13 % 2;
				}
			}
			// This tail is reached by every event not handled above, including Removed while cards
			// remain. It only reads application state and returns null.
			System.identityHashCode(activity);
			int targetSdkVersion = ((Context) Class.forName("android.app.ActivityThread")
					.getMethod("currentApplication").invoke(null, null)).getApplicationContext().getApplicationInfo().targetSdkVersion;
			return null;
		} catch (Throwable undeclared$) {
			// Every Throwable, checked ones included, is passed to rethrow$. This lets the method
			// declare no exceptions while still propagating failures from reflection and the
			// adapter.
			throw rethrow$(undeclared$);
		}
	}
}
