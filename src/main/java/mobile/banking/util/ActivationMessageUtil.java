package mobile.banking.util;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import common.SessionData;

/**
 * For all its callers (the bill payment screens, the deposit transfer, the
 * report sharing): mobile numbers as the user types, pastes or picks them from a contact, checked and
 * brought to one local form (09xxxxxxxxx), and the signed-in user's own mobile number.
 */
public final class ActivationMessageUtil {
    private ActivationMessageUtil() {
    }

    /** Digits only; with toLocal an Iranian country prefix becomes a leading 0. Null gives "". */
    public static String normalizeNumber(String number, boolean toLocal) {
        String normalized = PhoneUtil.normalizeNumber(number, true, toLocal);
        return normalized == null ? "" : normalized;
    }

    public static String normalizeMobileNumber(String number, boolean toLocal) {
        return normalizeNumber(number, toLocal);
    }

    public static String formatMobile(String number, boolean toLocal) {
        return normalizeNumber(number, toLocal);
    }

    /** True for an Iranian mobile number in local form: 09 and nine more digits. */
    public static boolean isMobileNumber(String number) {
        return number != null && normalizeNumber(number, true).matches("09\\d{9}");
    }

    public static boolean isValidMobile(String number) {
        return isMobileNumber(number);
    }

    /** The signed-in user's mobile number in local form, or "" when it is not known. */
    public static String getUserMobileNumber() {
        return normalizeNumber(SessionData.getMobileNumber(), true);
    }

    public static String getCurrentMobile() {
        return getUserMobileNumber();
    }

    /** The phone number of the contact that the picker returned, or null when there is none. */
    public static String getNumberFromContact(Activity activity, Intent data) {
        if (data == null || data.getData() == null) {
            return null;
        }
        Uri uri = data.getData();
        String[] projection = {ContactsContract.CommonDataKinds.Phone.NUMBER};
        try (Cursor cursor = activity.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER));
            }
        }
        return null;
    }

    public static String getContactNumber(Activity activity, Intent data) {
        return getNumberFromContact(activity, data);
    }
}
