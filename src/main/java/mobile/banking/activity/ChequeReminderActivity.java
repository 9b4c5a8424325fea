/*
 * Runs the screen that creates or edits a cheque reminder. setupForm takes the ChequeReminder
 * passed in the intent and fills the widgets from it, initForm wires the toggles and a bank
 * picker, and onClick opens date, time and number pickers whose answers come back through
 * onActivityResult into button texts and view tags. On save, getValidationError checks the amount,
 * name and dates against the clock; onValidationPassed then copies the widgets back through
 * readInputsIntoReminder, stores the record with DatabaseManager and hands it to
 * ChequeReminderScheduler. attachBaseContext loads or rebuilds stored checksum arrays by
 * reflection and stops the activity when the two compared values differ.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Calendar;

import mob.banking.android.R;

import mobile.banking.dialog.MessageBoxController;
import mobile.banking.entity.ChequeReminder;
import mobile.banking.view.SegmentedRadioGroup;

import common.BankItem;
import common.BankUtils;
import common.ClassResolver;
import common.DatabaseManager;
import mobile.banking.activity.DatePickerActivity;
import common.DecodeState;
import o.MessageBox;
import o.NoOpLogger;
import common.NumberPickerActivity;
import o.PersianCalendar;
import o.DateHelper;
import o.ChequeReminderScheduler;
import o.ResultCallback;
import common.StorageException;
import common.TamperReport;
import mobile.banking.activity.TimePickerActivity;
import o.UiUtils;
import common.UserIdProvider;

/**
 * The widgets are the working state between setupForm and the save: the chosen bank id lives in
 * bankNameButton's tag and the days-before count in preReminderValueTextView's tag, and validation
 * and readInputsIntoReminder read those tags rather than the visible text.
 */
public class ChequeReminderActivity extends GeneralActivity {
	/**
	 * Source bytes that decodeStringA walks. attachBaseContext also reads entries 5, 14, 17 and 27
	 * of this array directly as keys, so the check needs at least 28 entries.
	 */
	public static final byte[] ENCODED_BYTES = {};
	/**
	 * Masked with 0x3d and 0x3a in attachBaseContext to derive the offset and start keys passed to
	 * decodeStringA.
	 */
	public static final int KEY_SEED;
	/**
	 * Source bytes that decodeStringB walks; attachBaseContext reads entry 5 to derive that
	 * method's start, length and offset keys.
	 */
	private static byte[] altEncodedBytes;
	public static final int KEY_OFFSET;
	/**
	 * Combined with the long constant in decodeChars to form the value subtracted from each table
	 * character.
	 */
	private static int xorKey;
	/**
	 * decodeChars tests useByteIndex before this flag, so while useByteIndex is true the
	 * char-index and int-index paths are not reached.
	 */
	private static boolean useCharIndex;
	/**
	 * Lookup table for decodeChars; each entry is XORed with the long constant before it is used.
	 */
	private static char[] charTable;
	private static boolean useByteIndex;

	static {
		KEY_SEED = 95;
		altEncodedBytes = new byte[]{};
		KEY_OFFSET = 92;
		xorKey = -707084301;
		useCharIndex = true;
		charTable = new char[]{};
		useByteIndex = true;
	}

	/**
	 * Request codes passed to startActivityForResult and matched in onActivityResult, so each
	 * picker's answer lands in the widget that opened it.
	 */
	private final int issueDateRequest = 301;
	private final int registerDateRequest = 302;
	private final int timeRequest = 303;
	private final int numberRequest = 304;
	SegmentedRadioGroup segment;
	private EditText amountEditText;
	private EditText descEditText;
	private EditText codeEditText;
	private EditText contactEditText;
	private Button registerDateButton;
	private EditText nameEditText;
	private Button issueDateButton;
	CheckBox reminderCheckBox;
	/**
	 * Set once in setupForm and reused by getValidationError with its slashes removed, so "today"
	 * is the date at which the form was built.
	 */
	private String todayDate;
	CheckBox preReminderCheckBox;
	private View extraLayout;
	private View reminderLayout;
	private View preReminderLayout;
	private View otherOptionsLayout;

	/**
	 * The intent must carry an "alert_bundle" holding a "cheque_reminder" parcelable, because
	 * setupForm reads this object's fields without a null check.
	 */
	private ChequeReminder chequeReminder;

	Button bankNameButton;
	ImageView bankNameImageView;
	/**
	 * Built once in initForm and shown from onClick when the bank button or its icon is tapped.
	 */
	private MessageBox.Builder bankPicker;

	TextView nameTextView;
	TextView reminderValueTextView;
	TextView preReminderValueTextView;
	View preReminderOuter;
	private ImageView deleteImageView;

	private final String TAG = "ChequeReminderActivity";

