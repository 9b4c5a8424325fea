/*
 * Re-runs the owner activity's search filter after each edit of the watched text; the before and
 * during callbacks do nothing.
 */
package o;

import android.text.Editable;
import android.text.TextWatcher;

final class SearchTextWatcher implements TextWatcher {
    private BranchMapActivity owner;

    SearchTextWatcher(BranchMapActivity activity) {
        this.owner = activity;
    }

    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    public final void afterTextChanged(Editable s) {
        // This runs after every change, including one that clears the field, so the filter also
        // runs for an empty query.
        this.owner.applySearchFilter();
    }
}
