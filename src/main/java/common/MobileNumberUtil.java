/*
 * Validates, normalizes, masks and classifies mobile numbers, and keeps a small history of recent
 * numbers in the default shared preferences. isMobileNumber decides which input counts as a mobile
 * number, and normalizeNumber strips separators and, on request, rewrites 98-prefixed forms to a
 * leading 0; most other methods pass numbers through it first. The history is a TreeMap from an
 * increasing integer key to a normalized number. saveHistory stores it as Gson JSON under a
 * caller-supplied preference key, loadHistory reads it back, and addToHistory and removeLastNumber
 * change it and save again. Most methods catch and swallow exceptions, returning a fallback
 * instead of throwing.
 */
package common;

import o.UiUtils;
import o.NoOpLogger;
import o.PhoneValidator;
import o.CipherUtil;
import o.CryptoException;
import entity.ConfigManager;
import mobile.banking.application.MobileApplication;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import mobile.banking.activity.GeneralActivity;

public class MobileNumberUtil {
    /**
     * Accepts four shapes, all digits apart from a leading plus: 11 characters starting 09, 12
     * starting 989, 13 starting +989, or 14 starting 00989. So "09121234567" passes, while
     * "9121234567" (10 characters) and "0912 123 4567" (spaces) fail. Null returns false.
     */
    public static boolean isMobileNumber(String str) {
        boolean z = false;
        int i = 1;
        if (str == null) {
            return z;
        }
        try {
            // The condition is true only when none of the four shapes match, which drops i to 0
            // and leaves z false. The +989 form checks digits from index 1, because the plus
            // itself is not a digit.
            if ((str.length() != 11 || !str.startsWith("09") || !UiUtils.isDigitsOnly(str)) &&
                    ((str.length() != 12 || !str.startsWith("989") || !UiUtils.isDigitsOnly(str)) &&
                            ((str.length() != 13 || !str.startsWith("+989") || !UiUtils.isDigitsOnly(str.substring(1)))
                                    && (str.length() != 14 || !str.startsWith("00989") || !UiUtils.isDigitsOnly(str)))))
                i = 0;
            if (i != 0)
                z = true;
        } catch (Exception e) {
            e.getMessage();
            // Any exception while checking leaves the result false.
            NoOpLogger.logWarning();
        }
        return z;
    }

    /**
     * Removes spaces, parentheses, hyphens, asterisks and hash signs and keeps every other
     * character. When z is true it then rewrites a leading 98, +98 or 0098 to a single 0. For
     * example, "+98 (912) 123-4567" is stripped to "+989121234567" and becomes "09121234567". Null
     * comes back as null. Any string starting with 98 is rewritten, whatever its length.
     */
    public static String normalizeNumber(String str, boolean z) {
        String str2 = str;
        if (str2 != null) {
            try {
                // Strip separators until a pass leaves the number unchanged
                boolean z4 = false;
                // Only the space check sets z4 to true, and any later removal resets it, so
                // another pass runs. Because replace removes every occurrence, the second pass
                // finds nothing and the loop ends.
                while (!z4) {
                    if (str2.contains(" ")) {
                        str2 = str2.replace(" ", "");
                        z4 = false;
                    } else {
                        z4 = true;
                    }
                    if (str2.contains("(")) {
                        str2 = str2.replace("(", "");
                        z4 = false;
                    }
                    if (str2.contains(")")) {
                        str2 = str2.replace(")", "");
                        z4 = false;
                    }
                    if (str2.contains("-")) {
                        str2 = str2.replace("-", "");
                        z4 = false;
                    }
                    if (str2.contains("*")) {
                        str2 = str2.replace("*", "");
                        z4 = false;
                    }
                    if (str2.contains("#")) {
                        str2 = str2.replace("#", "");
                        z4 = false;
                    }
                }
                if (z) {
                    // The bare 98 check runs first and only matches that form, since "+98" and
                    // "0098" do not start with "98". Each later check sees the string as updated
                    // by the earlier ones.
                    if (str2.startsWith("98")) {
                        str2 = "0" + str2.substring(2);
                    }
                    if (str2.startsWith("+98")) {
                        str2 = "0" + str2.substring(3);
                    }
                    if (str2.startsWith("0098")) {
                        str2 = "0" + str2.substring(4);
                    }
                }
                return str2;
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.logWarning();
            }
        }
        // Reached for null input or after an exception, returning whatever had been stripped
        // before the failure.
        return str2;
    }