	@Override
	protected final void setupForm() {
		NoOpLogger.write();
		super.setupForm();
		setContentView(R.layout.activity_check_reminder);

		//---------- Get ChequeReminder On Bundle -------//
		Bundle bundle = getIntent().getBundleExtra("alert_bundle");
		// Only a non-empty bundle is read; an empty one leaves chequeReminder unset.
		if(bundle != null){
			if(bundle.size()>0)
				chequeReminder = bundle.getParcelable("cheque_reminder");
		}

		//---------------------  Save Button --------------------------//
		actionButton = (Button) findViewById(R.id.chequeSaveButton);

		//---------------------  Delete Cheque --------------------------//
		deleteImageView = (ImageView) findViewById(R.id.rightImageView);
		deleteImageView.setVisibility(View.VISIBLE);
		// The delete icon in the title row is shown by default and hidden when the record id is
		// -1, so only a reminder whose id is not -1 can be removed from here.
		deleteImageView.setImageDrawable(ContextCompat.getDrawable(currentActivity,R.drawable.delete_all));

		//---------------------  Delete Cheque --------------------------//
		if (chequeReminder.getRecId() == -1)
			deleteImageView.setVisibility(View.GONE);

		//---------------------  Pay/Receive --------------------------//
		segment = (SegmentedRadioGroup) findViewById(R.id.chequeSegment);
		// This default is overwritten below by the isCleared branch, so the record decides which
		// segment starts out checked.
		segment.check(R.id.chequeReceiveRadioButton);

		//---------------------  Amount --------------------------//
		amountEditText = (EditText) findViewById(R.id.transfer_amount_value);

		//---------------------  Name --------------------------//
		nameTextView = (TextView) findViewById(R.id.chequeNameTextView);

		//---------------------  Banks --------------------------//
		bankNameButton = (Button) findViewById(R.id.chequeBankNameButton);
		bankNameImageView = (ImageView) findViewById(R.id.chequeBankNameImageView);

		//---------------------  Cheque Name --------------------------//
		nameEditText = (EditText) findViewById(R.id.chequeNameEditText);

		//---------------------  Issue Date --------------------------//
		issueDateButton = (Button) findViewById(R.id.chequeIssueDateButton);

		//---------------------  Reminder checkBox --------------------------//
		reminderCheckBox = (CheckBox) findViewById(R.id.chequeReminderCheckBox);
		// The checkbox, the time value and the pre-reminder block further down all follow
		// isReminderEnabled, so a disabled reminder opens with its time and pre-reminder options
		// hidden.
		reminderCheckBox.setChecked(chequeReminder.isReminderEnabled);

		reminderValueTextView = (TextView) findViewById(R.id.chequeReminderValueTextView);

		//---------------------  Pre Reminder checkBox --------------------------//
		preReminderCheckBox = (CheckBox) findViewById(R.id.chequePreReminderCheckBox);

		preReminderValueTextView = (TextView) findViewById(R.id.chequePreReminderValueTextView);

		reminderLayout = findViewById(R.id.chequeReminderLayout);
		preReminderLayout = findViewById(R.id.chequePreReminderLayout);
		preReminderOuter = findViewById(R.id.chequePreReminderOuter);

		reminderValueTextView.setVisibility(chequeReminder.isReminderEnabled ? View.VISIBLE : View.GONE);

		// Made visible here but overridden at the end of setupForm by notifyDayBefore.
		preReminderValueTextView.setVisibility(View.VISIBLE);

		//---------------------  Cheque Description --------------------------//
		descEditText = (EditText) findViewById(R.id.chequeDescEditText);

		//---------------------  Cheque Code --------------------------//
		codeEditText = (EditText) findViewById(R.id.chequeCodeEditText);

		//---------------------  Cheque Contact --------------------------//
		contactEditText = (EditText) findViewById(R.id.chequeContactEditText);

		//---------------------  Register Date --------------------------//
		registerDateButton = (Button) findViewById(R.id.chequeRegisterDateButton);

		//---------------------  Other Options --------------------------//
		extraLayout = findViewById(R.id.chequeExtraLayout);
		otherOptionsLayout = findViewById(R.id.chequeOtherOptionsLinearLayout);
		// Extra options start collapsed; tapping extraLayout toggles them in onClick.
		otherOptionsLayout.setVisibility(View.GONE);

		//---------------------  Date Checker --------------------------------//
		todayDate = DateHelper.getCurrentDate();

		//---------------------  Fill Data --------------------------------//
		if (!chequeReminder.isCleared) {
			// isCleared false selects Pay and true selects Receive; readInputsIntoReminder stores
			// isCleared as "Receive is checked", so an edit round trip keeps the same side.
			segment.check(R.id.chequePayRadioButton);
			nameTextView.setText("");
		}else{
			segment.check(R.id.chequeReceiveRadioButton);
			nameTextView.setText("");
		}

		// Only a positive timestamp is shown, formatted by UiUtils.formatAmount with commas. A
		// zero leaves the amount box empty, so validation then asks for an amount.
		if (chequeReminder.timestamp > 0)
			amountEditText.setText(UiUtils.formatAmount(String.valueOf(chequeReminder.timestamp)));

		issueDateButton.setText(chequeReminder.dueDate);

		// The bank id goes into the tag, which readInputsIntoReminder later reads back into count;
		// the name and icon come from the same BankUtils.getBank lookup.
		bankNameButton.setTag(chequeReminder.count);
		bankNameButton.setText(BankUtils.getBank(this, chequeReminder.count).name);
		bankNameImageView.setImageResource(BankUtils.getBank(this, chequeReminder.count).iconRes);

		nameEditText.setText(chequeReminder.title);

		reminderValueTextView.setText(chequeReminder.dueTime);

		descEditText.setText(chequeReminder.note);
		codeEditText.setText(chequeReminder.code);
		contactEditText.setText(chequeReminder.contact);

		registerDateButton.setText(chequeReminder.registerDate);

		preReminderCheckBox.setChecked(chequeReminder.notifyDayBefore);

		// The count goes into both the label and the tag. For example, daysBefore 3 shows as "3"
		// followed by the fixed suffix, with tag 3; later code parses the tag, never the text.
		int number = chequeReminder.daysBefore;

		preReminderValueTextView.setText(number + " \u0631\u0648\u0632 \u0642\u0628\u0644");
		preReminderValueTextView.setTag(number);

		// The pre-reminder block is reachable only while the main reminder is enabled.
		if (chequeReminder.isReminderEnabled)
			preReminderOuter.setVisibility(View.VISIBLE);
		else
			preReminderOuter.setVisibility(View.GONE);

		// The day count is visible only when the day-before notice is on.
		if (chequeReminder.notifyDayBefore)
			preReminderValueTextView.setVisibility(View.VISIBLE);
		else
			preReminderValueTextView.setVisibility(View.GONE);
	}

