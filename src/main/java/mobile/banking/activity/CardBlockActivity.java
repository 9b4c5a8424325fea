/*
 * Takes a 16-digit card number to block, entered as four groups of four digits in four fields. A
 * text watcher, a key listener and clipboard callbacks move focus between the fields and spread a
 * pasted number across them. Validation checks only the total length. The request carries the
 * joined digits, and success dismisses progress, shows an alert and finishes. initViews uses the
 * fields that initLayout assigns, so initLayout must run first.
 */
package mobile.banking.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import entity.CardModelImpl;
import entity.TransactionRecord;
import common.ClipCommandListener;
import mobile.banking.view.MonitoringEditText;

import o.PrefixedText;
import mobile.banking.util.ClipboardUtils;
import mobile.banking.util.AppUtil;
import common.ErrorLogger;
import message.TransactionRequest;
import service.TransactionService;
import service.ServiceLocator;

public class CardBlockActivity extends TransactionActivity implements TextWatcher, View.OnKeyListener, ClipCommandListener {

	/**
	 * Fields 1 to 4 hold characters 0-4, 4-8, 8-12 and 12-16 of the number, as the paste handlers
	 * split it.
	 */
	protected MonitoringEditText destCardNumber1;
	protected MonitoringEditText destCardNumber2;
	protected MonitoringEditText destCardNumber3;
	protected MonitoringEditText destCardNumber4;

	@Override
	protected String getScreenTitle() {
		return getString(mob.banking.android.pasargad.R.string.card_CardBlock);
	}

