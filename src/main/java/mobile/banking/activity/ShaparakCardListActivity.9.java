package mobile.banking.activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.HashMap;

import mob.banking.android.R;
import common.BaseActivity;
import common.DialogHelper;
import common.CardType;
import common.CardDetailActivity;
import common.ShaparakCard;
import common.CardNumberUtil;
import common.CardRepository;
import common.MbsCard;
import common.ShowMessageRunnable;

/**
 * Each helper takes its arguments packed in an Object[] and returns null. The casts on entry throw
 * ClassCastException if the slots hold other types.
 */
public class ShaparakCardListActivity extends BaseActivity {
    // Counters driving the opaque branch checks in the methods below.
    private static int branchState;
    private static int branchSeed;
    private RadioGroup radioGroup;
    protected RadioButton radioButton;
    private Button button;
    private ImageView imageView;
    /**
     * Keyed by the same string that openCardDetail later compares against repository card numbers.
     * A key with no entry here is treated as a card the user does not own.
     */
    private HashMap<String, ShaparakCard> cardMap = new HashMap<>();

    /**
     * os[0] must be the activity. The runnable is posted rather than run directly, so this can be
     * called from a background thread.
     */
    private static Object postToUiThread(Object[] os) {
        ShaparakCardListActivity activity = (ShaparakCardListActivity) os[0];
        int i = 2 % 2;
        activity.runOnUiThread(new ShaparakCardListActivity$8(activity));
        int seed = branchSeed;
        int i1 = (seed | 0x57) << 1;
        int i2 = -(seed ^ 0x57);
        int i3 = (i1 & i2) + (i2 | i1);
        branchState = i3 % 128;
        int i4 = i3 % 2;
        return null;
    }

    /**
     * os[0] is the activity and os[1] is the message text. The message is posted to the UI thread,
     * so callers need not be on it.
     */
    private static Object showCardMessage(Object[] os) {
        ShaparakCardListActivity activity = (ShaparakCardListActivity) os[0];
        String s = (String) os[1];
        int i = 2 % 2;
        int seed = branchSeed;
        int i1 = seed ^ 0x3b;
        int i2 = (seed & 0x3b) << 1;
        int i3 = (i1 & i2) + (i2 | i1);
        branchState = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        // A null message shows nothing and is not an error.
        if (s != null) {
            activity.runOnUiThread(new ShowMessageRunnable(activity, s));
            int seed1 = branchSeed;
            int i4 = (seed1 ^ 3 | seed1 & 3) << 1;
            int i5 = -(~seed1 & 3 | seed1 & ~3);
            int i6 = ((i4 | i5) << 1) - (i5 ^ i4);
            branchState = i6 % 128;
            if (i6 % 2 != 0) {
                int i7 = 2 / 5;
            }
        }
        int i4 = branchState;
        int i5 = (i4 ^ 0x7b) + ((i4 & 0x7b) << 1);
        branchSeed = i5 % 128;
        int i6 = i5 % 2;
        return null;
    }

