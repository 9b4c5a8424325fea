/*
 * Parses the number shown in the row at the highlight index, not the adapter's selected position,
 * and passes it to the fragment's callback, which must be set before the click.
 */
package o;

import android.view.View;
import android.widget.TextView;

import mob.banking.android.R;

final class SelectClickListener implements View.OnClickListener {
    private NumberPickerDialogFragment fragment;

    SelectClickListener(NumberPickerDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        View currentView = fragment.numberListView.getChildAt(fragment.highlightIndex);
        TextView tv = currentView.findViewById(R.id.row_number);
        int number = Integer.parseInt(tv.getText().toString());
        fragment.callback.onNumberSelected(number);
    }
}
