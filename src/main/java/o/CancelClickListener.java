package o;

import android.view.View;

final class CancelClickListener implements View.OnClickListener {
    private NumberPickerDialogFragment fragment;

    CancelClickListener(NumberPickerDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Ends the whole host activity, not just this dialog.
        fragment.getActivity().finish();
    }
}