    // Opens the detail screen for the selected card if it is a known debit card,
    // otherwise shows the matching message.
    private static Object openCardDetail(Object[] os) {
        // os[0] is the activity and os[1] is the card key, which is used both for the map lookup
        // and for number matching.
        ShaparakCardListActivity activity = (ShaparakCardListActivity) os[0];
        String s = (String) os[1];
        int i = 2 % 2;
        int seed = branchSeed;
        int i1 = seed & 0x41;
        int i2 = seed ^ 0x41 | i1;
        int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
        branchState = i3 % 128;
        int i4 = i3 % 2;
        Throwable e;
        failed: {
            cardMissing: {
                ShaparakCard card;
                try {
                    // This is a missing key, not a missing repository entry. It falls through to
                    // the "not belong to you" message without scanning the repository.
                    card = activity.cardMap.get(s);
                    if (card == null) {
                        break cardMissing;
                    }
                } catch (Exception e1) {
                    e = e1;
                    break failed;
                }
                int seed1 = branchSeed;
                int i5 = seed1 & 0x71;
                int i6 = (seed1 ^ 0x71 | i5) << 1;
                int i7 = -(~i5 & (seed1 | 0x71));
                int i8 = (i6 & i7) + (i6 | i7);
                branchState = i8 % 128;
                int i9 = i8 % 2;
                int i10 = (seed1 & 0xf) + (seed1 | 0xf);
                branchState = i10 % 128;
                int i11 = i10 % 2;
                int i12;
                try {
                    i12 = 0;
                } catch (Exception e1) {
                    e = e1;
                    break failed;
                }
                // Linear scan over the repository by index. The first matching entry wins, and
                // later duplicates are never reached.
                while (true) {
                    try {
                        // The size is read again on every pass, so the bound follows any change to
                        // the repository list during the scan. If no entry matches, the loop ends
                        // and the same "not belong to you" message is shown.
                        if (i12 >= CardRepository.getCards().size()) {
                            break;
                        }
                    } catch (Exception e1) {
                        e = e1;
                        break failed;
                    }
                    int seed2 = branchSeed;
                    int i13 = seed2 & 0x47;
                    int i14 = i13 + (seed2 ^ 0x47 | i13);
                    branchState = i14 % 128;
                    int i15 = i14 % 2;
                    String normalized;
                    Object mbsCard;
                    fetched: {
                        try {
                            if (i15 == 0) {
                                // The normalized form of the key is tried first. Equality here
                                // counts as a match without checking the raw key.
                                normalized = CardNumberUtil.normalize(s);
                                mbsCard = CardRepository.getCards().get(i12);
                                break fetched;
                            }
                            normalized = CardNumberUtil.normalize(s);
                            mbsCard = CardRepository.getCards().get(i12);
                        } catch (Exception e1) {
                            e = e1;
                            break failed;
                        }
                        try {
                            try {
                                int i16 = 37 / 0;
                            } catch (Exception e1) {
                                e = e1;
                                break failed;
                            }
                        } catch (Throwable e1) {
                            throw e1;
                        }
                    }
                    int i16 = branchState;
                    int i17 = i16 & 3;
                    int i18 = (i16 ^ 3 | i17) << 1;
                    int i19 = -((i16 | 3) & ~i17);
                    int i20 = (i18 & i19) + (i19 | i18);
                    branchSeed = i20 % 128;
                    int i21 = i20 % 2;
                    matched: {
                        try {
                            if (!!normalized.equals(((MbsCard) mbsCard).cardNumber)) {
                                break matched;
                            }
                        } catch (Exception e1) {
                            e = e1;
                            break failed;
                        }
                        int seed3 = branchSeed;
                        int i22 = ((seed3 | 0x5b) << 1) - (seed3 ^ 0x5b);
                        branchState = i22 % 128;
                        int i23 = i22 % 2;
                        boolean equals;
                        try {
                            // Fallback match on the raw, unnormalized key, so either form of the
                            // stored number is accepted.
                            equals = s.equals(((MbsCard) CardRepository.getCards()
                                    .get(i12)).cardNumber);
                        } catch (Exception e1) {
                            e = e1;
                            break failed;
                        }
                        if (!equals) {
                            int i24 = i12 & ~0x3e;
                            int i25 = (i12 ^ 0xffffffc1 | i24) << 1;
                            int i26 = -((i12 | 0xffffffc1) & ~i24);
                            int i27 = (i25 & i26) + (i26 | i25);
                            // Advances the index by exactly one. For example, 0 becomes 1 and 5
                            // becomes 6.
                            i12 = (i27 & 0x41) + (i27 | 0x41) - 1;
                            int seed4 = branchSeed;
                            int i28 = (seed4 & 0x30) + (seed4 | 0x30) - 1;
                            branchState = i28 % 128;
                            if (i28 % 2 != 0) {
                                int i29 = 5 % 2;
                            }
                            continue;
                        }
                        int seed4 = branchSeed;
                        int i24 = (seed4 & ~0x29 | ~seed4 & 0x29) + ((seed4 & 0x29) << 1);
                        branchState = i24 % 128;
                        if (i24 % 2 != 0) {
                            int i25 = 5 % 2;
                        }
                    }
                    // Reached only for a matching entry. i12 still points at it and is reused
                    // below to fetch the same entry for the intent.
                    CardType cardType;
                    try {
                        cardType = ((MbsCard) CardRepository.getCards()
                                .get(i12)).cardType;
                    } catch (Exception e1) {
                        e = e1;
                        break failed;
                    }
                    int i22 = branchState;
                    int i23 = i22 & 1;
                    int i24 = (i22 ^ 1 | i23) << 1;
                    int i25 = -((i22 | 1) & ~i23);
                    int i26 = (i24 ^ i25) + ((i25 & i24) << 1);
                    branchSeed = i26 % 128;
                    int i27 = i26 % 2;
                    notDebit: {
                        isDebit: {
                            CardType debitType;
                            try {
                                if (i27 != 0) {
                                    // Only CardType.Debit opens the detail screen. Any other type,
                                    // including null, goes to the "not a debit card" message.
                                    if (cardType == CardType.Debit) {
                                        break isDebit;
                                    }
                                    break notDebit;
                                }
                                debitType = CardType.Debit;
                            } catch (Exception e1) {
                                e = e1;
                                break failed;
                            }
                            try {
                                try {
                                    int i28 = 91 / 0;
                                } catch (Exception e1) {
                                    e = e1;
                                    break failed;
                                }
                            } catch (Throwable e1) {
                                throw e1;
                            }
                            try {
                                if (cardType != debitType) {
                                    break notDebit;
                                }
                            } catch (Exception e1) {
                                e = e1;
                                break failed;
                            }
                        }
                        Intent intent;
                        try {
                            intent = new Intent(activity, CardDetailActivity.class);
                        } catch (Exception e1) {
                            e = e1;
                            break failed;
                        }
                        int seed3 = branchSeed;
                        int i28 = (seed3 ^ 0x73) + ((seed3 & 0x73) << 1);
                        branchState = i28 % 128;
                        int i29 = i28 % 2;
                        AbstractList cards;
                        try {
                            // The map entry for the key goes under "card", and the matched
                            // repository entry goes under "mbsCard".
                            intent.putExtra("card", card);
                            cards = CardRepository.getCards();
                        } catch (Exception e1) {
                            e = e1;
                            break failed;
                        }
                        int i30 = branchState;
                        int i31 = (i30 & 0x78) + (i30 | 0x78) - 1;
                        branchSeed = i31 % 128;
                        int i32 = i31 % 2;
                        try {
                            // The cast is required to choose the Serializable overload of
                            // putExtra. If the entry is not Serializable, the exception is caught
                            // below and no screen opens.
                            intent.putExtra("mbsCard", (Serializable) cards.get(i12));
                        } catch (Exception e1) {
                            e = e1;
                            break failed;
                        }
                        int seed4 = branchSeed;
                        int i33 = seed4 & 0x7d;
                        int i34 = -(-(seed4 ^ 0x7d | i33));
                        int i35 = ((i33 | i34) << 1) - (i34 ^ i33);
                        branchState = i35 % 128;
                        int i36 = i35 % 2;
                        try {
                            if (i36 == 0) {
                                activity.startActivity(intent);
                                return null;
                            }
                            activity.startActivity(intent);
                        } catch (Exception e1) {
                            e = e1;
                            break failed;
                        }
                        try {
                            try {
                                ((Object) null).hashCode();
                                throw null;
                            } catch (Exception e1) {
                                e = e1;
                                break failed;
                            }
                        } catch (Throwable e1) {
                            throw e1;
                        }
                    }
                    String string1;
                    String string2;
                    try {
                        // The card is owned but is not a debit card. A message is shown and no
                        // navigation happens.
                        string1 = activity.getString(R.string.cardIsNotDebitCard);
                        string2 = activity.getString(R.string.cmd_Ok);
                    } catch (Exception e1) {
                        e = e1;
                        break failed;
                    }
                    int i28 = branchState;
                    int i29 = i28 & 5;
                    int i30 = ((i28 | 5) & ~i29) + (i29 << 1);
                    branchSeed = i30 % 128;
                    int i31 = i30 % 2;
                    shown: {
                        try {
                            if (i31 != 0) {
                                DialogHelper.showMessage(string1, null, string2, null);
                                break shown;
                            }
                            DialogHelper.showMessage(string1, null, string2, null);
                        } catch (Exception e1) {
                            e = e1;
                            break failed;
                        }
                        try {
                            try {
                                int i32 = 0 / 0;
                            } catch (Exception e1) {
                                e = e1;
                                break failed;
                            }
                        } catch (Throwable e1) {
                            throw e1;
                        }
                    }
                    int seed3 = branchSeed;
                    int i32 = (seed3 ^ 0x11) + ((seed3 & 0x11) << 1);
                    branchState = i32 % 128;
                    if (i32 % 2 != 0) {
                        throw null;
                    }
                    return null;
                }
            }
            String string1;
            String string2;
            try {
                // Shown when the key has no map entry or no repository number matches it.
                string1 = activity.getString(R.string.cardIsNotBelongToYou);
                string2 = activity.getString(R.string.cmd_Ok);
            } catch (Exception e1) {
                e = e1;
                break failed;
            }
            int seed1 = branchSeed;
            int i5 = (seed1 & 0x4d) + (seed1 | 0x4d);
            branchState = i5 % 128;
            int i6 = i5 % 2;
            try {
                DialogHelper.showMessage(string1, null, string2, null);
            } catch (Exception e1) {
                e = e1;
                break failed;
            }
            int i7 = branchState;
            int i8 = i7 & 0x35;
            int i9 = (i7 ^ 0x35 | i8) << 1;
            int i10 = -((i7 | 0x35) & ~i8);
            int i11 = ((i9 | i10) << 1) - (i10 ^ i9);
            branchSeed = i11 % 128;
            int i12 = i11 % 2;
            return null;
        }
        // Any exception in the steps above ends here. The message is read and discarded, and the
        // user sees nothing.
        e.getMessage();
        return null;
    }