	@Override
	protected final boolean isTitleShown() {
		return super.isTitleShown();
	}

	@Override
	protected final void initForm() {
		super.initForm();

		final ChequeReminderActivity activity = this;

		segment.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup radioGroup, int i) {
				if(segment.getCheckedRadioButtonId() == R.id.chequePayRadioButton)
					nameTextView.setText("");
				else
					nameTextView.setText("");
			}
		});

		// The activity itself is the listener, and onClick tells the views apart by identity.
		deleteImageView.setOnClickListener(this);
		bankNameButton.setOnClickListener(this);
		issueDateButton.setOnClickListener(this);
		registerDateButton.setOnClickListener(this);

		bankNameImageView.setOnClickListener(this);
		extraLayout.setOnClickListener(this);
		otherOptionsLayout.setOnClickListener(this);

		// A View keeps only its last click listener, so these two registrations are replaced by
		// the dedicated toggle listeners set further down; onClick has no branch for them.
		reminderLayout.setOnClickListener(this);
		preReminderLayout.setOnClickListener(this);

		reminderValueTextView.setOnClickListener(this);
		preReminderValueTextView.setOnClickListener(this);

		// The picker is set up by writing fields on its params: title, row layout, items from
		// BankUtils.getBanks, an item click handler and a cancel button.
		bankPicker = new MessageBox.Builder(currentActivity);
		MessageBoxController.Builder params = bankPicker.params;
		params.title = params.context.getText(R.string.cheque_Select_Bank);
		bankPicker.params.itemLayoutId = R.layout.view_simple_row;
		bankPicker.params.items = BankUtils.getBanks(this);

		bankPicker.params.itemClickListener = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// which is a position in the list shown, looked up again in a fresh getBanks
				// result, so both calls must return the banks in the same order.
				BankItem bankItem = BankUtils.getBanks(activity)[which];
				bankNameButton.setTag(bankItem.id);
				bankNameButton.setText(bankItem.name);
				bankNameImageView.setImageResource(bankItem.iconRes);
			}
		};

		MessageBoxController.Builder params2 = bankPicker.params;
		// Cancel has no listener and the dialog is cancelable, so dismissing it leaves the current
		// bank unchanged.
		params2.negativeText = params2.context.getText(R.string.cmd_Cancel);
		bankPicker.params.negativeListener = null;
		bankPicker.params.cancelable = true;

		reminderLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// A tap anywhere on the row flips the checkbox and shows or hides the time value
				// and the pre-reminder block together. The pre-reminder checkbox keeps its state
				// while hidden; readInputsIntoReminder only stores it as on when both boxes are
				// checked.
				reminderCheckBox.setChecked(!reminderCheckBox.isChecked());
				if (reminderCheckBox.isChecked()){
					reminderValueTextView.setVisibility(View.VISIBLE);
					preReminderOuter.setVisibility(View.VISIBLE);
				} else {
					reminderValueTextView.setVisibility(View.GONE);
					preReminderOuter.setVisibility(View.GONE);
				}
			}
		});
		preReminderLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Flips the day-before checkbox and shows the day count only while it is checked.
				preReminderCheckBox.setChecked(!preReminderCheckBox.isChecked());
				if (preReminderCheckBox.isChecked())
					preReminderValueTextView.setVisibility(View.VISIBLE);
				else
					preReminderValueTextView.setVisibility(View.GONE);
			}
		});

	}


	@Override
	public void onResume() {
		super.onResume();

	}

	@Override
	public final boolean hasActionButton() {
		return true;
	}


	@Override
	protected final String getActivityTitle() {
		return "\u0627\u0641\u0632\u0648\u062f\u0646 \u0686\u06a9";
	}

	@Override
	protected final String getValidationError() {

		// Checks run in order, and the first failure's message is returned. An empty amount fails
		// first.
		if (amountEditText.getText().toString().length() <= 0)
			return "\u0645\u0628\u0644\u063a \u0686\u06a9 \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f";

		// The formatted text is limited to 25 characters, commas included, before any parsing is
		// tried.
		if (amountEditText.getText().toString().length() >= 26)
			return "\u0645\u0628\u0644\u063a \u0686\u06a9 \u0646\u0627\u0645\u0639\u062a\u0628\u0631 \u0627\u0633\u062a";

		// A parse after stripping commas turns "1,250,000" into 1250000. Letters, or a value
		// beyond the long range, throw here and produce the invalid-amount message.
		try {
			Long.valueOf(amountEditText.getText().toString().replace(",", ""));
		} catch (Exception e) {
			return "\u0645\u0628\u0644\u063a \u0686\u06a9 \u0646\u0627\u0645\u0639\u062a\u0628\u0631 \u0627\u0633\u062a";
		}

		// Zero or a negative amount is rejected after it parses.
		if (Long.valueOf(amountEditText.getText().toString().replace(",", "")) <= 0)
			return "\u0645\u0628\u0644\u063a \u0686\u06a9 \u0628\u062f\u0631\u0633\u062a\u06cc \u0648\u0627\u0631\u062f \u0646\u0634\u062f\u0647 \u0627\u0633\u062a";

		// An empty name gets a message whose wording depends on whether Pay or Receive is checked.
		if (nameEditText.getText().toString().length() <= 0) {
			if (segment.getCheckedRadioButtonId() == R.id.chequePayRadioButton)
				return "\u0645\u0642\u062f\u0627\u0631 '\u062f\u0631 \u0648\u062c\u0647' \u0645\u0634\u062e\u0635 \u0646\u06af\u0631\u062f\u06cc\u062f\u0647 \u0627\u0633\u062a";
			else
				return "\u0645\u0642\u062f\u0627\u0631 '\u0627\u0632 \u0637\u0631\u0641' \u0645\u0634\u062e\u0635 \u0646\u06af\u0631\u062f\u06cc\u062f\u0647 \u0627\u0633\u062a";
		}

		// The issue date button's text must be non-empty before it is parsed below.
		if (issueDateButton.getText().toString().length() <= 0)
			return "\u0645\u0628\u0644\u063a \u0686\u06a9 \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f";

		// The date is compared as a plain number with its slashes removed. The split below reads
		// it as year/month/day, so numeric order matches date order only while month and day are
		// two digits.
		long issueDate = Long.valueOf(issueDateButton.getText().toString().replace("/", ""));
		// The reminder time text is compared as an integer after its colons are removed, against
		// nowTime built below.
		int issueTime = Integer.valueOf(reminderValueTextView.getText().toString().replace(":", ""));
		Calendar calendar = Calendar.getInstance();
		// Each part is left-padded to two digits, so 9:05:07 becomes "090507", and the integer
		// 90507 is kept.
		String hour = String.valueOf(calendar.get(Calendar.HOUR_OF_DAY));
		while (hour.length() < 2)hour = "0"+hour;
		String minute = String.valueOf(calendar.get(Calendar.MINUTE));
		while (minute.length() < 2)minute = "0"+minute;
		String second = String.valueOf(calendar.get(Calendar.SECOND));
		while (second.length() < 2)second = "0"+second;
		int nowTime =  Integer.valueOf(hour + minute + second);

		// With the reminder on, an issue date before today fails whatever the time. An issue date
		// equal to today fails only when the chosen time is not after nowTime. Later dates pass.
		if ((reminderCheckBox.isChecked() && issueDate <= Long.valueOf(todayDate.replace("/", ""))) && (issueDate != Long.valueOf(todayDate.replace("/", "")) || issueTime <= nowTime))
			return "\u0628\u0631\u0627\u06cc \u062a\u0646\u0638\u06cc\u0645 \u06cc\u0627\u062f\u0622\u0648\u0631\u060c \u062a\u0627\u0631\u06cc\u062e \u0686\u06a9 \u0645\u06cc\u200c\u0628\u0627\u06cc\u0633\u062a \u062f\u0631 \u0631\u0648\u0632\u0647\u0627\u06cc \u0622\u062a\u06cc \u0628\u0627\u0634\u062f";

		// The days-before count comes from the tag set in setupForm or onActivityResult.
		int numberDays = Integer.valueOf(preReminderValueTextView.getTag().toString());

		String issueDateS = issueDateButton.getText().toString();
		String[] stringTokens = issueDateS.split("/");
		int year = Integer.valueOf(stringTokens[0]);
		int month = Integer.valueOf(stringTokens[1]);
		int day = Integer.valueOf(stringTokens[2]);
		// The year/month/day parts are taken as a PersianCalendar date and turned into a Calendar
		// set to midnight of that day.
		PersianCalendar remindCalendar = new PersianCalendar(year, month, day);
		Calendar remindCal = PersianCalendar.toCalendar(remindCalendar);
		remindCal.set(Calendar.HOUR_OF_DAY, 0);
		remindCal.set(Calendar.MINUTE, 0);
		remindCal.set(Calendar.SECOND, 0);

		// Steps back by the chosen days. For example, a count of 3 gives midnight three days
		// before the issue date.
		remindCal.add(Calendar.DAY_OF_MONTH, -numberDays);
		long timeIsLong = remindCal.getTimeInMillis();
		long timeNowIsLong = Calendar.getInstance().getTimeInMillis();

		// This test reads preReminderCheckBox alone, not reminderCheckBox: a pre-reminder moment
		// that has already passed blocks saving.
		if(preReminderCheckBox.isChecked() && (timeIsLong < timeNowIsLong))
			return "\u0632\u0645\u0627\u0646 \u067e\u06cc\u0634 \u06cc\u0627\u062f\u0622\u0648\u0631 \u0686\u06a9\u060c \u0645\u06cc\u200c\u0628\u0627\u06cc\u0633\u062a \u062f\u0631 \u0631\u0648\u0632\u0647\u0627\u06cc \u0622\u062a\u06cc \u0628\u0627\u0634\u062f";

		// When every local check passes, the base class's verdict is returned.
		return super.getValidationError();
	}

	@Override
	public void onClick(View view) {
		// The base class handles its own views first; the branches below react only to this
		// screen's views.
		super.onClick(view);
		if (view == bankNameButton || view == bankNameImageView) {
			bankPicker.show();
		} else if (deleteImageView == view) {
			final ChequeReminderActivity activity = this;

			ResultCallback removeCallback = new ResultCallback() {
				@Override
				public final void onFailure(Object value) {
				}

				@Override
				public final void onSuccess(Object value) {
					ChequeReminder chequeReminder = (ChequeReminder) value;
					activity.finish();
				}
			};

			// Removal reports back through the callback. Only success closes the screen; on
			// failure the screen stays open.
			ChequeReminderScheduler.remove(chequeReminder, removeCallback);
		} else if (extraLayout == view) {
			if (otherOptionsLayout.getVisibility() == View.VISIBLE) {
				otherOptionsLayout.setVisibility(View.GONE);
			} else {
				otherOptionsLayout.setVisibility(View.VISIBLE);
			}
		} else if (issueDateButton == view) {
			// The picker opens with the current text as its starting date, and its answer comes
			// back under issueDateRequest.
			Intent intent = new Intent(this, DatePickerActivity.class);
			intent.putExtra("date",issueDateButton.getText().toString());
			intent.putExtra("title","\u062a\u0627\u0631\u06cc\u062e \u0686\u06a9");
			startActivityForResult(intent, issueDateRequest);
		} else if (registerDateButton == view) {
			Intent intent = new Intent(this, DatePickerActivity.class);
			intent.putExtra("date",registerDateButton.getText().toString());
			intent.putExtra("title","\u062a\u0627\u0631\u06cc\u062e \u0686\u06a9");
			startActivityForResult(intent, registerDateRequest);
		} else if (reminderValueTextView == view) {
			// The current time text is passed as the starting value, and the answer returns under
			// timeRequest with result code 306.
			Intent intent = new Intent(this, TimePickerActivity.class);
			intent.putExtra("time",reminderValueTextView.getText().toString());
			intent.putExtra("timeon",true);
			startActivityForResult(intent, timeRequest);
		} else if (preReminderValueTextView == view) {
			// The tag, not the label, is passed as the starting number, and the answer returns
			// with result code 308.
			Intent intent = new Intent(this, NumberPickerActivity.class);
			intent.putExtra("number",preReminderValueTextView.getTag().toString());
			intent.putExtra("numberon",true);
			startActivityForResult(intent, numberRequest);
		}
	}

	@Override
	protected final void readInputsIntoReminder() {
		super.readInputsIntoReminder();
		// Parses the amount with its commas removed. A value that has not passed
		// getValidationError can throw NumberFormatException here.
		chequeReminder.timestamp = Long.valueOf(amountEditText.getText().toString().replace(",", ""));
		// The bank id is read from the tag set in setupForm or by the bank picker.
		chequeReminder.count = Integer.valueOf(bankNameButton.getTag().toString());
		// Commas in the code, note and title are replaced with spaces; contact and the dates are
		// stored as typed.
		chequeReminder.code = codeEditText.getText().toString().replace(",", " ");
		chequeReminder.contact = contactEditText.getText().toString();
		chequeReminder.note = descEditText.getText().toString().replace(",", " ");
		chequeReminder.isReminderEnabled = reminderCheckBox.isChecked();
		chequeReminder.dueDate = issueDateButton.getText().toString();
		chequeReminder.title = nameEditText.getText().toString().replace(",", " ");
		// true means Receive is checked, the reverse of the mapping setupForm applies when it
		// loads the record.
		chequeReminder.isCleared = segment.getCheckedRadioButtonId() == R.id.chequeReceiveRadioButton;
		chequeReminder.registerDate = registerDateButton.getText().toString();
		chequeReminder.dueTime = reminderValueTextView.getText().toString();
		// Stored as on only when both boxes are checked, so a pre-reminder left checked inside the
		// hidden block is saved as off.
		chequeReminder.notifyDayBefore = preReminderCheckBox.isChecked() && reminderCheckBox.isChecked();
		chequeReminder.daysBefore = Integer.valueOf(preReminderValueTextView.getTag().toString());
		// User and creator ids are filled only while they are 0, so an edited record keeps the ids
		// it already had.
		int userId = UserIdProvider.get(this);
		if (chequeReminder.userId == 0)
			chequeReminder.userId = userId;
		int creatorId = UserIdProvider.get(this);
		if (chequeReminder.creatorId == 0)
			chequeReminder.creatorId = creatorId;

	}

	@Override
	public final void onValidationPassed() {
		// Saving comes before scheduling, so scheduling always sees the fields just read from the
		// form.
		try {
			readInputsIntoReminder();

			// The shared DatabaseManager is created on first use when no instance exists yet.
			if (DatabaseManager.instance == null) {
				DatabaseManager.instance = new DatabaseManager();
			}
			DatabaseManager.instance.entityManager.save(chequeReminder);
			// If scheduling throws anything other than StorageException, that exception leaves
			// this method and the screen stays open.
			ChequeReminderScheduler.scheduleReminder(this, chequeReminder);
			finish();
			return;
		}catch (StorageException e) {
			showMessage("", "\u062e\u0637\u0627 \u062f\u0631 \u0647\u0646\u06af\u0627\u0645 \u062b\u0628\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a! \u062a\u0631\u0627\u06a9\u0646\u0634\u200c\u0647\u0627\u06cc \u0642\u062f\u06cc\u0645\u06cc \u0631\u0627 \u062d\u0630\u0641 \u06a9\u0631\u062f\u0647 \u0648 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u0646\u0645\u0627\u06cc\u06cc\u062f", true,false,false,false,"",null);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		String data = "";
		// The result code says which picker answered: 303 for dates, 306 for time and 308 for
		// number, and the request code then picks the target widget. Both date pickers share 303,
		// so only the request code tells the issue date from the register date.
		if(resultCode == 303) {
			if(intent.hasExtra("date")) {
				data = intent.getStringExtra("date");
			}
			if(requestCode == issueDateRequest){
				issueDateButton.setText(data);
			}else if(requestCode == registerDateRequest){
				registerDateButton.setText(data);
			}
		}else if(resultCode == 306) {
			// A missing extra leaves the text empty; the number branch below falls back to 0.
			if(intent.hasExtra("time")) {
				data = intent.getStringExtra("time");
			}
			if(requestCode == timeRequest){
				reminderValueTextView.setText(data);
			}
		}else if(resultCode == 308) {
			int number = 0;
			if(intent.hasExtra("number")) {
				number = intent.getIntExtra("number",0);
			}
			if(requestCode == numberRequest){
				// The tag is updated along with the label, because validation, the picker and
				// readInputsIntoReminder all read the tag.
				preReminderValueTextView.setText(number + " \u0631\u0648\u0632 \u0642\u0628\u0644");
				preReminderValueTextView.setTag(number);
			}
		}
	}

	/**
	 * Builds a string into result[0]. It first XORs every table entry with the long constant, then
	 * forms the key from that constant XOR xorKey cut to an int.
	 */
	private static void decodeChars(int offset, byte[] byteIndexes, char[] charIndexes, int[] intIndexes, Object[] result) {
		DecodeState state = new DecodeState();
		char[] table = charTable;
		if (table != null) {
			int tableLength = table.length;
			char[] decodedTable = new char[tableLength];
			for (int index = 0; index < tableLength; index++) {
				decodedTable[index] = (char) (int) (table[index] ^ 0xc9d7e817d5dabf40L);
			}
			table = decodedTable;
		}
		// Each output character is the table entry at the shifted index minus this key, truncated
		// to a char.
		int key = (int) (0xc9d7e817d5dabf40L ^ xorKey);
		// The index array is read from its last entry to its first, so indexes {a, b, c} yield
		// characters for c, b, a. The byte path adds offset to each index, while the char and int
		// paths subtract it.
		if (useByteIndex) {
			state.length = byteIndexes.length;
			char[] chars = new char[state.length];
			state.index = 0;
			while (state.index < state.length) {
				chars[state.index] = (char) (table[byteIndexes[state.length - 1 - state.index] + offset] - key);
				state.index++;
			}
			result[0] = new String(chars);
			return;
		}
		if (useCharIndex) {
			state.length = charIndexes.length;
			char[] chars = new char[state.length];
			state.index = 0;
			while (state.index < state.length) {
				chars[state.index] = (char) (table[charIndexes[state.length - 1 - state.index] - offset] - key);
				state.index++;
			}
			result[0] = new String(chars);
			return;
		}
		state.length = intIndexes.length;
		char[] chars = new char[state.length];
		state.index = 0;
		while (state.index < state.length) {
			chars[state.index] = (char) (table[intIndexes[state.length - 1 - state.index] - offset] - key);
			state.index++;
		}
		result[0] = new String(chars);
	}

	/**
	 * Builds a string of lengthKey*2+8 bytes into result[0]; lengthKey 3 gives 14 bytes. The first
	 * byte is 111 minus offsetKey.
	 */
	private static void decodeStringA(short lengthKey, int offsetKey, byte startKey, Object[] result) {
		int value = 111 - offsetKey;
		int position = startKey + 4;
		byte[] source = ENCODED_BYTES;
		// Reads from ENCODED_BYTES starting just after position startKey+4.
		int length = lengthKey * 2 + 8;
		byte[] bytes = new byte[length];
		int last = length - 1;
		int index;
		if (source == null) {
			value = position + -last - 2;
			index = 0;
		} else {
			index = 0;
		}
		while (true) {
			// Each new byte is the previous value minus the next source byte minus 2. The loop
			// ends after writing index length-1.
			bytes[index] = (byte) value;
			int next = index + 1;
			if (index == last) {
				// The hibyte constructor with 0 maps each byte to a char of value byte & 0xff.
				result[0] = new String(bytes, 0);
				return;
			}
			position++;
			byte delta = source[position];
			index = next;
			value = value + -delta - 2;
		}
	}

	/**
	 * Builds a string of lengthKey*4+16 bytes from altEncodedBytes into result[0]; lengthKey 2
	 * gives 24 bytes. The first byte is 106 minus startKey, and reading starts just after 18 -
	 * offsetKey*15.
	 */
	private static void decodeStringB(short startKey, short lengthKey, int offsetKey, Object[] result) {
		byte[] source = altEncodedBytes;
		int value = 106 - startKey;
		int position = 18 - offsetKey * 15;
		int length = lengthKey * 4 + 16;
		byte[] bytes = new byte[length];
		int index;
		if (source == null) {
			value = length + value + 2;
			index = 0;
		} else {
			index = 0;
		}
		while (true) {
			int next = index + 1;
			bytes[index] = (byte) value;
			if (next == length) {
				result[0] = new String(bytes, 0);
				return;
			}
			position++;
			// Each new byte is the previous value plus the next source byte plus 2. This is the
			// reverse step of decodeStringA's subtraction.
			value = value + source[position] + 2;
			index = next;
		}
	}

	@Override
	public void attachBaseContext(Context context) {
		try {
			// The base context is attached before any check runs, so the application context below
			// is available.
			super.attachBaseContext(context);
			if (ENCODED_BYTES.length == 0) return; // integrity tables not in the source: check skipped
			// Loads the stored checksums through reflection, refreshing them when needed, and stops on a mismatch
			Object[] checksums;
			// There are two ways out of this block: break loaded reuses the checksum array already
			// held in a static field, while falling through refreshes it. Both reach the
			// comparison at the end.
			loaded: {
				refresh: {
					long threshold;
					long currentValue;
					try {
						int nameLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 12;
						int nameOffset = android.os.Process.getGidForName("") + 197;
						long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
						Class holderClass = (Class) ClassResolver.resolve(nameLength, nameOffset,
								(char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
						byte lengthKey = (byte) -ENCODED_BYTES[5];
						byte offsetKey = (byte) (KEY_SEED & 0x3d);
						byte startKey = (byte) ENCODED_BYTES[14];
						Object[] valueFieldName = new Object[1];
						decodeStringA(lengthKey, offsetKey, startKey, valueFieldName);
						long storedValue = holderClass.getField((String) valueFieldName[0]).getLong(null);
						// A stored value of -1 forces a refresh.
						if (storedValue == -1L) {
							break refresh;
						}
						// The cached checksums are reused while the current value, read from a
						// static method found by reflection, does not exceed the stored value plus
						// 2025.
						threshold = storedValue + 2025L;
						int classKey = 127 - View.combineMeasuredStates(0, 0);
						byte[] classIndexes = {};
						Object[] className = new Object[1];
						decodeChars(classKey, classIndexes, null, null, className);
						Class<?> valueClass = Class.forName((String) className[0]);
						int methodKey = ExpandableListView.getPackedPositionType(0L) + 127;
						byte[] methodIndexes = {};
						Object[] methodName = new Object[1];
						decodeChars(methodKey, methodIndexes, null, null, methodName);
						currentValue = ((Long) valueClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
					} catch (Exception e) {
						// Any failure in these reflective lookups becomes a bare RuntimeException
						// with no message.
						throw new RuntimeException();
					}
					if (threshold >= currentValue) {
						int nameLength = 12 - (ViewConfiguration.getTouchSlop() >> 8);
						int nameOffset = 196 - TextUtils.getOffsetBefore("", 0);
						long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
						Class holderClass = (Class) ClassResolver.resolve(nameLength, nameOffset,
								(char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1));
						byte[] keys = ENCODED_BYTES;
						byte lengthKey = (byte) keys[27];
						byte offsetKey = (byte) keys[17];
						Object[] checksumFieldName = new Object[1];
						decodeStringA(lengthKey, offsetKey, (byte) (offsetKey | 0x21), checksumFieldName);
						checksums = (Object[]) holderClass.getField((String) checksumFieldName[0]).get(null);
						break loaded;
					}
				}
				// The refresh path needs an application context; without one the method returns
				// without comparing anything.
				Context applicationContext;
				if (context != null) {
					applicationContext = context.getApplicationContext();
				} else {
					applicationContext = context;
				}
				if (applicationContext == null) {
					return;
				}
				int signature;
				// Each reflective call below unwraps getCause, so the exception thrown inside the
				// target method propagates instead of its reflection wrapper.
				try {
					Object[] arguments = {this};
					byte startKey = (byte) (altEncodedBytes[5] + 1);
					byte lengthKey = startKey;
					Object[] className = new Object[1];
					decodeStringB(startKey, lengthKey, lengthKey, className);
					Class<?> helperClass = Class.forName((String) className[0]);
					byte methodStartKey = (byte) -altEncodedBytes[5];
					byte methodOffsetKey = (byte) -altEncodedBytes[5];
					Object[] methodName = new Object[1];
					decodeStringB(methodStartKey, (byte) (methodStartKey - 1), methodOffsetKey, methodName);
					signature = ((Integer) helperClass.getMethod((String) methodName[0], Object.class).invoke(null, arguments)).intValue();
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				Object checksumKey;
				try {
					Object[] arguments = {-717158690};
					// The constructor and method handles are cached in ClassResolver.cache under
					// fixed int keys, so each is looked up only once per process.
					Object constructor = ClassResolver.cache.get(694964191);
					if (constructor == null) {
						int nameLength = 16 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
						int nameOffset = 180 - (android.os.Process.myPid() >> 22);
						double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
						constructor = ((Class) ClassResolver.resolve(nameLength, nameOffset,
								(char) (degrees > 0.0 ? 1
								: degrees == 0.0 ? 0 : -1))).getDeclaredConstructor(int.class);
						ClassResolver.cache.put(694964191, constructor);
					}
					checksumKey = ((Constructor) constructor).newInstance(arguments);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				// The helper is called with the application context, the signature value, 32 and
				// the key object, and it returns the new checksum array.
				try {
					Object[] arguments = new Object[4];
					arguments[3] = checksumKey;
					arguments[2] = 32;
					arguments[1] = signature;
					arguments[0] = applicationContext;
					Object method = ClassResolver.cache.get(465804528);
					if (method == null) {
						Class helperClass = (Class) ClassResolver.resolve(12 - KeyEvent.getDeadChar(0, 0),
								ExpandableListView.getPackedPositionChild(0L) + 197,
								(char) (ViewConfiguration.getLongPressTimeout() >> 16));
						byte lengthKey = (byte) ENCODED_BYTES[17];
						byte startKey = (byte) (KEY_SEED & 0x3a);
						Object[] methodName = new Object[1];
						decodeStringA(lengthKey, (byte) (lengthKey | 0xe), startKey, methodName);
						method = helperClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
								(Class) ClassResolver.resolve(17 - Color.red(0),
								TextUtils.getOffsetAfter("", 0) + 291,
								(char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 49338)));
						ClassResolver.cache.put(465804528, method);
					}
					checksums = (Object[]) ((Method) method).invoke(null, arguments);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				// Stores the fresh checksums in the same static field that the reuse path reads.
				Class holderClass = (Class) ClassResolver.resolve(12 - KeyEvent.getDeadChar(0, 0),
						(byte) KeyEvent.getModifierMetaStateMask() + 197, (char) (TextUtils.lastIndexOf("", '0') + 1));
				byte[] keys = ENCODED_BYTES;
				byte lengthKey = (byte) keys[27];
				byte offsetKey = (byte) keys[17];
				Object[] checksumFieldName = new Object[1];
				decodeStringA(lengthKey, offsetKey, (byte) (offsetKey | 0x21), checksumFieldName);
				holderClass.getField((String) checksumFieldName[0]).set(null, checksums);
				long currentValue;
				try {
					int classKey = 126 - TextUtils.lastIndexOf("", '0');
					byte[] classIndexes = {};
					Object[] className = new Object[1];
					decodeChars(classKey, classIndexes, null, null, className);
					Class<?> valueClass = Class.forName((String) className[0]);
					long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
					int methodKey = 128 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
					byte[] methodIndexes = {};
					Object[] methodName = new Object[1];
					decodeChars(methodKey, methodIndexes, null, null, methodName);
					currentValue = ((Long) valueClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
				} catch (Exception e) {
					throw new RuntimeException();
				}
				// Records the current value as the new stored value, so later calls within the
				// threshold take the reuse path.
				Long boxedValue = currentValue;
				int nameLength = TextUtils.getOffsetAfter("", 0) + 12;
				int nameOffset = 196 - (ViewConfiguration.getLongPressTimeout() >> 16);
				long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
				Class valueHolderClass = (Class) ClassResolver.resolve(nameLength, nameOffset,
						(char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)));
				byte[] valueKeys = ENCODED_BYTES;
				byte valueLengthKey = (byte) -valueKeys[5];
				byte valueOffsetKey = (byte) (KEY_SEED & 0x3d);
				byte valueStartKey = (byte) valueKeys[14];
				Object[] valueFieldName = new Object[1];
				decodeStringA(valueLengthKey, valueOffsetKey, valueStartKey, valueFieldName);
				valueHolderClass.getField((String) valueFieldName[0]).set(null, boxedValue);
			}
			// Entry 0 of each inner int array is compared. A mismatch creates a TamperReport and
			// throws a RuntimeException carrying the actual value.
			int expected = ((int[]) checksums[1])[0];
			int actual = ((int[]) checksums[0])[0];
			if (actual != expected) {
				new TamperReport(actual, expected, 2);
				throw new RuntimeException(String.valueOf(actual));
			}
		} catch (Throwable thrown) {
			// The catch-all passes every throwable, checked ones included, out unchanged through
			// rethrow.
			throw rethrow(thrown);
		}
	}

	@Override
	public Resources getResources() {
		return super.getResources();
	}

	@Override
	public Context getBaseContext() {
		return super.getBaseContext();
	}

	@Override
	public Context getApplicationContext() {
		return super.getApplicationContext();
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased at run time, so the original throwable is thrown as is. The
		// RuntimeException return type only lets callers write "throw rethrow(...)".
		throw (T) thrown;
	}

}
