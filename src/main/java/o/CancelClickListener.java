/*
 * Handles the picker's cancel actions: a view click finishes the hosting activity, and a dialog
 * button click reports failure, with a null argument, to the stored callback.
 */
package o;

import android.content.DialogInterface;
import android.view.View;

public final class CancelClickListener implements View.OnClickListener, DialogInterface.OnClickListener {
    private NumberPickerDialogFragment fragment;
    private ResultCallback callback;

    /**
     * Sets only the fragment, so an instance built here suits the view click handler alone.
     */
    CancelClickListener(NumberPickerDialogFragment fragment) {
        this.fragment = fragment;
    }

    // The members of o/CancelClickListener.kt, another class of this name (the loan reminder's cancel button):
    public CancelClickListener(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        callback.onFailure(null);
    }

    @Override
    public final void onClick(View view) {
        fragment.getActivity().finish();
    }
}
