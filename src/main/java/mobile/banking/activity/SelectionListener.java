package mobile.banking.activity;

import java.util.List;

import o.MobileNumberStore;
import o.SuggestionAdapter;

/**
 * For its caller (ChargeActivity.setupForm, the listener of its mobile number
 * suggestions, o.SuggestionAdapter): a suggestion removed from the list is no longer a saved number.
 */
final class SelectionListener implements SuggestionAdapter.OnItemRemovedListener {
    private final List<String> numbers;

    SelectionListener(List<String> numbers, int kind) {
        this.numbers = numbers;
    }

    @Override
    public void onItemRemoved(int position) {
        MobileNumberStore.removeNumber(numbers.get(position));
    }
}