    /**
     * Only input accepted by UiUtils.isPhoneNumber is rewritten. It is normalized with the 98
     * rewriting and given a leading 0 if it still lacks one, so "9121234567" becomes
     * "09121234567". Any other input is returned exactly as passed.
     */
    public static String toStandardNumber(String str) {
        if (UiUtils.isPhoneNumber(str)) {
            String normalizeNumber = normalizeNumber(str, true);
            if (!normalizeNumber.startsWith("0")) {

                normalizeNumber = "0" + normalizeNumber;
            }
            str = normalizeNumber;
        }
        return str;
    }

    /**
     * Records a mobile number under the key after the current largest one, unless the same
     * normalized number is already stored. str2 names the preference entry that saveHistory
     * overwrites. Input that fails isMobileNumber is ignored, and any exception, including one
     * from saving, is swallowed.
     */
    protected static void addToHistory(String str, TreeMap<Integer, String> treeMap, String str2) {
        try {
            if (isMobileNumber(str)) {
                str = normalizeNumber(str, true);
                // A null map is replaced by a new local map. It is saved, but the caller never
                // sees it, because Java passes the reference by value.
                if (treeMap == null) {

                    treeMap = new TreeMap<>();
                }
                // valueOf tracks the smallest key, starting from the largest int. valueOf2 tracks
                // the largest key, starting from 0, so an empty map gives the new entry key 1.
                Integer valueOf = Integer.valueOf(Integer.MAX_VALUE);
                Integer valueOf2 = 0;
                for (Integer num : treeMap.keySet()) {
                    if (!(num == null || (num.intValue() >= valueOf.intValue()))) {
                        valueOf = num;
                    }
                    // A duplicate returns before anything is removed or saved, so re-adding a
                    // stored number changes neither its key nor its position.
                    if (treeMap.get(num).equals(str)) {
                        return;
                    }
                }
                // With five or more entries, the smallest key, which is the oldest entry, is
                // dropped before the put, so a map that starts with at most five entries still has
                // at most five afterwards. For example, with keys 3 to 7, key 3 is removed and the
                // new number goes in at 8. valueOf left at MAX_VALUE means no key was seen, so
                // nothing is removed.
                if (treeMap.size() > 4 && valueOf.intValue() != Integer.MAX_VALUE) {
                    treeMap.remove(valueOf);
                }
                // Scans again after the removal, so the new key is one more than the largest
                // remaining key.
                for (Integer num2 : treeMap.keySet()) {
                    if (num2 != null) {
                        if (num2.intValue() > valueOf2.intValue()) {
                            valueOf2 = num2;
                        }
                    }
                }
                treeMap.put(Integer.valueOf(valueOf2.intValue() + 1), str);
                saveHistory(treeMap, str2);
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logWarning();
        }
    }

    /**
     * Replaces the whole preference entry named str with the map as JSON. apply updates the
     * in-memory preferences at once and writes to disk asynchronously. Exceptions are not caught
     * here and reach the caller.
     */
    public static void saveHistory(TreeMap<Integer, String> treeMap, String str) {
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(MobileApplication.appContext).edit();
        edit.putString(str, new Gson().toJson(treeMap));
        edit.apply();
    }

    /**
     * Clears the caller's map and refills it from the JSON stored under str. A null map is
     * replaced by a local new map that the caller never sees, so callers must pass their own map
     * to get results. Failures are swallowed and can leave the map cleared.
     */
    protected static void loadHistory(TreeMap<Integer, String> treeMap, String str) {
        try {
            String string = PreferenceManager.getDefaultSharedPreferences(MobileApplication.appContext).getString(str, null);
            // The TypeToken gives Gson the full generic type, so JSON object keys, which are
            // always strings, are converted back to Integer keys.
            Type type = new TypeToken<TreeMap<Integer, String>>() {}.getType();
            if (treeMap == null) {
                treeMap = new TreeMap<>();
            } else {
                treeMap.clear();
            }
            // When PhoneValidator.isEmpty rejects the stored value, for example when no entry
            // exists and null was returned, the map is left cleared.
            if (!PhoneValidator.isEmpty(string)) {
                treeMap.putAll((Map) new Gson().fromJson(string, type));
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logWarning();
        }
    }

    // Maps the four-digit prefix to an operator group (1, 2 or 3); -1 when unknown
    public static int getOperatorCode(String str) {
        // Null input returns -1. The number is normalized with the 98 rewriting first, so
        // "+989121234567" is classified by its prefix "0912".
        if (str != null) {
            try {
                str = UiUtils.safeSubstring(normalizeNumber(str, true), 0, 4);
                char c = 65535;
                // The hashCode switch with an equals check in each case maps each known
                // four-character prefix to an index c. c starts at a value no case uses, so an
                // unknown prefix falls through to the default of the second switch.
                switch (str.hashCode()) {
                    case 1486281:
                        if (str.equals("0900")) {
                            c = 4;
                            break;
                        }
                        break;
                    case 1486282:
                        if (str.equals("0901")) {
                            c = 5;
                            break;
                        }
                        break;
                    case 1486283:
                        if (str.equals("0902")) {
                            c = 6;
                            break;
                        }
                        break;
                    case 1486284:
                        if (str.equals("0903")) {
                            c = 7;
                            break;
                        }
                        break;
                    case 1486285:
                        if (str.equals("0904")) {
                            c = 8;
                            break;
                        }
                        break;
                    case 1486286:
                        if (str.equals("0905")) {
                            c = 9;
                            break;
                        }
                        break;
                    case 1486312:
                        if (str.equals("0910")) {
                            c = 17;
                            break;
                        }
                        break;
                    case 1486313:
                        if (str.equals("0911")) {
                            c = 18;
                            break;
                        }
                        break;
                    case 1486314:
                        if (str.equals("0912")) {
                            c = 19;
                            break;
                        }
                        break;
                    case 1486315:
                        if (str.equals("0913")) {
                            c = 20;
                            break;
                        }
                        break;
                    case 1486316:
                        if (str.equals("0914")) {
                            c = 21;
                            break;
                        }
                        break;
                    case 1486317:
                        if (str.equals("0915")) {
                            c = 22;
                            break;
                        }
                        break;
                    case 1486318:
                        if (str.equals("0916")) {
                            c = 23;
                            break;
                        }
                        break;
                    case 1486319:
                        if (str.equals("0917")) {
                            c = 24;
                            break;
                        }
                        break;
                    case 1486320:
                        if (str.equals("0918")) {
                            c = 25;
                            break;
                        }
                        break;
                    case 1486321:
                        if (str.equals("0919")) {
                            c = 26;
                            break;
                        }
                        break;
                    case 1486343:
                        if (str.equals("0920")) {
                            c = 0;
                            break;
                        }
                        break;
                    case 1486344:
                        if (str.equals("0921")) {
                            c = 1;
                            break;
                        }
                        break;
                    case 1486345:
                        if (str.equals("0922")) {
                            c = 2;
                            break;
                        }
                        break;
                    case 1486346:
                        if (str.equals("0923")) {
                            c = 3;
                            break;
                        }
                        break;
                    case 1486374:
                        if (str.equals("0930")) {
                            c = 10;
                            break;
                        }
                        break;
                    case 1486377:
                        if (str.equals("0933")) {
                            c = 11;
                            break;
                        }
                        break;
                    case 1486379:
                        if (str.equals("0935")) {
                            c = 12;
                            break;
                        }
                        break;
                    case 1486380:
                        if (str.equals("0936")) {
                            c = 13;
                            break;
                        }
                        break;
                    case 1486381:
                        if (str.equals("0937")) {
                            c = 14;
                            break;
                        }
                        break;
                    case 1486382:
                        if (str.equals("0938")) {
                            c = 15;
                            break;
                        }
                        break;
                    case 1486383:
                        if (str.equals("0939")) {
                            c = 16;
                            break;
                        }
                        break;
                    case 1486560:
                        if (str.equals("0990")) {
                            c = 27;
                            break;
                        }
                        break;
                    case 1486561:
                        if (str.equals("0991")) {
                            c = 28;
                            break;
                        }
                        break;
                    case 1486562:
                        if (str.equals("0992")) {
                            c = 29;
                            break;
                        }
                        break;
                    case 1486563:
                        if (str.equals("0993")) {
                            c = 30;
                            break;
                        }
                        break;
                    case 1486564:
                        if (str.equals("0994")) {
                            c = 31;
                            break;
                        }
                        break;
                    case 1486565:
                        if (str.equals("0995")) {
                            c = 32;
                            break;
                        }
                        break;
                    case 1486566:
                        if (str.equals("0996")) {
                            c = 33;
                            break;
                        }
                        break;
                    default:
                        break;
                }
                // Groups the indexes into codes. 0920 to 0923 give 3. 0900 to 0905, 0930, 0933 and
                // 0935 to 0939 give 2. 0910 to 0919 and 0990 to 0996 give 1. For example, "0935…"
                // sets c to 12 and returns 2.
                switch (c) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                        return 3;
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                    case 14:
                    case 15:
                    case 16:
                        return 2;
                    case 17:
                    case 18:
                    case 19:
                    case 20:
                    case 21:
                    case 22:
                    case 23:
                    case 24:
                    case 25:
                    case 26:
                    case 27:
                    case 28:
                    case 29:
                    case 30:
                    case 31:
                    case 32:
                    case 33:
                        return 1;
                    default:
                        return -1;
                }
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.logWarning();
            }
        }
        // Reached for null input or after an exception.
        return -1;
    }

    /**
     * When z is true and str is a mobile number, keeps the first four and the last two characters
     * and replaces the rest with asterisks, so "09121234567" becomes "0912*****67". The number is
     * not normalized first, so "+989121234567" keeps "+989" followed by seven asterisks. If z is
     * false, the number fails the check, or an exception occurs, str comes back unchanged.
     */
    public static String maskNumber(String str, boolean z) {
        try {
            if (z && isMobileNumber(str) && str.length() > 6) {
                String prefix = UiUtils.safeSubstring(str, 0, 4);
                String suffix = UiUtils.safeSubstring(str, str.length() - 2, str.length());
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < str.length() - 6; i++) {
                    stringBuilder.append("*");
                }
                str = prefix + stringBuilder.toString() + suffix;
            }
        } catch (Exception unused) {
        }
        return str;
    }

