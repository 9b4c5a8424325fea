/*
 * Keeps mobile numbers in a static TreeMap, stored through PrefListStore under "mobileNumber" plus
 * AppState.getUserKey(), so each user key has its own saved list.
 */
package o;

import java.util.List;
import java.util.TreeMap;

import state.AppState;

public final class MobileNumberStore extends PrefListStore {
    private static TreeMap<Integer, String> numbers = new TreeMap();

    public static void addNumber(String number) {
        addValue(number, numbers, new StringBuilder("mobileNumber").append(AppState.getUserKey()).toString());
    }

    public static void saveNumbers() {
        saveValues(numbers, new StringBuilder("mobileNumber").append(AppState.getUserKey()).toString());
    }

    public static List<String> getNumbers() {
        List<String> numberList = loadValues(numbers, new StringBuilder("mobileNumber").append(AppState.getUserKey()).toString());
        // The primary value, when it is not empty, goes first in the returned list. The map itself
        // is left unchanged.
        if (!PhoneValidator.isEmpty(getPrimaryValue())) {
            numberList.add(0, getPrimaryValue());
        }
        return numberList;
    }

    public static TreeMap<Integer, String> getNumberMap() {
        return numbers;
    }

    public static void removeNumber(String number) {
        try {
            if (numbers.containsValue(number)) {
                // values().remove drops only the first entry that holds this number, and the list
                // is then persisted again.
                numbers.values().remove(number);
                persistValues(numbers, new StringBuilder("mobileNumber").append(AppState.getUserKey()).toString());
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logException();
        }
    }
}
