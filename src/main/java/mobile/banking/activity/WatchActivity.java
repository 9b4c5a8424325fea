package mobile.banking.activity;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.EditText;

import mob.banking.android.pasargad.R;

import mobile.banking.service.WatchDepositInvoiceRequest;
import mobile.banking.util.AppUtil;

/**
 * Edits a count kept in the default shared preferences under the key "watch". The field starts
 * with the stored text, or with WatchDepositInvoiceRequest.watchRecordCount when nothing is
 * stored. getSessionError accepts only a positive number; once the check passes,
 * onValidationPassed saves the text as typed and closes the screen. checkSessionInit returns false
 * for this screen.
 */
public class WatchActivity extends GeneralActivity {

    public EditText invoiceCountInput;

    @Override
    public String getScreenTitle() {
        return getString(R.string.watch_intelligenct);
    }

    @Override
    public void onValidationPassed() {
        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(this).edit();
        editor.putString("watch", invoiceCountInput.getText().toString());
        // apply writes the preference in the background, so finish does not wait for the write.
        editor.apply();
        finish();
    }

    @Override
    public void initHook() {
        setContentView(R.layout.activity_watch);

        // This puts the layout's ok button into the base's actionButton.
        actionButton = (Button) findViewById(R.id.okButton);
    }

    @Override
    public void initViews() {

        invoiceCountInput = (EditText) findViewById(R.id.etInvoiceCount);

        // get current value
        SharedPreferences sharedPref = PreferenceManager
                .getDefaultSharedPreferences(this);
        invoiceCountInput.setText(sharedPref.getString("watch", WatchDepositInvoiceRequest.watchRecordCount));
        // The base setup runs after the field holds its stored value.
        super.initViews();
    }

    @Override
    public boolean checkSessionInit() {
        return false;
    }

    @Override
    public String getSessionError() {
        String err = null;
        // For example, "" gives watch_alert_0, "0" or "abc" gives watch_alert_1, and "12" gives
        // null. A numeric text too large for an int makes Integer.valueOf throw.
        if (invoiceCountInput.getText().length() > 0) {
            if (AppUtil.isNumeric(invoiceCountInput.getText().toString())
                    && Integer.valueOf(invoiceCountInput.getText().toString()) > 0)
                return null;
            else
                err = getString(R.string.watch_alert_1);
        } else {
            err = getString(R.string.watch_alert_0);
        }
        return err;
    }
}
