package common;

import android.text.Editable;
import android.text.TextWatcher;

import mobile.banking.fragment.SearchSayadIdFragment;
import mobile.banking.rest.entity.chakad.AdvancedDigitalChequeSearchNetworkEntity;

/**
 * For its caller (SearchSayadIdFragment's Sayad id field): each edit goes into the view model's
 * search entity, whose sayadNumber the search sends.
 */
public final class SayadTextWatcher implements TextWatcher {
    private final SearchSayadIdFragment fragment;

    public SayadTextWatcher(SearchSayadIdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        AdvancedDigitalChequeSearchNetworkEntity entity = fragment.getViewModel().getSearchEntity().getValue();
        if (entity == null) {
            entity = new AdvancedDigitalChequeSearchNetworkEntity();
        }
        entity.setSayadNumber(text.toString());
        fragment.getViewModel().getSearchEntity().setValue(entity);
    }
}
