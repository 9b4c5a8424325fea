package mobile.banking.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import java.util.AbstractCollection;
import java.util.ArrayList;

import mob.banking.android.R;
import shared.AddSourceCardAction;
import shared.BaseActivity;
import shared.CardActivationAction;
import shared.CardDeliveryAction;
import shared.CardOptionItem;
import shared.ComposeDestination;
import shared.IssueNewCardAction;

public class ShaparakCardListActivity extends BaseActivity {

    private static int sequenceState;
    private static int sequenceSeed;

    private ListPopupWindow cardPopup;
    private TextView titleView;

    // Handles the chosen card option and closes the popup.
    private static Object runDelayedSetup(Object[] args) {
        try {
            ShaparakCardListActivity thisRef = (ShaparakCardListActivity) args[0];
            int step = ((Number) args[1]).intValue();
            int state = sequenceState;
            int start = state + 37;
            // Both counters stay within 0..127 because every update is a sum of non-negative
            // values taken % 128. With sequenceState 0, start is 37, which is odd, so execution
            // continues.
            sequenceSeed = start % 128;
            if (start % 2 == 0) {
                throw null;
            }
            switch (step) {
                case 0:
                    dispatch(new Object[0], 1476444930,
                            -1476444881,
                            (int) System.currentTimeMillis());
                    sequenceState = (sequenceSeed + 109) % 128;
                    break;
                case 1:
                    sequenceSeed = (state + 35) % 128;
                    dispatch(new Object[]{thisRef, ComposeDestination.IssueNewCard},
                            -301060669,
                            301060727,
                            ((((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication")
                                    .invoke(null, new Object[0]))
                                    .getApplicationContext())
                                    .getResources()
                                    .getString(2132019717)
                                    .substring(0, 4)
                                    .length() + 1732353794));
                    sequenceState = (sequenceSeed + 97) % 128;
                    break;
                case 2:
                    sequenceSeed = (state + 39) % 128;
                    dispatch(new Object[]{thisRef, ComposeDestination.IssueCardDelivery},
                            -301060669,
                            301060727,
                            ((((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication")
                                    .invoke(null, new Object[0]))
                                    .getApplicationContext())
                                    .getResources()
                                    .getString(2132019717)
                                    .substring(0, 4)
                                    .length() + 1732353794));
                    sequenceSeed = (sequenceState + 17) % 128;
                    break;
                case 3: {
                    int activationStep = state + 67;
                    sequenceSeed = activationStep % 128;
                    dispatch(new Object[]{thisRef, ComposeDestination.IssueCardActivation},
                            -301060669,
                            301060727,
                            ((((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication")
                                    .invoke(null, new Object[0]))
                                    .getApplicationContext())
                                    .getResources()
                                    .getString(2132019717)
                                    .substring(0, 4)
                                    .length() + 1732353794));
                    if (activationStep % 2 == 0) {
                        throw null;
                    }
                    break;
                }
                // An unknown step dispatches nothing, but the popup is still dismissed below.
                default:
                    sequenceSeed = (state + 73) % 128;
                    break;
            }
            // This runs after every branch that does not throw, so the popup closes whichever
            // option was picked.
            thisRef.cardPopup.dismiss();
            sequenceState = (sequenceSeed + 23) % 128;
            return null;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    private static Object buildCardOptions(Object[] args) {
        Context context = (ShaparakCardListActivity) args[0];
        AbstractCollection<CardOptionItem> list = new ArrayList<>();
        list.add(new CardOptionItem(
                R.drawable.rectangle_add,
                context.getString(R.string.add_new_source_card),
                new AddSourceCardAction()));
        list.add(new CardOptionItem(
                R.drawable.issue_new_card,
                context.getString(R.string.issue_new_card_title),
                new IssueNewCardAction()));
        list.add(new CardOptionItem(
                R.drawable.card_delivery,
                context.getString(R.string.issue_card_delivery_title),
                new CardDeliveryAction()));
        CardOptionItem activationItem = new CardOptionItem(
                R.drawable.card_activation,
                context.getString(R.string.issue_card_activation_title),
                new CardActivationAction());
        int step = sequenceState + 119;
        sequenceSeed = step % 128;
        // The activation item is added before the parity check, so the list already has all four
        // entries if that check throws.
        list.add(activationItem);
        if (step % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
        return list;
    }

    private static Object openComposeDestination(Object[] args) {
        Context context = (ShaparakCardListActivity) args[0];
        ComposeDestination destination = (ComposeDestination) args[1];
        // The context is the activity itself, so startActivity needs no new-task flag.
        Intent intent = new Intent(context, ComposeActivity.class);
        int step = sequenceState + 25;
        sequenceSeed = step % 128;
        // The extra carries the constant's name(), so renaming a ComposeDestination constant
        // changes the value sent.
        intent.putExtra("composeStartDestination", destination.name());
        context.startActivity(intent);
        if (step % 2 == 0) {
            throw null;
        }
        sequenceSeed = (sequenceState + 99) % 128;
        return null;
    }

}
