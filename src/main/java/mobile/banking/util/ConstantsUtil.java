package mobile.banking.util;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

import mobile.banking.application.MobileApplication;
import model.CardInfo;
import state.AppState;
import support.PreferenceStore;

/**
 * For its callers (the destination books' sync utilities, their delete
 * callbacks, DestCardActivity, DepositDestActivity, CardListNewActivity): the per-user preference
 * keys and flags of the sync of the destination cards, deposits, shebas and loans with the server.
 * Every key ends with the user's key, so each customer on the device has his own. A book's "insert"
 * flag asks the next sync to upload it (v1: every record, v2: only the records marked pending); its
 * "delete" key holds the numbers removed on the device, '&'-separated, until the server took them.
 */
public final class ConstantsUtil {
    /** The state of the destination cards' sync (0 until a sync ran). */
    public static int state = 0;
    /** The version of the sync protocol: 2 uploads only the records marked pending (the v2 flags). */
    public static int syncVersion = 2;

    private ConstantsUtil() {
    }

    private static String user() {
        String key = AppState.getUserKey();
        return key != null ? key : "";
    }

    /** The books are synced for a customer who logged in (the keys need his user key). */
    public static boolean isSyncEnabled() {
        String key = AppState.getUserKey();
        return key != null && key.length() > 0;
    }

    /** Whether the time of a finished sync is kept (the list screens show it): for a logged-in customer. */
    public static boolean shouldStoreSyncTime() {
        return isSyncEnabled();
    }

    public static String getCardsVersionKey() {
        return "key_version_destination_card" + user();
    }

    public static String getDepositVersionKey() {
        return "key_version_destination_deposit" + user();
    }

    public static String getShebaVersionKey() {
        return "key_version_destination_sheba" + user();
    }

    public static String getLoanVersionKey() {
        return "key_version_loan_book" + user();
    }

    /** The card numbers deleted on the device that the server has not been told of. */
    public static String getDeletedCardsKey() {
        return "delete_cards" + user();
    }

    public static String getDepositPendingKey() {
        return "delete_deposits" + user();
    }

    public static String getShebaPendingKey() {
        return "delete_shebas" + user();
    }

    public static String getLoanPendingKey() {
        return "delete_loans" + user();
    }

    public static void setCardsInsertPending(boolean pending) {
        PrefUtil.putBoolean("insert_cards" + user(), pending);
    }

    public static void setCardsInsertPendingV2(boolean pending) {
        PrefUtil.putBoolean("insert_cards_v2" + user(), pending);
    }

    /** A saved destination card was added or changed: the next sync uploads the cards marked pending. */
    public static void setCardListChanged(boolean changed) {
        setCardsInsertPendingV2(changed);
    }

    public static void setDepositInsertPending(boolean pending) {
        setFlag("insert_deposits" + user(), pending);
    }

    public static void setDepositInsertV2Pending(boolean pending) {
        setFlag("insert_deposits_v2" + user(), pending);
    }

    public static void setShebaInsertPending(boolean pending) {
        setFlag("insert_shebas" + user(), pending);
    }

    public static void setShebaInsertV2Pending(boolean pending) {
        setFlag("insert_shebas_v2" + user(), pending);
    }

    public static void setLoanInsertPending(boolean pending) {
        setFlag("insert_loans" + user(), pending);
    }

    public static boolean hasPendingLoans() {
        return PrefUtil.contains("insert_loans" + user());
    }

    /** The server took the loan book: no loan upload or deletion is pending any more. */
    public static void clearLoanPending() {
        setLoanInsertPending(false);
        PrefUtil.remove(getLoanPendingKey());
    }

    /** The saved destination card with this number is gone (deleted or renumbered): the server is told at the next sync. */
    public static void clearCard(String cardNumber) {
        addNumber(getDeletedCardsKey(), cardNumber);
    }

    /** The saved destination deposit with this number is gone: the server is told at the next sync. */
    public static void removeDepositNumber(String depositNumber) {
        addNumber(getDepositPendingKey(), depositNumber);
    }

    /** The saved destination sheba with this number is gone: the server is told at the next sync. */
    public static void removeShebaNumber(String shebaNumber) {
        addNumber(getShebaPendingKey(), shebaNumber);
    }

    /**
     * Keeps the customer's card among the numbers already on the device, so that a sync of his cards
     * from the server (in the EveryTime mode) does not add it again.
     */
    public static void persistCard(CardInfo card) {
        if (card == null || card.cardNumber == null) {
            return;
        }
        if (PreferenceStore.preferences == null) {
            PreferenceStore.preferences = MobileApplication.getInstance().getSharedPreferences("mb_pref_name", Context.MODE_PRIVATE);
        }
        Set<String> stored = PreferenceStore.preferences.getStringSet(user(), null);
        Set<String> numbers = stored != null ? new HashSet<>(stored) : new HashSet<String>();
        numbers.add(card.cardNumber);
        PreferenceStore.preferences.edit().putStringSet(user(), numbers).commit();
    }

    // Flags whose presence is what the sync utilities test.
    private static void setFlag(String key, boolean pending) {
        if (pending) {
            PrefUtil.putBoolean(key, true);
        } else {
            PrefUtil.remove(key);
        }
    }

    // Adds a number to an '&'-separated list once; blank numbers are left out.
    private static void addNumber(String key, String number) {
        String trimmed = number == null ? "" : number.trim();
        if (trimmed.length() == 0) {
            return;
        }
        String stored = PrefUtil.get(key);
        if (stored == null || stored.length() == 0) {
            PrefUtil.putString(key, trimmed);
            return;
        }
        for (String one : stored.split("&", -1)) {
            if (one.trim().equals(trimmed)) {
                return;
            }
        }
        PrefUtil.putString(key, stored + "&" + trimmed);
    }
}
