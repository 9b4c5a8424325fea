/*
 * Keeps a static list of Long times and three limits that the static initialiser loads from
 * LoginLimits. Checker measures the time from either the last list element or the element
 * minEntries from the end, and compares now with an "openTime" kept in shared preferences.
 * clearStoredTimes empties the list and resets the persisted "loginTransactionList" and "openTime"
 * keys. Checker fetches the preferences lazily from the application context into
 * PreferenceCache.preferences.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.content.SharedPreferences;

import java.util.ArrayList;

import mobile.banking.application.MobileApplication;

public final class TransactionTimes {
    /**
     * Shared Checker instance; its byte argument only selects the public constructor, which
     * delegates to the private one.
     */
    public static final Checker checker = new Checker((byte) 0);
    public static int windowSeconds;
    public static int maxEntries;
    public static int minEntries;
    /**
     * getEntries returns this same list rather than a copy, and setEntries replaces it, possibly
     * with null, which clearStoredTimes checks for.
     */
    private static ArrayList<Long> entries = new ArrayList<>();

    public static final ArrayList getEntries() {
        return entries;
    }

    public static final void setEntries(ArrayList arrayList) {
        entries = arrayList;
    }

    public static final void reset() {
    }

    public static final class Checker {

        private Checker() {
        }

        // Milliseconds left in the window that started with the latest entry; clears stored times when out of range.
        public final long remainingTime(long now) {
            try {
                int seconds = TransactionTimes.windowSeconds;
                long elapsed = elapsedSinceLatest(now);
                // The product is computed in int before it widens to long, so it wraps if
                // windowSeconds is above 2147483.
                long windowMillis = seconds * 1000;
                long remaining = windowMillis - elapsed;
                // With a 60-second window and a last entry 10000 ms old, 50000 is returned. A
                // negative elapsed value, including the -1 for too few entries, makes remaining
                // exceed the window, so the stored times are cleared and 0 is returned. An elapsed
                // time longer than the window returns a negative remaining value.
                if (remaining > windowMillis || elapsed < 0) {
                    clearStoredTimes();
                    return 0L;
                }
                return remaining;
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.log();
                // -1 marks a failure, which is distinct from the 0 returned when the times are
                // cleared.
                return -1L;
            }
        }

        /**
         * True only with at least minEntries entries and a stored openTime, where -1 means unset,
         * that now has not passed.
         */
        public static boolean isAfterOpenTime(long now) {
            if (TransactionTimes.getEntries().size() < TransactionTimes.minEntries) {
                return false;
            }
            if(PreferenceCache.preferences == null){
                PreferenceCache.preferences = MobileApplication.getAppContext().getSharedPreferences("mb_pref_name", 0);
            }
            long openTime = PreferenceCache.preferences.getLong("openTime", -1L);
            return openTime != -1L && now <= openTime;
        }

        /**
         * Reads the element minEntries from the end; with 5 entries and minEntries 3, that is
         * index 2. Returns -1 when there are too few entries and -2 on any exception, for example
         * when minEntries is 0 and the index equals the size.
         */
        public final long elapsedSinceOldest(long now) {
            try {
                if (TransactionTimes.getEntries().size() < TransactionTimes.minEntries) {
                    return -1L;
                }
                Object obj = TransactionTimes.getEntries().get(TransactionTimes.getEntries().size() - TransactionTimes.minEntries);
                Intrinsics.checkNotNullExpressionValue(obj, "");
                return now - ((Number) obj).longValue();
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.log();
                return -2L;
            }
        }

        /**
         * Same computation and return codes as elapsedSinceOldest.
         */
        public final long elapsedSinceOldestChecked(long now) {
            try {
                if (TransactionTimes.getEntries().size() < TransactionTimes.minEntries) {
                    return -1L;
                }
                Object obj = TransactionTimes.getEntries().get(TransactionTimes.getEntries().size() - TransactionTimes.minEntries);
                Intrinsics.checkNotNullExpressionValue(obj, "");
                return now - ((Number) obj).longValue();
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.log();
                return -2L;
            }
        }

        /**
         * Needs at least minEntries entries but measures from the last element. On an exception it
         * returns 0, which happens with an empty list when minEntries is 0.
         */
        private long elapsedSinceLatest(long now) {
            try {
                if (TransactionTimes.getEntries().size() < TransactionTimes.minEntries) {
                    return -1L;
                }
                Object obj = TransactionTimes.getEntries().get(TransactionTimes.getEntries().size() - 1);
                Intrinsics.checkNotNullExpressionValue(obj, "");
                return now - ((Number) obj).longValue();
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.log();
                return 0L;
            }
        }

        /**
         * Clears the list in place, so any caller holding the getEntries reference sees it empty;
         * both preference writes use commit, which writes synchronously.
         */
        public static void clearStoredTimes() {
            try {
                ArrayList entries = TransactionTimes.getEntries();
                if (entries != null) {
                    entries.clear();
                }
                TransactionTimes.reset();
                if(PreferenceCache.preferences == null){
                    PreferenceCache.preferences = MobileApplication.getAppContext().getSharedPreferences("mb_pref_name", 0);
                }
                SharedPreferences.Editor edit = PreferenceCache.preferences.edit();
                edit.putString("loginTransactionList", "");
                edit.commit();
                if(PreferenceCache.preferences == null){
                    PreferenceCache.preferences = MobileApplication.getAppContext().getSharedPreferences("mb_pref_name", 0);
                }
                SharedPreferences.Editor edit2 = PreferenceCache.preferences.edit();
                edit2.putLong("openTime", -1L);
                edit2.commit();
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.log();
            }
        }

        public Checker(byte marker) {
            this();
        }
    }

    static {
        // Copies each limit from its getter before loadLimits runs; this class does not read them
        // again afterwards.
        LoginLimits limits = LoginLimits.INSTANCE;
        windowSeconds = LoginLimits.getWindowSeconds();
        LoginLimits limits2 = LoginLimits.INSTANCE;
        maxEntries = LoginLimits.getMaxEntries();
        LoginLimits limits3 = LoginLimits.INSTANCE;
        minEntries = LoginLimits.getMinEntries();
        LoginLimits limits4 = LoginLimits.INSTANCE;
        LoginLimits.loadLimits();
    }
}
