/*
 * Sends an activation request that carries empty activation info and a freshly generated random
 * key, then reports success or an SMS failure in a dialog. The screen also shows an underlined
 * link that opens CardActivationCodeRequestActivity. Every click goes through onClick. A press of
 * the action button can first reveal the link and bump a counter in default shared preferences. It
 * then asks for permission 1303, and the permission callback reaches the base click handling
 * through requestActivationCode, which starts the transaction.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import encoding.ByteEncoder;
import exception.ServiceException;
import mob.banking.android.pasargad.R;

import mobile.banking.dialog.AlertDialog2;
import mobile.banking.dialog.MessageBoxController;
import mobile.banking.util.ProgressUtil;
import entity.TransactionRecord;
import requests.ActivationRequest;
import message.TransactionRequest;
import random.RandomUtil;
import service.TransactionService;

public class CardActivationRequestActivity extends TransactionActivity {

    public TextView activationLinkView;
    /**
     * Preference key for the counter that onClick increments when the action button is pressed
     * while the link is hidden.
     */
    public String activationLinkKey = "activationLink";
    /**
     * Overwritten with new random bytes on every fillRequest, so it always belongs to the most
     * recent request.
     */
    public static byte[] randomKey;

    @Override
    public int getTransactionType() {
        // This screen uses 0, while CardActivationCodeRequestActivity uses 1.
        return 0;
    }

    @Override
    public TransactionRequest createRequest() {
        return new ActivationRequest();
    }

    @Override
    public TransactionRecord createTransaction() {
        return null;
    }

    @Override
    public TransactionService createService() {
        return null;
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.activation_Title);
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_activation_request);
        actionButton = findViewById(R.id.activationRequest);
        activationLinkView = (TextView) findViewById(R.id.acativationLink);

        String str = getString(R.string.activation_Link);
        int startPos = 0;
        int endPos = str.length();

        Object progress = ProgressUtil.instance;
        SpannableString content = new SpannableString(str);
        UnderlineSpan uSpan = new UnderlineSpan();
        // The span covers the whole string, from 0 to its length, so all of the link text is
        // underlined.
        content.setSpan(uSpan, startPos, endPos, 0);
        activationLinkView.setText(content);
        // GeneralActivity's step wires the action button and the title
        super.initViews();
    }

    @Override
    public void prepareTransaction() throws ServiceException {

    }

    @Override
    public void onPageReady() {
        // The link text is set again here, and the click listener is attached only here, so the
        // link does nothing until the page is ready.
        super.onPageReady();
        if (activationLinkView != null) {
            String str = getString(R.string.activation_Link);
            int startPos = 0;
            int endPos = str.length();

            Object progress = ProgressUtil.instance;
            SpannableString content = new SpannableString(str);
            UnderlineSpan uSpan = new UnderlineSpan();
            content.setSpan(uSpan, startPos, endPos, 0);

            activationLinkView.setText(content);
            activationLinkView.setOnClickListener(this);
        }

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);

        // Runs whether or not the earlier null check passed.
        activationLinkView.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean isFeatureEnabled() {
        return false;
    }

    @Override
    public boolean isSessionCheckEnabled() {
        return false;
    }

    @Override
    public boolean allowsSessionRetry() {
        return false;
    }

    @Override
    public void handleSendFailure() throws ServiceException {
        // Passing true to dismissProgress differs from the success path, which passes false.
        dismissProgress(true);
        showSmsFailure();
    }

    @Override
    public void onTransactionSuccess() {
        dismissProgress(false);
        AlertDialog2.DialogBuilder builder = newDialogBuilder();
        String message = getResources().getString(R.string.activation_Alert3);
        AlertDialog2.Params params = builder.params;
        params.message = message;
        // The success message is shown highlighted. The OK button has no listener attached.
        params.highlightMessage = true;
        builder.setPositiveButton(getString(R.string.cmd_Ok), null);
        builder.show();
    }

    @Override
    public void fillRequest() {
        ActivationRequest request = (ActivationRequest) this.request;
        // The activation info is always sent empty. Only the key varies between requests.
        request.activationInfo = "";

        randomKey = RandomUtil.randomBytes(128);
        request.encodedKey = new String(ByteEncoder.encode(randomKey));
    }

    /**
     * Forwards to the base click handling, bypassing this class's onClick override, so the
     * permission step is not repeated.
     */
    public void requestActivationCode(View view) {
        super.onClick(view);
    }

    @Override
    public void onClick(View view) {
        if (view == actionButton) {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);

            // The counter goes up only when the action button is pressed while the link is hidden,
            // and that press also reveals the link.
            if (activationLinkView.getVisibility() != View.VISIBLE) {
                int activationLinkValue = preferences.getInt(activationLinkKey, 0);
                activationLinkValue++;
                // commit writes synchronously, so the new count is saved before the link is shown.
                preferences.edit().putInt(activationLinkKey, activationLinkValue).commit();
                preferences = PreferenceManager.getDefaultSharedPreferences(this);

                activationLinkView.setVisibility(View.VISIBLE);
            }
        } else if (view == activationLinkView) {
            // Opening the code-request screen is followed by the else branch below, so the base
            // handler also receives this click.
            startActivity(new Intent(CardActivationRequestActivity.this,
                    CardActivationCodeRequestActivity.class));
        }
        if (view == actionButton) {
            // The lambda runs on the permission callback and starts the transaction through
            // requestActivationCode.
            requestPermission(1303,
                    () -> {
                        try {
                            requestActivationCode(actionButton);
                        } catch (Exception e) {
                            e.getMessage();
                        }
                    },
                    null);
        } else {
            super.onClick(view);
        }
    }

}