	@Override
	public void onTextCut(View view) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		// The watcher is shared by all four fields, so focus is used to tell which one changed.
		boolean changeFocus = false;
		boolean changeFocusBack = false;
		if (destCardNumber1.isFocused() || destCardNumber2.isFocused() || destCardNumber3.isFocused()
				|| destCardNumber4.isFocused()){
			// Four or more characters move focus forward and an empty field moves it back. For
			// example, typing the 4th digit in field 2 moves focus to field 3. Field 4 has no next
			// field and field 1 no previous, so they stay put.
			changeFocus = s.toString().length() > 3;
			changeFocusBack = s.toString().length() == 0;
		}
		if (changeFocus) {
			if (destCardNumber1.isFocused()) {
				destCardNumber2.requestFocus();
				// The cursor goes to the end of the next field so further typing appends.
				destCardNumber2.setSelection(destCardNumber2.getText().toString().length());
			} else if (destCardNumber2.isFocused()) {
				destCardNumber3.requestFocus();
				destCardNumber3.setSelection(destCardNumber3.getText().toString().length());
			} else if (destCardNumber3.isFocused()) {
				destCardNumber4.requestFocus();
				destCardNumber4.setSelection(destCardNumber4.getText().toString().length());
			}
		} else if (changeFocusBack) {
			if (destCardNumber4.isFocused()) {
				destCardNumber3.requestFocus();
				destCardNumber3.setSelection(destCardNumber3.getText().toString().length());
			} else if (destCardNumber3.isFocused()) {
				destCardNumber2.requestFocus();
				destCardNumber2.setSelection(destCardNumber2.getText().toString().length());
			} else if (destCardNumber2.isFocused()) {
				destCardNumber1.requestFocus();
				destCardNumber1.setSelection(destCardNumber1.getText().toString().length());
			}
		}
	}

	@Override
	protected void initLayout() {
		setContentView(mob.banking.android.pasargad.R.layout.activity_card_block);

		actionButton = (Button) findViewById(mob.banking.android.pasargad.R.id.saveDestCard);
		destCardNumber1 = ((MonitoringEditText) findViewById(mob.banking.android.pasargad.R.id.destCardNumber1));
		destCardNumber2 = ((MonitoringEditText) findViewById(mob.banking.android.pasargad.R.id.destCardNumber2));
		destCardNumber3 = ((MonitoringEditText) findViewById(mob.banking.android.pasargad.R.id.destCardNumber3));
		destCardNumber4 = ((MonitoringEditText) findViewById(mob.banking.android.pasargad.R.id.destCardNumber4));
	}

	@Override
	public void onTextCopy(View view) {
		// Copies the joined number; false leaves the fields filled.
		saveCardNumber(false);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextPaste(View v) {
		if (destCardNumber1.isFocused() || destCardNumber2.isFocused() || destCardNumber3.isFocused()
				|| destCardNumber4.isFocused()) {
			// Only text that is 16 characters after removing dashes and spaces and passing
			// isCardNumberValid is used; anything else leaves the fields untouched.
			String text = ClipboardUtils
					.normalize(AppUtil.getClipboardText().replaceAll("-", "").replaceAll(" ", "").trim());
			if (text.length() == 16 && mobile.banking.util.AppUtils.isCardNumberValid(text)) {
				// The watcher is detached while the fields are filled, otherwise each setText
				// would run afterTextChanged and onTextChanged and move focus mid-fill.
				destCardNumber1.removeTextChangedListener(this);
				destCardNumber2.removeTextChangedListener(this);
				destCardNumber3.removeTextChangedListener(this);
				destCardNumber4.removeTextChangedListener(this);

				// For example, "1111-2222 3333 4444" becomes "1111222233334444" and fills the
				// fields with "1111", "2222", "3333", "4444".
				destCardNumber1.setText(o.UiUtils.safeSubstring(text, 0, 4));
				destCardNumber2.setText(o.UiUtils.safeSubstring(text, 4, 8));
				destCardNumber3.setText(o.UiUtils.safeSubstring(text, 8, 12));
				destCardNumber4.setText(o.UiUtils.safeSubstring(text, 12, 16));

				destCardNumber1.addTextChangedListener(this);
				destCardNumber2.addTextChangedListener(this);
				destCardNumber3.addTextChangedListener(this);
				destCardNumber4.addTextChangedListener(this);

				// After a paste, focus goes to the last field with the cursor at its end.
				destCardNumber4.requestFocus();
				destCardNumber4.setSelection(destCardNumber4.getText().toString().length());
			}
		}

	}

	@Override
	public void initViews() {
		super.initViews();

		// Listeners are attached after super.initViews, using the fields from initLayout.
		destCardNumber1.addTextChangedListener(this);
		destCardNumber2.addTextChangedListener(this);
		destCardNumber3.addTextChangedListener(this);
		destCardNumber4.addTextChangedListener(this);

		destCardNumber1.setOnClipCommandListener(this);
		destCardNumber2.setOnClipCommandListener(this);
		destCardNumber3.setOnClipCommandListener(this);
		destCardNumber4.setOnClipCommandListener(this);

		destCardNumber1.setOnKeyListener(this);
		destCardNumber2.setOnKeyListener(this);
		destCardNumber3.setOnKeyListener(this);
		destCardNumber4.setOnKeyListener(this);
	}

	@Override
	public void onBackKey(View view) {
	}

	// no base hook of this name
	protected boolean isBackEnabled() {
		return true;
	}

	/**
	 * Copies the four fields joined without separators; isAutomatic also clears them. In this
	 * class only onTextCopy calls it, with false.
	 */
	private void saveCardNumber(boolean isAutomatic) {
		AppUtil.copyToClipboard(destCardNumber1.getText().toString() + destCardNumber2.getText().toString()
				+ destCardNumber3.getText().toString() + destCardNumber4.getText().toString(), null);
		if (isAutomatic) {
			destCardNumber1.setText("");
			destCardNumber2.setText("");
			destCardNumber3.setText("");
			destCardNumber4.setText("");
		}
	}

	@Override
	public TransactionService createService() {
		return ServiceLocator.getInstance().transactionService;
	}

	@Override
	public void onTransactionSuccess() {
		// Progress is dismissed before the alert, and finish closes the screen afterwards.
		dismissProgress(true);
		this.showSuccessAlert();
		finish();
	}

	@Override
	protected String getValidationError() {
		// Null means valid. Only the total character count is checked: 4+4+4+4 passes, while
		// 4+4+4+3 returns card_Alert1.
		if ((destCardNumber1.length() + destCardNumber2.length() + destCardNumber3.length() + destCardNumber4.length() > 15) )
			return null;

		return getResources().getString(mob.banking.android.pasargad.R.string.card_Alert1);
	}

	@Override
	public TransactionRequest createRequest() {
		// The request text is the raw concatenation of the four fields, with no separators.
		PrefixedText requestData = new PrefixedText();
		requestData.text = (destCardNumber1.getText().toString() + destCardNumber2.getText().toString()
				+ destCardNumber3.getText().toString() + destCardNumber4.getText().toString());
		return requestData;
	}

	@Override
	public TransactionRecord createTransaction() {
		return new CardModelImpl();
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		ErrorLogger.logDebug();
		// Only key-down events on a card field act, so each press moves focus once.
		if (v != null && (v instanceof MonitoringEditText) && event.getAction()==KeyEvent.ACTION_DOWN) {
			MonitoringEditText et = (MonitoringEditText) v;
			if (keyCode == KeyEvent.KEYCODE_DEL) {
				// this is for backspace
				if (et.getText().toString().length() == 0 || et.getSelectionStart() == 0) {

					if (et == destCardNumber4) {
						destCardNumber3.requestFocus();
						destCardNumber3.setSelection(destCardNumber3.getText().toString().length());
					} else if (et == destCardNumber3) {
						destCardNumber2.requestFocus();
						destCardNumber2.setSelection(destCardNumber2.getText().toString().length());
					} else if (et == destCardNumber2) {
						destCardNumber1.requestFocus();
						destCardNumber1.setSelection(destCardNumber1.getText().toString().length());
					}
				}
			}
		else if(et.getText().toString().length() == 4 && et.getSelectionStart()==et.getSelectionEnd())
				if (et == destCardNumber1) {
					// Any other key in a full four-character field with no selected range moves
					// focus to the end of the next field.
					destCardNumber2.requestFocus();
					destCardNumber2.setSelection(destCardNumber2.getText().toString().length());
				} else if (et == destCardNumber2) {
					destCardNumber3.requestFocus();
					destCardNumber3.setSelection(destCardNumber3.getText().toString().length());
				} else if (et == destCardNumber3) {
					destCardNumber4.requestFocus();
					destCardNumber4.setSelection(destCardNumber4.getText().toString().length());
				}
		}
		// The key is never consumed, so the field still handles it normally.
		return false;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Four or more characters inserted at once, as by a paste, make this read the clipboard
		// again. It strips dashes, dots, spaces and commas, and if 16 valid digits remain, fills
		// the fields the same way onTextPaste does. For example, "1111.2222.3333.4444" is
		// accepted. Unlike onTextPaste, it leaves focus where it is.
		if (count > 3) {
			if (destCardNumber1.isFocused() || destCardNumber2.isFocused() || destCardNumber3.isFocused()
					|| destCardNumber4.isFocused()) {
				String clipboardText = AppUtil.getClipboardText().replace("-", "").replace(".", "")
						.replace(" ", "").replace(",", "").trim();
				if (clipboardText.length() == 16 && mobile.banking.util.AppUtils.isCardNumberValid(clipboardText)) {
					destCardNumber1.removeTextChangedListener(this);
					destCardNumber2.removeTextChangedListener(this);
					destCardNumber3.removeTextChangedListener(this);
					destCardNumber4.removeTextChangedListener(this);

					destCardNumber1.setText(o.UiUtils.safeSubstring(clipboardText, 0, 4));
					destCardNumber2.setText(o.UiUtils.safeSubstring(clipboardText, 4, 8));
					destCardNumber3.setText(o.UiUtils.safeSubstring(clipboardText, 8, 12));
					destCardNumber4.setText(o.UiUtils.safeSubstring(clipboardText, 12, 16));

					destCardNumber1.addTextChangedListener(this);
					destCardNumber2.addTextChangedListener(this);
					destCardNumber3.addTextChangedListener(this);
					destCardNumber4.addTextChangedListener(this);
				}
			}

		}
	}

}
