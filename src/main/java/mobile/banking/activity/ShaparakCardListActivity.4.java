package mobile.banking.activity;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.RadioButton;
import java.util.Objects;
import mobile.banking.presentation.card.common.CardTabViewModel;
import mobile.banking.widget.CardAppWidget;
import shared.BaseActivity;
import shared.BaseCardActivity;
import shared.CardItem;
import shared.CardListAdapter;
import shared.CardListState;
import shared.CardMapper;
import shared.CardTabAction;
import shared.ComposeDestination;

/**
 * Card list screen. The static helpers take their inputs as an Object[] (the activity first where
 * one is used) and share the static counters below across every instance.
 */
public class ShaparakCardListActivity extends BaseCardActivity {

    // Counters stepped between calls; their parity picks the branches below.
    private static int stateCode;
    private static int flipCounter;
    protected CardListAdapter cardSource;
    private CardTabViewModel cardViewModel;
    protected RadioButton sortByButton;

    /**
     * Clears the view model's pending card, action and result. If a card is selected, it then
     * writes that card's digits-only number back through the adapter and redraws its row. Any
     * exception is swallowed, so the method still returns null.
     */
    private static Object resetCardState(Object[] args) {
        ShaparakCardListActivity activity = (ShaparakCardListActivity) args[0];
        int zero = 2 % 2;
        int entryCounter = flipCounter;
        // (x ^ m) + ((x & m) << 1) equals x + m, and -2 - ~y equals y - 1. With flipCounter 0 this
        // gives 0x56 - 1 = 85.
        int entryNext = -2 - ~((entryCounter ^ 0x56) + ((entryCounter & 0x56) << 1));
        // Reducing mod 128 keeps each stored counter small, so the next step's addition cannot
        // overflow an int.
        stateCode = entryNext % 128;
        int entryParity = entryNext % 2;
        try {
            CardTabViewModel model = activity.cardViewModel;
            // The three pending fields are cleared whether or not a card is selected.
            model.pendingCard = null;
            model.pendingAction = null;
            int clearState = stateCode;
            int clearCommon = clearState & 0x2f;
            int clearRest = (clearState | 0x2f) & ~clearCommon;
            int clearCarry = clearCommon << 1;
            int clearNext = (clearRest & clearCarry) + (clearRest | clearCarry);
            flipCounter = clearNext % 128;
            int clearParity = clearNext % 2;
            CardListAdapter adapter;
            CardItem selected;
            if (clearParity == 0) {
                model.pendingResult = null;
                adapter = activity.cardSource;
                selected = adapter.selectedCard;
            } else {
                model.pendingResult = null;
                CardItem ignored = activity.cardSource.selectedCard;
                ((Object) null).hashCode();
                throw null;
            }
            String cardNumber;
            if (selected != null) {
                int readCounter = flipCounter;
                int readCommon = readCounter & 5;
                int readNext = ((readCounter ^ 5 | readCommon) << 1) - ((readCounter | 5) & ~readCommon);
                stateCode = readNext % 128;
                int readParity = readNext % 2;
                // Drops every non-digit, so "6037 9911-2345" becomes "603799112345". A null number
                // throws NullPointerException, which the catch below absorbs, skipping the update.
                cardNumber = adapter.selectedCard.number.replaceAll("[^\\d]", "");
                int doneCounter = flipCounter;
                int doneCommon = doneCounter & 3;
                int doneNext = doneCommon - ~(doneCounter ^ 3 | doneCommon) - 1;
                stateCode = doneNext % 128;
                int doneParity = doneNext % 2;
            } else {
                int emptyState = stateCode;
                int emptyAny = emptyState | 1;
                int emptyShifted = emptyAny << 1;
                int emptyMasked = -(~(emptyState & 1) & emptyAny);
                int emptyNext = ((emptyShifted | emptyMasked) << 1) - (emptyMasked ^ emptyShifted);
                flipCounter = emptyNext % 128;
                int emptyParity = emptyNext % 2;
                cardNumber = null;
            }
            // cardNumber only serves as a presence check. The digits passed on are recomputed from
            // the adapter's selection.
            if (cardNumber != null) {
                int updateState = stateCode;
                int updateCommon = updateState & 0x57;
                int updateRest = (updateState | 0x57) & ~updateCommon;
                int updateCarry = -(-(updateCommon << 1));
                int updateNext = ((updateRest | updateCarry) << 1) - (updateRest ^ updateCarry);
                flipCounter = updateNext % 128;
                int updateParity = updateNext % 2;
                CardListAdapter updatedAdapter;
                String digits;
                if (updateParity == 0) {
                    updatedAdapter = activity.cardSource;
                    if (updatedAdapter.selectedCard != null) {
                        String rawNumber = updatedAdapter.selectedCard.number;
                        int stripState = stateCode;
                        int stripNext = (stripState & 0x55) - ~(stripState | 0x55) - 1;
                        flipCounter = stripNext % 128;
                        int stripParity = stripNext % 2;
                        if (stripParity == 0) {
                            digits = rawNumber.replaceAll("[^\\d]", "");
                        } else {
                            rawNumber.replaceAll("[^\\d]", "");
                            throw null;
                        }
                    } else {
                        int missingNext = stateCode + 55;
                        flipCounter = missingNext % 128;
                        int missingParity = missingNext % 2;
                        // A selection that became null since the check above passes null on to
                        // setCardNumber.
                        digits = null;
                    }
                } else {
                    CardItem ignored = activity.cardSource.selectedCard;
                    ((Object) null).hashCode();
                    throw null;
                }
                updatedAdapter.setCardNumber(digits, false);
                // The row is looked up after setCardNumber, so it redraws with the stored digits.
                CardListAdapter refreshedAdapter = activity.cardSource;
                CardItem refreshedCard = refreshedAdapter.selectedCard;
                int notifyState = stateCode;
                int notifyDiff = notifyState ^ 0x3f;
                int notifyCarry = -(-((notifyState & 0x3f) << 1));
                int notifyNext = ((notifyDiff | notifyCarry) << 1) - (notifyCarry ^ notifyDiff);
                flipCounter = notifyNext % 128;
                int notifyParity = notifyNext % 2;
                refreshedAdapter.notifyItemChanged(refreshedAdapter.getPositionForItem(refreshedCard));
                int finishState = stateCode;
                int finishDiff = finishState & ~0x5f | ~finishState & 0x5f;
                int finishCarry = -(-((finishState & 0x5f) << 1));
                int finishNext = (finishDiff & finishCarry) + (finishCarry | finishDiff);
                flipCounter = finishNext % 128;
                int finishParity = finishNext % 2;
                return null;
            }
        } catch (Exception e) {
            e.getMessage();
        }
        int exitState = stateCode;
        int exitCommon = exitState & 0x45;
        int exitAny = -(-(exitState ^ 0x45 | exitCommon));
        int exitNext = (exitCommon ^ exitAny) + ((exitAny & exitCommon) << 1);
        flipCounter = exitNext % 128;
        if (exitNext % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return null;
    }

    /**
     * Builds a ShaparakCardListActivity$9 for the CardAppWidget provider and the given card, then
     * hands it to runOnUiThread. That call runs it at once when already on the UI thread, or
     * queues it otherwise. Exceptions while building or posting are swallowed.
     */
    private static Object updateWidgetAsync(Object[] args) {
        ShaparakCardListActivity activity = (ShaparakCardListActivity) args[0];
        CardItem card = (CardItem) args[1];
        int zero = 2 % 2;
        try {
            ShaparakCardListActivity$9 widgetUpdate = new ShaparakCardListActivity$9(
                activity,
                activity.getSystemService(AppWidgetManager.class),
                new ComponentName(lastActivity, CardAppWidget.class),
                card
            );
            int state = stateCode;
            int next = ((state | 0x68) << 1) - (state ^ 0x68) - 1;
            flipCounter = next % 128;
            if (next % 2 == 0) {
                activity.runOnUiThread(widgetUpdate);
            } else {
                activity.runOnUiThread(widgetUpdate);
                throw null;
            }
            int counter = flipCounter;
            int after = (counter ^ 0x17) + ((counter & 0x17) << 1);
            stateCode = after % 128;
            int afterParity = after % 2;
        } catch (Exception e) {
            e.getMessage();
        }
        return null;
    }

    /**
     * Ignores args. Opens ComposeActivity at the CardOption destination. BaseActivity.lastActivity
     * must be non-null here, because nothing catches the failure.
     */
    private static Object startCardComposeScreen(Object[] args) {
        int zero = 2 % 2;
        Intent intent = new Intent(
            BaseActivity.lastActivity.getApplicationContext(),
            ComposeActivity.class
        );
        int counter = flipCounter;
        int first = (counter & 0x53) + (counter | 0x53);
        stateCode = first % 128;
        int firstParity = first % 2;
        // The destination travels as the enum constant's name string, so renaming the constant
        // changes the extra's value.
        intent.putExtra("composeStartDestination", ComposeDestination.CardOption.name());
        int state = stateCode;
        int second = (state & 0x66) + (state | 0x66) - 1;
        flipCounter = second % 128;
        int secondParity = second % 2;
        BaseActivity.lastActivity.startActivity(intent);
        int lastCounter = flipCounter;
        int third = ((lastCounter ^ 0x4d | lastCounter & 0x4d) << 1) - (~lastCounter & 0x4d | lastCounter & ~0x4d);
        stateCode = third % 128;
        int thirdParity = third % 2;
        return null;
    }

    /**
     * args[0] is the card number. It is mapped through CardMapper into the "card" extra before
     * ComposeActivity opens at EditSourceCard.
     */
    private static Object startEditCardScreen(Object[] args) {
        String cardNumber = (String) args[0];
        int zero = 2 % 2;
        Intent intent = new Intent(
            BaseActivity.lastActivity.getApplicationContext(),
            ComposeActivity.class
        );
        int state = stateCode;
        int first = ((state | 0x53) << 1) - ~-(~state & 0x53 | state & ~0x53) - 1;
        flipCounter = first % 128;
        int firstParity = first % 2;
        intent.putExtra("card", CardMapper.toCardExtra(cardNumber));
        int cardState = stateCode;
        int cardCommon = cardState & 0x11;
        int second = ((cardState ^ 0x11 | cardCommon) << 1) - ~-((cardState | 0x11) & ~cardCommon) - 1;
        flipCounter = second % 128;
        int secondParity = second % 2;
        intent.putExtra("composeStartDestination", ComposeDestination.EditSourceCard.name());
        int startState = stateCode;
        int startDiff = startState ^ 0x53;
        int third = ((startState & 0x53 | startDiff) << 1) - ~-startDiff - 1;
        flipCounter = third % 128;
        int thirdParity = third % 2;
        BaseActivity.lastActivity.startActivity(intent);
        int counter = flipCounter;
        int lastCommon = counter & 0x23;
        int fourth = ((counter | 0x23) & ~lastCommon) + (lastCommon << 1);
        stateCode = fourth % 128;
        int fourthParity = fourth % 2;
        return null;
    }

    /**
     * Dispatches a Select for the card stored under cardKey. Nothing happens when the list state
     * or its map is still null.
     */
    private static Object selectCardFromModel(Object[] args) {
        ShaparakCardListActivity activity = (ShaparakCardListActivity) args[0];
        String cardKey = (String) args[1];
        int zero = 2 % 2;
        int state = stateCode;
        int common = state & 0xd;
        int mixed = state ^ 0xd | common;
        int next = (common & mixed) + (mixed | common);
        flipCounter = next % 128;
        if (next % 2 != 0) {
            CardListState cardListState = activity.cardViewModel.cardListState;
            throw null;
        }
        if (activity.cardViewModel.cardListState != null
                && activity.cardViewModel.cardListState.cardsByKey != null) {
            CardTabViewModel model = activity.cardViewModel;
            CardTabAction.Select action = new CardTabAction.Select(
                Objects.requireNonNull(model.cardListState.cardsByKey.get(cardKey))
            );
            int counter = flipCounter;
            int selectNext = (counter & ~5 | ~counter & 5) + ((counter & 5) << 1);
            stateCode = selectNext % 128;
            int selectParity = selectNext % 2;
            model.dispatch(action);
            int dispatchState = stateCode;
            int dispatchCommon = dispatchState & 0x53;
            int dispatchNext = ((dispatchState | 0x53) & ~dispatchCommon) + (dispatchCommon << 1);
            flipCounter = dispatchNext % 128;
            int dispatchParity = dispatchNext % 2;
        }
        int exitState = stateCode;
        int exitNext = (exitState & ~0x79 | ~exitState & 0x79) - ~((exitState & 0x79) << 1) - 1;
        flipCounter = exitNext % 128;
        int exitParity = exitNext % 2;
        return null;
    }
}
