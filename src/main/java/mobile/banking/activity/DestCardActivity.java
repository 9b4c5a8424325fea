/*
 * Edits and saves a destination card passed in the "card" intent extra. The card is cloned into
 * backupCard before its fields change, and the next order number is read from "lastOrder".
 * Validation requires a card number longer than 15 characters and a name, then hands off to
 * saveCard. When the action button has been pressed, saveCard finds any stored card with the same
 * number. It either stores the card as new with the next order or reuses the stored one, deleting
 * the edited record when it was a different one. It then publishes the card through static
 * selectedCard fields and finishes with RESULT_OK. A granted camera permission for request 1302
 * opens CameraScannerActivity.
 */
package mobile.banking.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import exception.ServiceException;
import mob.banking.android.pasargad.R;
import mobile.banking.util.AlertUtil;
import mobile.banking.util.AlertUtil.AlertType;
import mobile.banking.util.AppUtil;
import mobile.banking.util.ConstantsUtil;
import mobile.banking.util.ProgressUtil;
import mobile.banking.util.StringUtil;
import text.TextUtil;

public class DestCardActivity extends CardSuperActivity {

	/**
	 * Static, so the chosen card can be read after this activity finishes. initLayout resets it to
	 * null each time the screen is built.
	 */
	public static entity.CardEntity selectedCard;
	public static boolean shouldAnimateExit = false;
	public entity.CardEntity previousCard = null;
	public entity.CardEntity backupCard;
	public entity.CardEntity intentCard;
	public int lastOrder;
	public boolean showDestName;
	public boolean cardScanned;

	@Override
	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Permission counts as granted when any entry in grantResults is granted.
		boolean hasPermission = false;

		for (int i = 0; i < permissions.length; i++) {
			if (grantResults[i] == PackageManager.PERMISSION_GRANTED)
				hasPermission = true;
		}

