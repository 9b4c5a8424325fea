/*
 * Maps a deposit's currency id string to a display name, to an icon drawable, or to a rial check.
 * All three methods accept an optional trailing "M" marker, which is cut off at the first "M"
 * before parsing. An id that isn't an integer is treated as 0, which matches no known id. Names
 * come from string resources through GeneralActivity.lastActivity, so that field must be set
 * whenever GetCurrencyName runs.
 */
package mobile.banking.util;

import mob.banking.android.pasargad.R;

import mobile.banking.activity.GeneralActivity;

public class DepositUtil {

    public static String GetCurrencyName(String currencyId) {
        // Holds the prefix that is added for ids ending in "M"; it stays empty otherwise.
        String fakeString = "";
        if (currencyId.endsWith("M")) {
            // For example, "978M" becomes "978", and the result then starts with the
            // deposit_CurrencyPref text followed by a space.
            currencyId = currencyId.substring(0, currencyId.indexOf("M"));
            fakeString = GeneralActivity.lastActivity.getString(R.string.deposit_CurrencyPref) + " ";
        }
        int id;
        try {
            id = Integer.parseInt(currencyId);
        } catch (Exception x) {
            // Unparseable ids fall back to 0, which no case below matches.
            id = 0;
        }

        String currency = "";

        // An id not listed here leaves currency empty, so the result is only the prefix for "M"
        // ids, or "" otherwise.
        switch (id) {
            case (364):
                currency = GeneralActivity.lastActivity.getString(R.string.deposit_Currency1);
                break;
            case (826):
                currency = GeneralActivity.lastActivity.getString(R.string.deposit_Currency2);
                break;
            case (978):
                currency = GeneralActivity.lastActivity.getString(R.string.deposit_Currency3);
                break;
            case (784):
                currency = GeneralActivity.lastActivity.getString(R.string.deposit_Currency4);
                break;
            case (756):
                currency = GeneralActivity.lastActivity.getString(R.string.deposit_Currency5);
                break;
            case (124):
                currency = GeneralActivity.lastActivity.getString(R.string.deposit_Currency6);
                break;
            case (1752):
                currency = GeneralActivity.lastActivity.getString(R.string.deposit_Currency7);
                break;
            case (30):
                currency = GeneralActivity.lastActivity.getString(R.string.deposit_Currency8);
                break;
            case (392):
                currency = GeneralActivity.lastActivity.getString(R.string.deposit_Currency9);
                break;
            case (840):
                currency = GeneralActivity.lastActivity.getString(R.string.deposit_Currency10);
                break;
            case (48):
                currency = GeneralActivity.lastActivity.getString(R.string.deposit_Currency11);
                break;
            case (634):
                currency = GeneralActivity.lastActivity.getString(R.string.deposit_Currency12);
                break;
            case (156):
                currency = GeneralActivity.lastActivity.getString(R.string.deposit_Currency13);
                break;
            case (410):
                currency = GeneralActivity.lastActivity.getString(R.string.deposit_Currency14);
                break;
            case (792):
                currency = GeneralActivity.lastActivity.getString(R.string.deposit_Currency15);
                break;
            case (356):
                currency = GeneralActivity.lastActivity.getString(R.string.deposit_Currency16);
                break;
            case (643):
                currency = GeneralActivity.lastActivity.getString(R.string.deposit_Currency17);
                break;
            case (512):
                currency = GeneralActivity.lastActivity.getString(R.string.deposit_Currency18);
                break;
        }

        return fakeString + currency;

    }

    /**
     * Only the id that IsCurrencyRial tests for gets green_rial; every other id, including
     * unparseable ones, gets the generic currency drawable.
     */
    public static int GetCurrencyImage(String currencyId) {
        if (currencyId.endsWith("M"))
            currencyId = currencyId.substring(0, currencyId.indexOf("M"));

        int id;

        try {
            id = Integer.parseInt(currencyId);
        } catch (Exception x) {
            id = 0;
        }

        switch (id) {
            case (364):
                return R.drawable.green_rial;
            default:
                return R.drawable.currency;


        }
    }

    /**
     * True only when the id, after its "M" suffix is removed, parses to 364; for example "364M" is
     * true, and so is "0364", since leading zeros are dropped by parsing.
     */
    public static boolean IsCurrencyRial(String currencyId) {
        if (currencyId.endsWith("M"))
            currencyId = currencyId.substring(0, currencyId.indexOf("M"));

        int id;

        try {
            id = Integer.parseInt(currencyId);
        } catch (Exception x) {
            id = 0;
        }

        return (id == 364);
    }
}
