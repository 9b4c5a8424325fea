/*
 * Text watcher for the new-PIN field. After each edit it asks the fragment whether the whole form
 * is valid and enables or disables submit to match.
 */
package o;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.Nullable;

public final class ChangePinCardBaseFragment$NewPinWatcher implements TextWatcher {
    private ChangePinCardBaseFragment fragment;

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(@Nullable Editable s) {
        // The Editable may be null and is not read; validity is recomputed from all three fields,
        // so this one edit can also enable submit.
        ChangePinCardBaseFragment.setSubmitEnabled(this.fragment, this.fragment.isFormValid());
    }

    public ChangePinCardBaseFragment$NewPinWatcher(ChangePinCardBaseFragment fragment) {
        this.fragment = fragment;
    }
}
