/*
 * Click handler that empties the text of a ClearableInputHolder's EditText and then hides that
 * holder's clear button.
 */
package support;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

public final class ClearTextClickListener implements View.OnClickListener {
    private ClearableInputHolder holder;

    public ClearTextClickListener(ClearableInputHolder inputHolder) {
        this.holder = inputHolder;
    }

    @Override
    public final void onClick(View view) {
        ClearableInputHolder inputHolder = this.holder;
        EditText editText = inputHolder.editText;
        // When the holder has no EditText, nothing happens and the clear button keeps its current
        // visibility.
        if (editText != null) {
            Editable text = editText.getText();
            if (text != null) {
                text.clear();
            }
            // The button is hidden even when getText returned null and nothing was cleared.
            inputHolder.clearButton.setShown(false);
        }
    }
}
