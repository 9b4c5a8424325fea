package mobile.banking.activity;

import android.view.View;

import mobile.banking.util.AnalyticsUtil;

/**
 * For its caller (DepositInvoiceListActivityGen2's microphone button): starts the
 * system speech recognizer for the screen in front; its text comes back as request 1104 (the statement's
 * search, as DepositInvoiceListActivity2's microphone).
 */
public final class MicrophoneClickListener implements View.OnClickListener {
    public static final MicrophoneClickListener INSTANCE = new MicrophoneClickListener();

    private MicrophoneClickListener() {
    }

    @Override
    public void onClick(View view) {
        AnalyticsUtil.startSpeechRecognizer(1104);
    }
}
