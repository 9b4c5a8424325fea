/*
 * Keeps per-user lists of deleted card, deposit and sheba numbers in shared preferences as
 * "&"-joined strings, and later sends those lists, plus a loan list, to the server as delete
 * requests. Each entry point first reads AppSession.bypassFlag. When the flag is "1" the logger is
 * enabled and the work is skipped; otherwise the logger is disabled. In both cases
 * AppSession.refresh() runs before anything else. The add methods append a trimmed number only
 * when it is non-empty and not already listed, and sendPendingDeletes turns each stored list into
 * a DeleteCardDepositEntity, or calls the matching no-items hook when the list is empty.
 */
package o;

import common.ErrorLogger;

import java.util.ArrayList;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.application.MobileApplication;
import mobile.banking.rest.entity.BaseRestMessage;
import mobile.banking.rest.entity.CardDepositNumberEntity;
import mobile.banking.rest.entity.DeleteCardDepositEntity;
import mobile.banking.rest.entity.UserInfo;

public final class CardSyncHelper {

    /**
     * Returns true only when the sync mode is Once or EveryTime and the bypass flag is not "1".
     * For any other mode it returns false without touching the logger or the session.
     * SourceCardsCallback uses it to decide whether to set the fetch flag after a run.
     */
    public static boolean shouldSync() {
        SyncMode mode = SyncModeHolder.mode;
        if (mode == SyncMode.Once || mode == SyncMode.EveryTime) {
            boolean bypass = "1".equals(AppSession.bypassFlag);
            if (bypass) {
                ErrorLogger.enable();
            } else {
                ErrorLogger.disable();
            }
            AppSession.refresh();
            return !bypass;
        }
        return false;
    }

    /**
     * Adds a card number to the current user's pending-delete list. Dashes and surrounding spaces
     * are removed first, so "6037-1234 " is stored as "60371234"; null or blank input is ignored.
     * The list is one string with entries joined by "&", keyed by "delete_cards" plus the user
     * key, so each user has a separate list.
     */
    public static void addDeletedCard(String cardNumber) {
        boolean bypass = "1".equals(AppSession.bypassFlag);
        if (bypass) {
            ErrorLogger.enable();
        } else {
            ErrorLogger.disable();
        }
        AppSession.refresh();
        // The bypass check comes after the refresh, so the session is refreshed whether or not the
        // number is recorded.
        if (bypass) {
            return;
        }

        String normalized = (cardNumber == null ? "" : cardNumber)
                .replace("-", "")
                .trim();
        if (normalized.equals("")) {
            return;
        }

        String key = "delete_cards" + AppSession.getUserKey();
        // The preferences handle is created lazily and cached in SyncPrefs.sharedPrefs, so each
        // reader here must make sure it exists before calling getString.
        if (SyncPrefs.sharedPrefs == null) {
            SyncPrefs.sharedPrefs = MobileApplication.getInstance()
                    .getSharedPreferences("mb_pref_name", 0);
        }
        String existing = SyncPrefs.sharedPrefs.getString(key, null);
        // An absent or empty list is replaced by the single number, so no leading "&" is ever
        // written.
        if (existing == null || existing.length() <= 0) {
            SyncPrefs.save("delete_cards" + AppSession.getUserKey(), normalized);
        } else {
            // Limit -1 keeps empty trailing parts, and the loop stops at the first match. For
            // example, stored "111&222" with input "222" finds a match and nothing is written,
            // while input "333" gives "111&222&333".
            String[] parts = existing.split("&", -1);
            boolean found = false;
            for (int k = 0; k < parts.length && !found; k++) {
                found = parts[k].trim().equals(normalized);
            }
            if (!found) {
                SyncPrefs.save("delete_cards" + AppSession.getUserKey(),
                        existing + "&" + normalized);
            }
        }
    }

    /**
     * Same flow as addDeletedCard for deposit numbers under the "delete_deposits" key, except that
     * dashes are kept and only surrounding whitespace is trimmed.
     */
    public static void addDeletedDeposit(String depositNumber) {
        boolean bypass = "1".equals(AppSession.bypassFlag);
        if (bypass) {
            ErrorLogger.enable();
        } else {
            ErrorLogger.disable();
        }
        AppSession.refresh();
        if (bypass) {
            return;
        }

        String normalized = (depositNumber == null ? "" : depositNumber).trim();
        if (normalized.equals("")) {
            return;
        }

        String key = "delete_deposits" + AppSession.getUserKey();
        if (SyncPrefs.sharedPrefs == null) {
            SyncPrefs.sharedPrefs = MobileApplication.getInstance()
                    .getSharedPreferences("mb_pref_name", 0);
        }
        String existing = SyncPrefs.sharedPrefs.getString(key, null);
        if (existing == null || existing.length() <= 0) {
            SyncPrefs.save("delete_deposits" + AppSession.getUserKey(), normalized);
        } else {
            String[] parts = existing.split("&", -1);
            boolean found = false;
            for (int k = 0; k < parts.length && !found; k++) {
                found = parts[k].trim().equals(normalized);
            }
            if (!found) {
                SyncPrefs.save("delete_deposits" + AppSession.getUserKey(),
                        existing + "&" + normalized);
            }
        }
    }

