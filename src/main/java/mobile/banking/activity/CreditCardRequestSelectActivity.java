/*
 * Lets the user pick a credit card and then sends an account detail request for it. The card
 * picker is started with request code 1025. The card it returns through a static field is copied,
 * shown with dashes and then cleared. getSessionError reports an alert until a card has been
 * picked, and sendRequest uses that card's number.
 */
package mobile.banking.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import model.CardInfo;
import o.CardNumberHelper;
import mob.banking.android.pasargad.R;

import mobile.banking.request.CreditCardAccountDetailRequest;
import mobile.banking.util.AppUtils;

public class CreditCardRequestSelectActivity extends GeneralActivity {

	public TextView cardNameView;
	public View cardButton;
	public ImageView bankLogoView;
	public CardInfo selectedCard;

	@Override
	public void initViews() {
		super.initViews();
		cardButton.setOnClickListener(this);
		this.actionButton.setOnClickListener(this);
	}

	@Override
	public void initHook() {
		setContentView(R.layout.activity_creditcard_request_select);

		this.actionButton = findViewById(R.id.pay_ok_button);
		cardButton = findViewById(R.id.pay_source_card_button);
		cardNameView = cardButton.findViewById(R.id.textViewCardName);
		bankLogoView = cardButton.findViewById(R.id.imageViewBankLogo);
		// Placeholder label until a card is picked; onActivityResult replaces it with the card
		// number.
		cardNameView.setText(getString(R.string.creditCard_name));
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (requestCode == 1025 && resultCode == Activity.RESULT_OK) {
			try {
				// Exceptions in this block are ignored, so if clone throws, selectedCard keeps its
				// earlier value, which starts as null.
				this.selectedCard = EntityCreditCardSelectActivity.selectedCard.clone();
				cardNameView.setText(CardNumberHelper.addDashes(EntityCreditCardSelectActivity.selectedCard.cardNumber));
				// The logo comes from AppUtils.getBankLogoResource, which takes no card argument.
				bankLogoView.setImageResource(AppUtils.getBankLogoResource());
				EntityCreditCardSelectActivity.selectedCard = null;
			} catch (Exception e) {
			}
		}
	}

	@Override
	public String getSessionError() {

		if (selectedCard == null)
			return getString(R.string.creditCard_Alert);
		return null;
	}

	@Override
	public String getScreenTitle() {
		return getString(R.string.creditCard_pay_request);
	}

	@Override
	public void onClick(View view) {
		super.onClick(view);
		if (cardButton == view) {
			// Credit card...
			Intent intent = new Intent(this, EntityCreditCardSelectActivity.class);
			startActivityForResult(intent, 1025);

		}
	}

	@Override
	public void sendRequest() {
		// Uses the copy taken in onActivityResult, not the picker's static field, which is already
		// cleared.
		CreditCardAccountDetailRequest request = new CreditCardAccountDetailRequest(selectedCard.cardNumber);
		request.send();
	}
}