    /**
     * Picks the current number from session or configuration data. When SessionData.mode equals
     * "1" it uses the configuration's mobileNumber. Otherwise it uses the session number, falling
     * back to the stored encrypted number decrypted with the session key. Only separators are
     * stripped, not the 98 prefix, and a null number comes back as null.
     */
    public static String getLastNumber() {
        try {
            boolean equals = "1".equals(SessionData.mode);
            if (equals) {
                NoOpLogger.logDebug();
            } else {
                NoOpLogger.logInfo();
            }
            String number;
            if (equals) {
                number = ConfigManager.get(true).mobileNumber;
            } else {
                number = SessionData.getMobileNumber();
                if (PhoneValidator.isEmpty(number)) {
                    // Fall back to the stored encrypted number
                    number = ConfigManager.get(false).encryptedMobileNumber;
                    if (!PhoneValidator.isEmpty(number)) {
                        try {
                            // A CryptoException here yields an empty string rather than the
                            // encrypted text. Any other exception in the method also returns an
                            // empty string.
                            number = CipherUtil.decryptWithHexKey(number, SessionData.encryptionKey);
                        } catch (CryptoException e) {
                            e.getMessage();
                            NoOpLogger.logError();
                            number = "";
                        }
                    }
                }
            }
            return normalizeNumber(number, false);
        } catch (Exception e2) {
            e2.getMessage();
            NoOpLogger.logError();
            return "";
        }
    }

