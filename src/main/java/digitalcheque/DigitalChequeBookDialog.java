package digitalcheque;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import enums.DigitalChequeBookTarget;
import mob.banking.android.pasargad.R;
import mobile.banking.activity.DigitalChequeBookActivity;

/**
 * For its caller (the cheque menu's digital-cheque-book row): asks which
 * part of the digital cheque book to open, the report of the requests or the register form, and
 * opens DigitalChequeBookActivity on it (its "digitalChequeBookTarget" extra).
 */
public class DigitalChequeBookDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final DigitalChequeBookTarget[] targets = {DigitalChequeBookTarget.Report, DigitalChequeBookTarget.Register};
        CharSequence[] labels = {getString(R.string.digitalChequeBookReport), getString(R.string.digital_cheque_book_register)};
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.digital_cheque_book_inquiry)
                .setItems(labels, (dialog, which) -> {
                    Intent intent = new Intent(requireContext(), DigitalChequeBookActivity.class);
                    intent.putExtra("digitalChequeBookTarget", targets[which].getCode());
                    startActivity(intent);
                })
                .setNegativeButton(R.string.cmd_close, null)
                .create();
    }
}