    /**
     * Same flow for sheba numbers under "delete_shebas". The input is trimmed, but unlike the card
     * and deposit lists, stored entries are compared without trimming.
     */
    public static void addDeletedSheba(String shebaNumber) {
        boolean bypass = "1".equals(AppSession.bypassFlag);
        if (bypass) {
            ErrorLogger.enable();
        } else {
            ErrorLogger.disable();
        }
        AppSession.refresh();
        if (bypass) {
            return;
        }

        String normalized = (shebaNumber == null ? "" : shebaNumber).trim();
        if (normalized.equals("")) {
            return;
        }

        String key = "delete_shebas" + AppSession.getUserKey();
        if (SyncPrefs.sharedPrefs == null) {
            SyncPrefs.sharedPrefs = MobileApplication.getInstance()
                    .getSharedPreferences("mb_pref_name", 0);
        }
        String existing = SyncPrefs.sharedPrefs.getString(key, null);
        if (existing == null || existing.length() <= 0) {
            SyncPrefs.save("delete_shebas" + AppSession.getUserKey(), normalized);
        } else {
            String[] parts = existing.split("&", -1);
            boolean found = false;
            for (int k = 0; k < parts.length && !found; k++) {
                found = parts[k].equals(normalized);
            }
            if (!found) {
                SyncPrefs.save("delete_shebas" + AppSession.getUserKey(),
                        existing + "&" + normalized);
            }
        }
    }

    /**
     * Sends a UserInfo payload with a SourceCardsCallback only when the per-user
     * "allow_fetch_source_cards" int is 1. A missing value reads as 0 and sends nothing. The
     * callback may later set the value to 2, after which this method no longer sends.
     */
    public static void fetchSourceCards() {
        BaseRestMessage payload = new UserInfo();
        SourceCardsCallback sourceCallback = new SourceCardsCallback();
        String key = "allow_fetch_source_cards" + AppSession.getUserKey();

        if (SyncPrefs.sharedPrefs == null) {
            SyncPrefs.sharedPrefs = MobileApplication.getInstance()
                    .getSharedPreferences("mb_pref_name", 0);
        }
        int flag = SyncPrefs.sharedPrefs.getInt(key, 0);
        if (flag == 1) {
            new SourceCardsRequest().send(payload.getMessagePayloadAsJSON(), sourceCallback,
                    GeneralActivity.currentActivity, true);
        }
    }

