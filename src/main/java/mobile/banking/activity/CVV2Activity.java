/*
 * Collects a card's CVV2 and returns it to the caller as a "cvv2" result extra. The card comes
 * from the "card" extra, and the entry must pass validateForm. The save button also stores the
 * CVV2 on the card through cardRepository before returning.
 */
package mobile.banking.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import mob.banking.android.pasargad.R;

import service.ServiceLocator;
import exception.ServiceException;
import o.CardNumberHelper;
import mobile.banking.util.AppUtil;
import model.CardInfo;
import o.CardNumberFormatter;

public class CVV2Activity extends GeneralActivity {
    public View saveButton;
    public EditText cvv2EditText;
    public TextView cardNumberHintView;
    /**
     * Set in onClick before the superclass handles the click, so onValidationPassed can tell the
     * save button from the plain OK button.
     */
    public int clickedViewId;
    public String cardNumber = "";

    @Override
    public void onValidationPassed() {
        // Both buttons return RESULT_OK with the entered CVV2. A ServiceException while saving
        // shows a toast and keeps the screen open.
        try {
            if (clickedViewId == saveButton.getId()) {
                CardInfo cardInfo = CardNumberHelper.findCardByNumber(cardNumber);
                cardInfo.cvv2 = cvv2EditText.getText().toString();

                ServiceLocator.getInstance().cardRepository.save(cardInfo);
            }

            Intent intent = new Intent();
            intent.putExtra("cvv2", cvv2EditText.getText().toString());
            setResult(Activity.RESULT_OK, intent);
            finish();
        } catch (ServiceException ex) {
            Toast.makeText(this, ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public String validateForm() {
        // Returns null when the entry is valid: at least 3 characters and accepted by
        // AppUtil.isValidCvv2. Otherwise it returns the account_Alert6 message.
        if (EditTextUtil.getTextLength(cvv2EditText) >= 3 && AppUtil.isValidCvv2(cvv2EditText.getText().toString()))
            return null;
        return getResources().getString(R.string.account_Alert6);
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.account_CVV2);
    }

    @Override
    public void initHook() {
        setContentView(R.layout.activity_cvv2);
        actionButton = findViewById(R.id.buttonOK);
        saveButton = findViewById(R.id.buttonOKSave);
        cardNumberHintView = findViewById(R.id.cvv2HintTextView2);
        cvv2EditText = findViewById(R.id.CVV2EditText);

        if (this.getIntent().hasExtra("card")) {
            cardNumber = this.getIntent().getExtras().getString("card", "");
            cardNumber = CardNumberFormatter.formatCardNumber(cardNumber);
            // A "card" extra that formats to an empty string closes the screen at once.
            if (cardNumber.length() == 0){
                finish();
            } else {
                cardNumberHintView.setText(cardNumber);
            }
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        saveButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        this.clickedViewId = (view.getId());
        super.onClick(view);
    }
}