    /**
     * Returns the history values newest first, because TreeMap iterates keys in ascending order
     * and the copy is reversed, without the current number from getLastNumber. It also deletes
     * that number's entry from treeMap and saves the map under str. Only the first match is
     * removed, from the list and from the map. Each call to getLastNumber re-reads session or
     * configuration data.
     */
    protected static List<String> removeLastNumber(TreeMap<Integer, String> treeMap, String str) {
        // The list is a separate copy, so reversing it or removing from it does not touch treeMap.
        List<String> arrayList = new ArrayList(treeMap.values());
        try {
            Collections.reverse(arrayList);
            if (!PhoneValidator.isEmpty(getLastNumber())) {
                if (arrayList.contains(getLastNumber())) {
                    arrayList.remove(getLastNumber());
                    // Iterating over a copy of the key set lets treeMap.remove run inside the loop
                    // without a ConcurrentModificationException, and break stops after the first
                    // matching entry is removed and saved.
                    for (Integer num : new ArrayList<>(treeMap.keySet())) {
                        if (treeMap.get(num).equals(getLastNumber())) {
                            treeMap.remove(num);
                            saveHistory(treeMap, str);
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logWarning();
        }
        // After an exception, the list is returned as far as it had been changed.
        return arrayList;
    }

    /**
     * Reads the data1 column of the first row at the Intent's Uri. It returns an empty string when
     * the query gives no cursor or no rows, and closes the cursor when one exists. It has no
     * exception handling, so query failures reach the caller.
     */
    public static String readContactNumber(Context context, Intent i) {
        String data;
        Uri data2 = i.getData();
        String[] strArr = new String[]{"data1"};
        Cursor query = context.getContentResolver().query(data2, strArr, null, null, null);
        if (query == null || !query.moveToFirst()) {
            data = "";
        } else {
            data = query.getString(query.getColumnIndex(strArr[0]));
        }
        if (query != null) {
            query.close();
        }
        return data;
    }
}