    /**
     * Runs four independent blocks in turn, for cards, deposits, shebas and loans. Each block has
     * its own try/catch, so an exception in one is logged and the remaining blocks still run. Each
     * block rereads the bypass flag and refreshes the session before deciding.
     */
    public static void sendPendingDeletes() {
        try {
            boolean bypassCard = "1".equals(AppSession.bypassFlag);
            if (bypassCard) {
                ErrorLogger.enable();
            } else {
                ErrorLogger.disable();
            }
            AppSession.refresh();
            DeleteCardDepositEntity pendingCards = null;
            if (!bypassCard) {
                String key = "delete_cards" + AppSession.getUserKey();
                if (SyncPrefs.sharedPrefs == null) {
                    SyncPrefs.sharedPrefs = MobileApplication.getInstance()
                            .getSharedPreferences("mb_pref_name", 0);
                }
                String stored = SyncPrefs.sharedPrefs.getString(key, null);
                // A null or whitespace-only list leaves pendingCards null, which routes to
                // CardDepositSync.onNoCards() instead of a request.
                if (stored != null && stored.trim().length() > 0) {
                    String[] parts = stored.split("&", -1);
                    pendingCards = new DeleteCardDepositEntity();
                    pendingCards.setCardDepositNumberList(new ArrayList<CardDepositNumberEntity>());
                    for (int k = 0; k < parts.length; k++) {
                        // Blank parts, such as the empty one after a trailing "&", are skipped;
                        // non-blank parts are stored untrimmed. So "111&&222&" yields two entries,
                        // 111 and 222.
                        if (parts[k].trim().length() > 0) {
                            CardDepositNumberEntity entry = new CardDepositNumberEntity();
                            entry.setNumber(parts[k]);
                            pendingCards.getCardDepositNumberList().add(entry);
                        }
                    }
                }
            }
            // Only a non-null entity leads to a network request. This method itself leaves the
            // stored list unchanged.
            if (pendingCards != null) {
                DeleteCardsCallback cb = new DeleteCardsCallback();
                new CardDeleteRequest().send(pendingCards.getMessagePayloadAsJSON(), cb,
                        GeneralActivity.currentActivity, true);
            } else {
                CardDepositSync.onNoCards();
            }
        } catch (Exception e) {
            e.getMessage();
            ErrorLogger.logError();
        }

        try {
            boolean bypassDep = "1".equals(AppSession.bypassFlag);
            if (bypassDep) {
                ErrorLogger.enable();
            } else {
                ErrorLogger.disable();
            }
            AppSession.refresh();
            DeleteCardDepositEntity pendingDeposits = null;
            if (!bypassDep) {
                String key = "delete_deposits" + AppSession.getUserKey();
                if (SyncPrefs.sharedPrefs == null) {
                    SyncPrefs.sharedPrefs = MobileApplication.getInstance()
                            .getSharedPreferences("mb_pref_name", 0);
                }
                String stored = SyncPrefs.sharedPrefs.getString(key, null);
                // Mirrors the card block, but reads "delete_deposits" and reports an empty list
                // through DepositSync.onNoDeposits().
                if (stored != null && stored.trim().length() > 0) {
                    String[] parts = stored.split("&", -1);
                    pendingDeposits = new DeleteCardDepositEntity();
                    pendingDeposits
                            .setCardDepositNumberList(new ArrayList<CardDepositNumberEntity>());
                    for (int k = 0; k < parts.length; k++) {
                        if (parts[k].trim().length() > 0) {
                            CardDepositNumberEntity entry = new CardDepositNumberEntity();
                            entry.setNumber(parts[k]);
                            pendingDeposits.getCardDepositNumberList().add(entry);
                        }
                    }
                }
            }
            if (pendingDeposits != null) {
                DeleteDepositsCallback cb = new DeleteDepositsCallback();
                new DepositDeleteRequest().send(pendingDeposits.getMessagePayloadAsJSON(), cb,
                        GeneralActivity.currentActivity, true);
            } else {
                DepositSync.onNoDeposits();
            }
        } catch (Exception e) {
            e.getMessage();
            ErrorLogger.logError();
        }

        try {
            boolean bypassSheb = "1".equals(AppSession.bypassFlag);
            if (bypassSheb) {
                ErrorLogger.enable();
            } else {
                ErrorLogger.disable();
            }
            AppSession.refresh();
            DeleteCardDepositEntity pendingShebas = null;
            if (!bypassSheb) {
                String key = "delete_shebas" + AppSession.getUserKey();
                if (SyncPrefs.sharedPrefs == null) {
                    SyncPrefs.sharedPrefs = MobileApplication.getInstance()
                            .getSharedPreferences("mb_pref_name", 0);
                }
                String stored = SyncPrefs.sharedPrefs.getString(key, null);
                // Mirrors the card block for "delete_shebas", with ShebaSync.onNoShebas() for an
                // empty list.
                if (stored != null && stored.trim().length() > 0) {
                    String[] parts = stored.split("&", -1);
                    pendingShebas = new DeleteCardDepositEntity();
                    pendingShebas
                            .setCardDepositNumberList(new ArrayList<CardDepositNumberEntity>());
                    for (int k = 0; k < parts.length; k++) {
                        if (parts[k].trim().length() > 0) {
                            CardDepositNumberEntity entry = new CardDepositNumberEntity();
                            entry.setNumber(parts[k]);
                            pendingShebas.getCardDepositNumberList().add(entry);
                        }
                    }
                }
            }
            if (pendingShebas != null) {
                DeleteShebaCallback cb = new DeleteShebaCallback();
                new ShebaDeleteRequest().send(pendingShebas.getMessagePayloadAsJSON(), cb,
                        GeneralActivity.currentActivity, true);
            } else {
                ShebaSync.onNoShebas();
            }
        } catch (Exception e) {
            e.getMessage();
            ErrorLogger.logError();
        }

        try {
            boolean bypassLoan = "1".equals(AppSession.bypassFlag);
            if (bypassLoan) {
                ErrorLogger.enable();
            } else {
                ErrorLogger.disable();
            }
            AppSession.refresh();
            DeleteCardDepositEntity pendingLoans = null;
            if (!bypassLoan) {
                // The loan list uses the same "&"-joined format under "delete_loans", and its
                // result goes to LoanCacheClearCallback.
                String key = "delete_loans" + AppSession.getUserKey();
                if (SyncPrefs.sharedPrefs == null) {
                    SyncPrefs.sharedPrefs = MobileApplication.getInstance()
                            .getSharedPreferences("mb_pref_name", 0);
                }
                String stored = SyncPrefs.sharedPrefs.getString(key, null);
                if (stored != null && stored.trim().length() > 0) {
                    String[] parts = stored.split("&", -1);
                    pendingLoans = new DeleteCardDepositEntity();
                    pendingLoans
                            .setCardDepositNumberList(new ArrayList<CardDepositNumberEntity>());
                    for (String item : parts) {
                        if (item.trim().length() > 0) {
                            CardDepositNumberEntity entry = new CardDepositNumberEntity();
                            entry.setNumber(item);
                            pendingLoans.getCardDepositNumberList().add(entry);
                        }
                    }
                }
            }
            if (pendingLoans != null) {
                LoanCacheClearCallback cb = new LoanCacheClearCallback();
                new LoanDeleteRequest().send(pendingLoans.getMessagePayloadAsJSON(), cb,
                        GeneralActivity.currentActivity, true);
            } else {
                LoanSync.onNoLoans();
            }
        } catch (Exception e) {
            e.getMessage();
            ErrorLogger.logError();
        }
    }
}
