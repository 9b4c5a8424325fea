package common;

import mobile.banking.view.InputRowComponent;

/**
 * For its caller (SayadLevel3Activity.handleRequest, the keyboard's "next" on the
 * receiver's code): moves the input to the given row, with the cursor after its text.
 */
public final class ReceiverSelector {
    public void select(InputRowComponent row) {
        row.binding.inputEditText.requestFocus();
        row.binding.inputEditText.setSelection(row.binding.inputEditText.getText().length());
    }
}
