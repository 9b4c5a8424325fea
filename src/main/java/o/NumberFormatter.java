/*
 * Turns a map with numeric string keys into SelectionItem rows, and maps a few codes to fixed
 * display texts. toItems sorts the keys by int value, drops those PhoneValidator rejects, and
 * labels each kept key, with a handful of keys getting fixed labels. labelFor and dayName are
 * separate lookups.
 */
package o;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import selection.SelectionItem;

public final class NumberFormatter {
    public static Map<String, Map<String, ArrayList<CardInfo>>> cache = new HashMap();

    /**
     * Only the map's keys are used. On any exception, such as a null map or a key Integer.valueOf
     * cannot parse during sorting, the error is logged and the items built so far are returned,
     * which is none when sorting fails.
     */
    public static ArrayList<SelectionItem> toItems(final Activity activity, Map<String, ArrayList<CardInfo>> map) {
        ArrayList<SelectionItem> items = new ArrayList<>();
        try {
            Set<String> keySet = map.keySet();
            ArrayList keys = new ArrayList(keySet);
            // Sort the keys numerically
            Collections.sort(keys, new Comparator<String>() {
                @Override
                public final int compare(String first, String second) {
                    // Compares as ints, so "10" sorts after "9", not before it as it would as
                    // text.
                    return Integer.valueOf(first).compareTo(Integer.valueOf(second));
                }
            });
            for (int i = 0; i < keys.size(); i++) {
                if (PhoneValidator.isValid((String) keys.get(i))) {
                    int parseInt = Integer.parseInt((String) keys.get(i));
                    String key = (String) keys.get(i);
                    int match = -1;
                    // The case values are String.hashCode results; for example, "-1" is 45 * 31 +
                    // 49 = 1444. equals then guards against other strings with the same hash.
                    switch (key.hashCode()) {
                        case 49:
                            if (key.equals("1")) {
                                match = 0;
                                break;
                            }
                            break;
                        case 55:
                            if (key.equals("7")) {
                                match = 1;
                                break;
                            }
                            break;
                        case 1444:
                            if (key.equals("-1")) {
                                match = 2;
                                break;
                            }
                            break;
                        case 50738:
                            if (key.equals("365")) {
                                match = 3;
                                break;
                            }
                            break;
                        case 50739:
                            if (key.equals("366")) {
                                match = 4;
                                break;
                            }
                            break;
                    }
                    String label;
                    // Keys 365 and 366 share one label; any key without a match gets its own text
                    // followed by a fixed string.
                    switch (match) {
                        case 0:
                            label = "";
                            break;
                        case 1:
                            label = "";
                            break;
                        case 2:
                            label = "";
                            break;
                        case 3:
                        case 4:
                            label = "";
                            break;
                        default:
                            label = new StringBuilder().append(key).append("").toString();
                            break;
                    }
                    Object value = keys.get(i);
                    // Each item carries the parsed int, the label, 0, and the original key string.
                    items.add(new SelectionItem(parseInt, label, 0, value));
                }
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
        return items;
    }

    /**
     * "1" and "2" each map to their own fixed label and every other string to a default; a null
     * argument throws NullPointerException from hashCode.
     */
    public static String labelFor(String str) {
        int match;
        String label;
        switch (str.hashCode()) {
            case 49:
                if (str.equals("1")) {
                    match = 0;
                    break;
                }
                match = -1;
                break;
            case 50:
                if (str.equals("2")) {
                    match = 1;
                    break;
                }
                match = -1;
                break;
            default:
                match = -1;
                break;
        }
        switch (match) {
            case 0:
                label = "";
                break;
            case 1:
                label = "";
                break;
            default:
                label = "";
                break;
        }
        return label;
    }

    /**
     * Codes 1 to 4 each return a fixed text, and any other int, including 0 and negatives, returns
     * the default.
     */
    public static String dayName(int i) {
        switch (i) {
            case 1:
                return "همراه اول";
            case 2:
                return "";
            case 3:
                return "";
            case 4:
                return "";
            default:
                return "";
        }
    }
}
