package support;

import android.view.View;
import android.widget.EditText;

import mob.banking.android.R;

/**
 * For its caller (GenerateQRCodeForLoansFragment): the amount field of a form, bound by id on
 * its row's root.
 */
public final class ViewAmountBinding {
    public final View root;
    public final EditText editTextAmount;

    public ViewAmountBinding(View root) {
        this.root = root;
        this.editTextAmount = root.findViewById(R.id.edit_text_amount);
    }
}