		// Decide what to do based on the original request code,
		if (hasPermission) {
			if (requestCode == 1302) {
				// Start camera
				ProgressUtil.showProgress(this, getString(R.string.waitMessage));
				// Request code 100 is used for the scanner result; the progress message is shown
				// before the scanner starts.
				final Intent i = new Intent(this, CameraScannerActivity.class);
				startActivityForResult(i, 100);
			}
		} else {
			// The denial alert appears only when the platform reports that no rationale should be
			// shown.
			if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
				AlertUtil.showAlert(this, 1, getString(R.string.accessCameraPermissionDeny), AlertType.Success);
			}
		}
	}


	public void saveCard(entity.CardEntity destinationCard) {
		try {
			// Dashes are removed, so the number is stored and matched as plain digits.
			String cardNumber = o.CardNumberHelper.stripDashes(cardNumberLayout.getCardNumber());

			String destinationName = getDestinationName();
			destinationCard.ownerName = AppUtil.normalizeText(destinationName);
			destinationCard.cardNumber = cardNumber;

			// The card is persisted only after the action button set cardScanned. Otherwise it is
			// just selected and returned without saving.
			if (cardScanned) {
				entity.CardEntity card = null;

				// به را تمام کارت ها در دیتابیس یکی پس از دیگری گردش می زند و مقایسه براساس شماره کارت انجام می شود
				// و یکی از کارت هایی که همان مقصد است را انتخاب و داخل متغیر card می ریزد
				mobile.banking.entity.Entity[] cardList = service.ServiceLocator.getInstance().entityStore.load(entity.CardEntity.class, 1, null);

				if (cardList != null) {
					for (int i = 0; i < cardList.length; i++) {
						if (cardList[i] != null) {
							entity.CardEntity o = (entity.CardEntity) cardList[i];
							if (o.cardNumber.equals(cardNumber)) {
								card = o;
								break;
							}
						}
					}
				}

				//card نال خواهد یود و این کارت در دیتابیس موجود نیست
				if (card == null) {
					// For a new card whose number differs from the original, the original number
					// is cleared through ConstantsUtil.
					if (!destinationCard.cardNumber.equals(backupCard.cardNumber)) {
						ConstantsUtil.clearCard(backupCard.cardNumber);
					}
					// Pre-increment gives the next order: with lastOrder 4, the card gets order 5
					// and lastOrder becomes 5. When the extra was missing, the default -1 gives
					// order 0.
					destinationCard.order = ++lastOrder;
				} else {
					// اگر کارت از قبل وجود داشته
					if (destinationCard.getRecId() > -1 && destinationCard.getRecId() != card.getRecId()) {
						// When a stored record (recId > -1) is being edited into a different
						// existing card, the original is marked for deletion. It is deleted only
						// after the matched card is saved.
						previousCard = backupCard;
						ConstantsUtil.clearCard(previousCard.cardNumber);
					}

					// The stored card's owner name is updated unless the name is the unknown
					// placeholder.
					if (!destinationName.equals(getString(R.string.transfer_Dest_Unknown)))
						card.ownerName = AppUtil.normalizeText(destinationName);
					destinationCard = card;
				}
				// state is set to 1 on whichever card is saved, whether new or matched.
				destinationCard.state = 1;
				service.ServiceLocator.getInstance().entityStore.save(destinationCard);
				ConstantsUtil.setCardListChanged(true);

				if (previousCard != null)
					service.ServiceLocator.getInstance().entityStore.delete(previousCard);
			}

			// Both static selections point to the same instance. A ServiceException skips this
			// step and finish(), so the screen stays open.
			selectedCard = destinationCard;
			EntityDestinationCardSelectActivity.selectedCard = destinationCard;

			setResult(RESULT_OK);
			finish();
		} catch (ServiceException ignored) {
		}
	}

	public void fillCardFields() {
		try {
			if (intentCard != null) {

				if (!TextUtil.isEmpty(intentCard.cardNumber)) {
					// The number is shown with dashes, then the owner helper is updated to match
					// it.
					cardNumberLayout.setCardNumber(o.CardNumberHelper.addDashes(intentCard.cardNumber));
					cardNumberLayout.ownerHelper.update();
				}

				setDestinationText(StringUtil.formatForDisplay(intentCard.ownerName, true).trim());

			}
		} catch (Exception e) {
			e.getMessage();
		}
	}

	@Override
	public String validateForm() {
		try {
			int cardInputLength = cardNumberLayout.getCardNumber().length();
			// A card number input longer than 15 characters passes to the name check: 16
			// characters continue, 15 fail with transfer_Alert0.
			int count = 15;

				if (cardInputLength > count) {
					if (TextUtil.isEmpty(getDestinationName())) {
						return getResources().getString(R.string.account_Alert0);
					} else {
						return null;
					}
				} else {
					return getResources().getString(R.string.transfer_Alert0);
				}
		} catch (Exception e) {
			e.getMessage();
		}
		// An exception while validating also yields null, the same value returned for a valid
		// form.
		return null;
	}

	@Override
	public void onValidationPassed() {
		// The card from the intent is passed in and changed in place by saveCard.
		saveCard(intentCard);
	}

	@Override
	public void initLayout() {
		try {
			setContentView(R.layout.activity_dest_card);
			// Clearing the static selection here stops a card chosen on an earlier visit from
			// carrying over.
			selectedCard = null;

			Bundle bundle = getIntent().getExtras();
			if (bundle != null) {
				readCardFromIntent(getIntent());
				// With no "lastOrder" extra the value stays -1, so a new card's order becomes 0.
				lastOrder = bundle.getInt("lastOrder", -1);
			}

			// The layout and intent card are set up before the inherited initialization runs.
			super.initLayout();
		} catch (Exception e) {
			e.getMessage();
		}
	}

	@Override
	protected void initForm() {
		super.initForm();
		try {
			fillCardFields();
		} catch (Exception e) {
			e.getMessage();
		}
	}

	/**
	 * The name comes from the first available source: the visible input, then the intent card's
	 * name, then cardOwnerView without " - ", then the unknown placeholder.
	 */
	private String getDestinationName() {
		// When the name input is hidden, intentCard must be non-null, because its ownerName is
		// read here.
		if (cardNameLayout.getVisibility() == View.VISIBLE) {
			return accountIdField.getText().toString().trim();
		} else {
			if (!TextUtil.isEmpty(intentCard.ownerName)) {
				return intentCard.ownerName;
			} else {
				String tempName = cardOwnerView.getText().toString().replace(" - ", "").trim();
				if (!TextUtil.isEmpty(tempName)) {
					return tempName;
				} else {
					return getString(R.string.transfer_Dest_Unknown);
				}
			}
		}
	}

	@Override
	public View getNextView() {
		// The name field is the next focus target only while it is visible.
		if (cardNameLayout.getVisibility() == View.VISIBLE)
			return accountIdField;
		else
			return null;
	}

	public void setDestinationText(String str) {
		accountIdField.setText(str);
	}

	@Override
	public String getTitleText() {
		return getString(R.string.transfer_Dest);
	}

	@Override
	public int getToastDuration() {
		return 4000;
	}

	@Override
	public String getToastMessage() {
		return getString(R.string.cardDestScanAlert);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			Bundle arg = getIntent().getExtras();
			if (arg != null) {
				if (arg.containsKey("keyShowDestName"))
					showDestName = arg.getBoolean("keyShowDestName", false);
			}
		} catch (Exception e) {
			e.getMessage();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		try {
			// The slide-out exit animation is used only when it is switched on and a card was
			// selected.
			if (shouldAnimateExit && selectedCard != null)
				overridePendingTransition(0, R.anim.slide_out_from_top);
		} catch (Exception e) {
			e.getMessage();

		}
	}

	@Override
	public void onResume() {
		super.onResume();
		try {
			// A card with no stored record (recId < 0) hides the name input and shows the unknown
			// placeholder, unless the caller asked for the name via "keyShowDestName".
			if (intentCard.getRecId() < 0 && !showDestName) {
				cardNameLayout.setVisibility(View.GONE);
				setDestinationText(getString(R.string.transfer_Dest_Unknown));
			}
		} catch (Exception e) {
			e.getMessage();
		}
	}

	@Override
	public void handleCardIntent(Intent data) {
	}

	public void readCardFromIntent(Intent intent) throws Exception {
		if (intent != null && intent.getExtras() != null && intent.getExtras().containsKey("card")) {
			intentCard = (entity.CardEntity) intent.getExtras().get("card");
			// The clone keeps the original card number and record, because saveCard overwrites
			// intentCard's fields before comparing them with this backup.
			backupCard = intentCard.clone();
		}
	}

	@Override
	public void onClick(View v) {
		if (v == actionButton) {
			// The flag is set before super.onClick, so it is already true if that call leads to
			// saveCard.
			cardScanned = true;
		}
		super.onClick(v);
	}

	// ---- set by CardTransferActivity before it opens the destination card list (the list was opened from a transfer) ----
	public static boolean fromTransfer;
}