    // Forwards the activity and card key to the shared dispatcher, deriving the
    // selector from a string resource of the current application.
    private static Object resolveAppContext(Object[] os) {
        try {
            // The arguments are repacked in the same order: activity first, then key.
            Object[] os1 = {(ShaparakCardListActivity) os[0], (String) os[1]};
            int i = 2 % 2;
            int seed = branchSeed;
            int i1 = ((seed ^ 0x19 | seed & 0x19) << 1)
                    - ~-(~seed & 0x19 | seed & ~0x19) - 1;
            branchState = i1 % 128;
            int i2 = i1 % 2;
            // The application is obtained through reflection on ActivityThread.currentApplication,
            // a static method, so invoke gets a null receiver. No Context has to be passed in.
            Class<?> c = Class.forName("android.app.ActivityThread");
            if (i2 != 0) {
                dispatch(os1, 700537654, -700537620,
                        ((Context) c.getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                        .getResources().getString(2132019717).substring(0, 4).length() - 753399231);
                ((Object) null).hashCode();
                throw null;
            }
            // substring(0, 4).length() is 4 whenever the resource string has at least four
            // characters, so the last argument is constant. A shorter string throws
            // StringIndexOutOfBoundsException instead.
            dispatch(os1, 700537654, -700537620,
                    ((Context) c.getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                    .getResources().getString(2132019717).substring(0, 4).length() - 753399231);
            int seed1 = branchSeed;
            int i3 = ((seed1 | 0x4c) << 1) - (seed1 ^ 0x4c) - 1;
            branchState = i3 % 128;
            if (i3 % 2 != 0) {
                throw null;
            }
            return null;
        } catch (Throwable thrown) {
            // Every Throwable, including reflection failures, is handed to rethrow$, and the
            // result is thrown. Nothing is swallowed here.
            throw rethrow$(thrown);
        }
    }
}
