package mobile.banking.util;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import mobile.banking.application.MobileApplication;

/**
 * For its caller (MCIBillInformationFragment: loadContacts(), then getContacts() as the mobile
 * number field's suggestions): the phone numbers of the device's contacts, each once, normalized as the mobile number
 * field takes them (ActivationMessageUtil.normalizeMobileNumber). Without the contacts permission or provider the list
 * stays empty.
 */
public final class ContactHelper {
    private static final LinkedHashSet<String> contacts = new LinkedHashSet<>();

    private ContactHelper() {
    }

    public static void loadContacts() {
        contacts.clear();
        ContentResolver resolver = MobileApplication.getInstance().getContentResolver();
        Cursor cursor = null;
        try {
            cursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);
            while (cursor != null && cursor.moveToNext()) {
                String number = cursor.getString(0);
                if (number != null) {
                    contacts.add(ActivationMessageUtil.normalizeMobileNumber(number, true));
                }
            }
        } catch (Exception e) {
            e.getMessage();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public static ArrayList<String> getContacts() {
        return new ArrayList<>(contacts);
    }
}
