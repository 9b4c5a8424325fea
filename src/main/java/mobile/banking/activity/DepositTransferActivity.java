/*
 * Runs the money-transfer form, where a source deposit is sent to one of three destinations:
 * another deposit in this bank, an account at another bank by its Sheba (as Paya, Satna or Pol),
 * or a mobile number (digital). The mode switches and destination setters keep a group of shared
 * fields in step: type, radioId, destNumber, shebaNumber, shebaName and the destination button's
 * tag. The overridden hooks work from that state: validateInput checks the form, createRequest
 * picks a request class from type, the periodic checkbox and the source's satchel flag, and
 * fillRequest and prepareTransaction copy the form into the request and an AccountType record.
 * onTransactionSuccess then opens a confirmation screen chosen by the request class. A saved
 * report or an intent destination prefills the form once on resume, and the periodic schedule
 * lives in static fields that outlive any one screen.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.math.BigInteger;
import java.util.ArrayList;

import o.BankInfo;
import encoding.ByteEncoder;
import m5.DateUtil;
import o.DepositType;
import o.UiUtils;
import o.DepositSourceNavigator;
import o.PeriodicTransferClickListener;
import enums.PaymentSource;
import exception.ServiceException;
import common.FingerprintAuthenticator;
import settings.FingerprintSettings;
import support.TransactionType;

import mob.banking.android.pasargad.R;

import mobile.banking.entity.Deposit;
import mobile.banking.interfaces.IFingerPrintServiceCallback;
import mobile.banking.util.ActivationMessageUtil;
import mobile.banking.util.AnalyticsUtil;
import mobile.banking.util.AppUtil;
import common.TransferFormUtils;
import mobile.banking.util.ClipboardUtils;
import mobile.banking.util.ConcernUtil;
import util.DateFormatter;
import mobile.banking.util.ProgressUtil;
import o.BankDepositHelper;
import text.TextUtil;
import mobile.banking.view.RelativeRadioGroup;
import mobile.banking.view.SegmentedRadioGroup;
import mobile.banking.view.ViewMobileInput;
import entity.Deposit2;
import entity.TransactionRecord;
import entity.AccountType;
import requests.BaseTransferRequest;
import requests.CommissionTransferRequest;
import requests.DepositTransferRequest;
import requests.DigitalTransferRequest;
import requests.PayaSatnaTransferRequest;
import requests.PeriodicTransferRequest;
import requests.SatchelRequest;
import requests.SatchelTransferRequest;
import message.TransactionRequest;
import requests.TransferRequest;
import service.ServiceLocator;
import service.TransactionService;
import common.DepositCache;
import mobile.banking.util.StringUtil;

/**
 * Activity for transfering given amount from one deposit to another
 */
public class DepositTransferActivity extends DepositTransactionActivity {

    /**
     * The periodic schedule is static, so it is shared by every instance of this screen and
     * survives between them until resetPeriodicFields runs; periodicType "0", "1" and "2" select
     * the day, week and month wording in updatePeriodicDisplay, and periodicDate starts as
     * DateUtil.getRelativeDate(1).
     */
    public static String periodicStart = "", periodicType = "0", periodicCount = "", periodicDate = DateUtil.getRelativeDate(1), relativeTerminationType = "";

    /**
     * A past transfer record passed in the intent; onResume loads it into the form once and
     * loadTransferReport sets it back to null in its finally block.
     */
    public AccountType transferReport;
    /**
     * A destination passed in the intent; onResume applies at most one of depositDest or
     * shebaDest, then sets it to null so a later resume does not apply it again.
     */
    public Deposit2 depositDest;
    public Deposit2 shebaDest;

    public View periodicLayout;
    public TextView periodicValue;
    public CheckBox periodicCheckBox;
    public LinearLayout payaSatnaMainLayout;

    public EditText srcDescriptionEdit;
    public EditText destDescriptionEdit;

    public ImageView micSrcDescImageView;
    public ImageView micDstDescImageView;

    public RadioButton radioButtonPaya;
    public RadioButton radioButtonSatna;
    public View layoutCommission;

    public TextView textViewRules;

    public LinearLayout layoutConcern;
    public LinearLayout layoutConcernTitle;

    public LinearLayout layoutDestinationDesc;

    public LinearLayout layoutPayId;
    public EditText paymentEdit;

    public TextView textViewExtendSrcDstPayId;
    public RelativeLayout relativeLayoutExtendSrcDstPayId;
    public LinearLayout extraSrcDstLayout;

    /**
     * The kind of transfer now on screen. The mode switches and every destination setter overwrite
     * it, so it reflects the last of these calls and not necessarily the checked segment.
     */
    public PaymentSource type = PaymentSource.Local;
    /**
     * Number of the chosen in-bank destination; an empty value means none is chosen, and
     * validateInput rejects the form when both this and shebaNumber are empty.
     */
    public String destNumber = "";
    /**
     * Sheba number of the chosen other-bank destination; only setShebaDestination writes it, and
     * it is "" after clearDestinations.
     */
    public String shebaNumber = "";

    /**
     * Default transfer code for every non-periodic request and record; a periodic transfer
     * replaces it with periodicDate minus its first two characters.
     */
    public String officialNo = "1";
    /**
     * Name of the chosen other-bank or other-deposit destination, used as the name in
     * getDestination; the setters update it only when they are given a non-null destination.
     */
    public String shebaName = "";

    /**
     * Satchel description copied from satchelEdit in prepareTransaction, and only when the source
     * deposit has an active satchel.
     */
    public String satchelNumber = "";

    /**
     * Re-applies the mode that radioId last recorded, without clearing destinations. The listener
     * is detached first so that the programmatic check does not run CheckedChangeListener a second
     * time, then it is reattached. Because radioId changes only inside the mode methods, this
     * returns the segment to the last mode that was actually applied, for example after a failed
     * fingerprint check.
     */
    public void refreshSelectedOption() {
        radioGroupSelector.setOnCheckedChangeListener(null);
        radioGroupSelector.check(getSelectedRadioId());

        switch (getSelectedRadioId()) {
            case R.id.deposit_transfer_to_bank_radio: {
                switchToBank(false);
            }
            break;
            case R.id.deposit_transfer_to_digital_radio: {
                switchToDigital(false);
            }
            break;
            case R.id.deposit_transfer_to_this_bank_radio: {
                showThisBankMode(false);
            }
            break;
        }

        radioGroupSelector.setOnCheckedChangeListener(new CheckedChangeListener(DepositTransferActivity.this));
    }


    // Fingerprint Callback failure Declarations
    public IFingerPrintServiceCallback FingerPrintServiceWSSayadCallbackFailure;
    public IFingerPrintServiceCallback FingerPrintServiceWSSayadCallbackFallback;

    /**
     * Handles the results of the pickers this screen opens. 1032 comes from the commission button
     * and sets the commission tag. 1022 and 1008 come from the Sheba picker and ShebaActivity. 301
     * comes from the satchel date picker. 1101, 1102 and 1105 fill the source, destination or
     * concern description from speech. The first matching branch wins, and the separate 1023 check
     * runs after the chain.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1020) {
            if (EntitySourceDepositSelectActivity.selectedDeposit != null) {
                setLocalSource(EntitySourceDepositSelectActivity.selectedDeposit, true);
            }
        } else if (requestCode == 1032) {
            Deposit selectedSatchel = EntitySourceDepositSelectActivity.selectedDeposit;
            if (selectedSatchel != null)
                setCommissionTag(selectedSatchel.getNumber());
        } else if (requestCode == 1021) {
            if (EntityDestinationDepositSelectActivity.selectedDestination != null) {
                setOtherDestination(EntityDestinationDepositSelectActivity.selectedDestination.clone(), true);
            } else if (EntityDestinationDepositSelectActivity.selectedDeposit != null) {
                setLocalSource(EntityDestinationDepositSelectActivity.selectedDeposit, true);

            } else {
                // When the picker returns nothing, the current other-deposit destination is kept
                // only while ClipboardUtils can still find its number; otherwise it is cleared, so
                // a destination deleted in the picker does not stay on the button.
                if (destinationLayoutButton.getTag() != null && destinationLayoutButton.getTag() instanceof Deposit2) {
                    Deposit2 deposit = ClipboardUtils.findDestinationDeposit(((Deposit2) destinationLayoutButton.getTag()).number);

                    if (deposit == null) {
                        setOtherDestination(null, false);
                    }
                }
            }

        } else if (requestCode == 1022) {

            if (EntityDestinationShebaSelectActivity.selectedItem != null) {
                setShebaDestination(EntityDestinationShebaSelectActivity.selectedItem.clone(), true);
            } else {
                // The same check for a Sheba destination: if BankDepositHelper no longer has an
                // entry for the shown number, the Sheba destination is cleared.
                if (destinationLayoutButton.getTag() != null && destinationLayoutButton.getTag() instanceof Deposit2) {
                    Deposit2 shebaDest = BankDepositHelper.findEntry(((Deposit2) destinationLayoutButton.getTag()).number);

                    if (shebaDest == null) {
                        setShebaDestination(null, false);
                    }
                }
            }
        } else if (requestCode == 1007) {
            // The picked value is cloned and the static result is set to null, so a later return
            // with the same request code does not apply an old selection again.
            if (DepositDestActivity.resultDeposit != null) {
                setOtherDestination(DepositDestActivity.resultDeposit.clone(), true);
                DepositDestActivity.resultDeposit = null;
            }
        } else if (requestCode == 1008) {
            if (ShebaActivity.savedDeposit != null) {
                setShebaDestination(ShebaActivity.savedDeposit.clone(), true);
                ShebaActivity.savedDeposit = null;
            }
        } else if (resultCode == 303) {
            String date = data.getStringExtra("date");
            if (requestCode == 301) {
                satchelButton.setText(date);
            }
        } else if (requestCode == 1101
                && resultCode == RESULT_OK) {
            srcDescriptionEdit.setText(getSpeechResult(data));
        } else if (requestCode == 1102
                && resultCode == RESULT_OK) {
            destDescriptionEdit.setText(getSpeechResult(data));
        } else if (requestCode == 1105
                && resultCode == RESULT_OK) {
            editTextOldConcern.setText(getSpeechResult(data));
        }

        // With RESULT_OK for 1023, this-bank mode is shown again without clearing, or, in bank
        // mode, the fingerprint check is started again with byPassIfDisabled false.
        if (resultCode == RESULT_OK && requestCode == 1023) {

            try {
                if (radioGroupSelector.getCheckedRadioButtonId() == R.id.deposit_transfer_to_this_bank_radio) {
                    showThisBankMode(false);
                } else if (radioGroupSelector.getCheckedRadioButtonId() == R.id.deposit_transfer_to_bank_radio)
                    startFingerPrintTransfer(false);
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }


    /**
     * Reads up to three extras after the base extras. A deposit destination takes precedence over
     * a Sheba destination because of the else-if, and the report is read independently of both.
     */
    @Override
    public void loadDepositExtras() {
        super.loadDepositExtras();

        Bundle b = getIntent().getExtras();
        if (b != null) {

            if (b.containsKey("key_transfer_report"))
                transferReport = (AccountType) b.get("key_transfer_report");

            if (b.containsKey("key_transfer_deposit"))
                depositDest = (Deposit2) b.get("key_transfer_deposit");
            else if (b.containsKey("key_transfer_sheba"))
                shebaDest = (Deposit2) b.get("key_transfer_sheba");
        }
    }

    /**
     * Returns the mode that was last applied, held in radioId, rather than the segment's checked
     * id; the two can differ while a switch is still waiting for the UI thread or for fingerprint
     * approval.
     */
    public int getSelectedRadioId() {
        String.valueOf(radioId);
        return radioId;
    }

    /**
     * Last applied mode, as a radio id; this-bank by default. Only showThisBankMode,
     * switchToDigital and switchToBank assign it.
     */
    public int radioId = R.id.deposit_transfer_to_this_bank_radio;

    /**
     * After the base stores the source deposit, the digital option is hidden for a deposit with an
     * active satchel. If digital was checked at that moment, the form moves to this-bank mode and
     * clears the destination, because a digital transfer from such a deposit is rejected in
     * validateInput.
     */
    @Override
    public void setDeposit(Deposit deposit) {
        try {
            super.setDeposit(deposit);
            boolean satchelActive = deposit != null && deposit.isSatchelActive();
            ProgressUtil.setVisibility(radioButtonDigital, satchelActive ? View.GONE : View.VISIBLE);
            if (satchelActive && radioButtonDigital.isChecked()) {
                showThisBankMode(true);
                radioGroupSelector.check(R.id.deposit_transfer_to_this_bank_radio);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Inflates the transfer layout into transactionExtraLayout and wires every control. rootView
     * must be inflated first, because initPeriodicViews and setupRulesText look their views up in
     * it. Failures are caught, and super.initViews runs afterwards in every case.
     */
    @Override
    public void initViews() {
        try {

            rootView = (LinearLayout) getLayoutInflater().inflate(
                    R.layout.view_deposit_transfer, null);

            moreLayout = rootView.findViewById(R.id.moreLayout);

            initPeriodicViews();

            radioButtonDigital = (RadioButton) rootView.findViewById(R.id.deposit_transfer_to_digital_radio);
            mobileInputView = (ViewMobileInput) rootView.findViewById(R.id.viewMobileInput);

            radioGroupSelector = (SegmentedRadioGroup) rootView.findViewById(R.id.deposit_transfer_segment);
            textViewDestinationTitle = (TextView) rootView.findViewById(R.id.depositTransferToTitle);

            destinationLayoutButton = (Button) rootView.findViewById(R.id.deposit_transfer_destination_Button);

            // The destination button opens a different picker per segment; see
            // createDestinationClickListener.
            destinationLayoutButton.setOnClickListener(createDestinationClickListener());

            amountEdit = (EditText) rootView.findViewById(R.id.transfer_amount_value);

            otherOptionsLayout = rootView.findViewById(R.id.otherOptionsLayout);


            satchelLayout = (LinearLayout) rootView.findViewById(R.id.deposit_transfer_expire_layout);
            payaSatnaMainLayout = (LinearLayout) rootView.findViewById(R.id.paya_satna_filter_llayout);
            layoutPayId = (LinearLayout) rootView.findViewById(R.id.deposit_transfer_extra_src_dst_payid);
            extraSrcDstLayout = (LinearLayout) rootView.findViewById(R.id.deposit_transfer_extra_src_dst_layout);
            layoutCommission = rootView.findViewById(R.id.layoutCommission);
            commissionButton = (Button) rootView.findViewById(R.id.commissionButton);
            // The commission button lets the user choose which deposit pays the commission; the
            // choice returns through request 1032.
            commissionButton.setOnClickListener(seeCreditCodeListOnclick);

            setupRulesText();

            satchelButton = (Button) rootView.findViewById(R.id.deposit_transfer_expire_button);
            satchelEdit = (EditText) rootView.findViewById(R.id.deposit_transfer_extra_desc_edit);
            // The satchel expiry defaults to DateUtil.getRelativeDate(10); loadTransferReport uses
            // the same default when a report carries no expiry.
            satchelButton.setText(DateUtil.getRelativeDate(10));
            satchelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Opens the date picker seeded with the shown date. The answer comes back as
                    // result code 303 on request 301 and is written onto this button.
                    Intent intent = new Intent(DepositTransferActivity.this,
                            DatePickerActivity.class);

                    String dateStr = satchelButton.getText().toString();

                    intent.putExtra("date", dateStr);
                    intent.putExtra("title",
                            getString(R.string.invoice_DateFrom));

                    startActivityForResult(intent, 301);
                }
            });

            RelativeRadioGroup payaSatnaRadioGroup = (RelativeRadioGroup) rootView.findViewById(R.id.radioGroupPayaSatnaPol);

            payaSatnaRadioGroup.setOnCheckedChangeListener(new RelativeRadioGroup.OnSelectionChangedListener() {
                @Override
                public void onSelectionChanged(int checkedId) {


                }
            });

            radioButtonPaya = (RadioButton) rootView.findViewById(R.id.radioButtonPaya);
            radioButtonSatna = (RadioButton) rootView.findViewById(R.id.radioButtonSatna);
            radioButtonPol = (RadioButton) rootView.findViewById(R.id.radioButtonPol);

            ProgressUtil.setVisibility(radioButtonPol, View.VISIBLE);

            textViewExtendSrcDstPayId = (TextView) rootView.findViewById(R.id.deposit_transfer_extra_src_dst_payid_textview);
            relativeLayoutExtendSrcDstPayId = (RelativeLayout) rootView.findViewById(R.id.deposit_transfer_extra_src_dst_payid_relative);
            srcDescriptionEdit = (EditText) rootView.findViewById(R.id.deposit_transfer_extra_desc_source_edit);
            destDescriptionEdit = (EditText) rootView.findViewById(R.id.deposit_transfer_extra_desc_destination_edit);

            paymentEdit = (EditText) rootView.findViewById(R.id.deposit_transfer_extra_payment_id_edit);
            micSrcDescImageView = (ImageView) rootView.findViewById(R.id.deposit_transfer_extra_desc_source_mic);
            micDstDescImageView = (ImageView) rootView.findViewById(R.id.deposit_transfer_extra_desc_destination_mic);

            layoutConcern = (LinearLayout) rootView.findViewById(R.id.layoutConcern);
            layoutConcernTitle = (LinearLayout) rootView.findViewById(R.id.layoutConcernField);

            editTextOldConcern = (EditText) rootView.findViewById(R.id.editTextOldConcern);
            editTextOldConcern.setEnabled(true);
            editTextOldConcern.setTextColor(ContextCompat.getColor(this, R.color.firstTextColor));

            layoutDestinationDesc = (LinearLayout) rootView.findViewById(R.id.layoutDestinationDesc);

            textViewOldConcernTitle = (TextView) rootView.findViewById(R.id.textViewOldConcernTitle);
            textViewOldConcernTitle.setTextColor(ContextCompat.getColor(this, R.color.firstTextColor));
            micOldConcernImageView = (ImageView) rootView.findViewById(R.id.imageViewOldConcernMicrophone);
            concernButton = (Button) rootView.findViewById(R.id.concernButton);
            ProgressUtil.setVisibility(concernButton, View.VISIBLE);
            textViewOldConcernTitle.setText(R.string.transfer_Description);
            // Opens the concern list seeded with the current description text; the picked concern
            // is handed to ConcernSelectListener.
            concernButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        ConcernUtil.showConcernList(GeneralActivity.currentActivity, editTextOldConcern.getText().toString().trim(),
                                new ConcernSelectListener(DepositTransferActivity.this));
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
            });


            // The three microphone icons are routed to this activity's onClick, which passes them
            // to the base handler and then logs an analytics event per icon.
            micSrcDescImageView.setOnClickListener(this);
            micDstDescImageView.setOnClickListener(this);
            micOldConcernImageView.setOnClickListener(this);

            micSrcDescImageView.setImageResource(R.drawable.microphone);
            micDstDescImageView.setImageResource(R.drawable.microphone);
            micOldConcernImageView.setImageResource(R.drawable.microphone);


            // Tapping the header shows or hides the source description, destination description
            // and payment id fields.
            relativeLayoutExtendSrcDstPayId.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppUtil.hideKeyboard();
                    toggleExtraFields();
                }
            });

            // The listener is attached before the initial check, so the first mode is set up the
            // same way as a user's choice.
            radioGroupSelector.setOnCheckedChangeListener(new CheckedChangeListener(DepositTransferActivity.this));

            radioGroupSelector.check(R.id.deposit_transfer_to_this_bank_radio);
            transactionExtraLayout.addView(rootView);

            // Paya is the default Sheba channel; switchToBank and setShebaDestination read these
            // radios to choose between Paya, Satna and Pol.
            radioButtonPaya.setChecked(true);

            // A source deposit that is already known with an active satchel hides the digital
            // option from the start, as setDeposit does later.
            ProgressUtil.setVisibility(radioButtonDigital, deposit != null && deposit.isSatchelActive() ? View.GONE : View.VISIBLE);
            LinearLayout layoutAcceptTerms = rootView.findViewById(R.id.confirm_accept_terms_layout);

            layoutAcceptTerms.setVisibility(View.GONE);

            CheckBox checkbox_accept_terms = (CheckBox) rootView.findViewById(R.id.checkbox_accept_terms);
            TextView title_terms = (TextView) rootView.findViewById(R.id.title_terms);

        } catch (Exception e) {
            e.getMessage();
        }
        super.initViews();
    }

    public RadioButton radioButtonDigital;
    public RadioButton radioButtonPol;
    public SegmentedRadioGroup radioGroupSelector;

    public LinearLayout rootView;
    public View moreLayout;
    public TextView textViewDestinationTitle;

    public Button destinationLayoutButton;
    public Button concernButton;

    public View otherOptionsLayout;

    public LinearLayout satchelLayout;
    public EditText satchelEdit;
    public Button satchelButton;

    public Button commissionButton;
    public EditText amountEdit;

    public EditText editTextOldConcern;
    public TextView textViewOldConcernTitle;
    public ImageView micOldConcernImageView;

    public ViewMobileInput mobileInputView;

    /**
     * Prefills the form once per pending input, in this order: a saved report, then a deposit
     * destination, then a Sheba destination. Each is consumed so that the next resume leaves the
     * form as the user left it. The periodic summary is refreshed on every resume, because the
     * static schedule may have been changed by another screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            if (transferReport != null) {
                loadTransferReport();
            } else if (depositDest != null) {
                radioGroupSelector.check(R.id.deposit_transfer_to_this_bank_radio);
                showThisBankMode(false);
                setOtherDestination(depositDest.clone(), false);
                depositDest = null;
            } else if (shebaDest != null) {
                radioGroupSelector.check(R.id.deposit_transfer_to_bank_radio);
                switchToBank(false);
                setShebaDestination(shebaDest.clone(), false);
                shebaDest = null;
            }

            updatePeriodicDisplay();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Writes the periodic summary when a start is set. Example: start S, type "1" and count 3 give
     * part1 + " S " + the week word + " " + part2 + " 3 " + part3, underlined, and the checkbox is
     * checked. A satchel source clears the schedule instead, and an empty start unchecks the box.
     * Visibility is then settled by updatePeriodicVisibility.
     */
    public void updatePeriodicDisplay() {
        ProgressUtil.setVisibility(periodicValue, View.GONE);
        if (deposit != null && deposit.isSatchelActive()) {
            resetPeriodicFields();
        } else {
            if (StringUtil.isNotEmpty(periodicStart)) {
                ProgressUtil.setVisibility(periodicValue, View.VISIBLE);
                String periodicTypeStr = "";
                periodicTypeStr = getString(R.string.periodic_type_text_part1) + " "
                        + periodicStart + " ";
                if (periodicType.equals("0")) {
                    periodicTypeStr += getString(R.string.periodic_type_day);
                }
                // If periodic type = 1, then weekly chosen, and if
                // periodic type = 2, then monthly
                else if (periodicType.equals("1")) {
                    periodicTypeStr += getString(R.string.periodic_type_week);
                } else if (periodicType.equals("2")) {
                    periodicTypeStr += getString(R.string.periodic_type_month);
                }

                periodicTypeStr += " " + getString(R.string.periodic_type_text_part2)
                        + " " + periodicCount + " "
                        + getString(R.string.periodic_type_text_part3);

                SpannableString content = new SpannableString(periodicTypeStr);
                content.setSpan(new UnderlineSpan(), 0, periodicTypeStr.length(), 0);
                periodicValue.setText(content);
                periodicCheckBox.setChecked(true);

            } else {
                if (periodicCheckBox != null)
                    periodicCheckBox.setChecked(false);
            }
        }
        updatePeriodicVisibility();
    }

    /**
     * Stores a commission deposit number as both the button's text and its tag; fillRequest and
     * prepareTransaction send the tag, so a null number leaves the current choice unchanged.
     */
    public final void setCommissionTag(String number) {
        if (number != null) {
            try {
                commissionButton.setText(number);
                commissionButton.setTag(number);
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    /**
     * The periodic row is shown only when the current type allows a periodic transfer and the
     * source has no active satchel; in every other case hidePeriodic also wipes the schedule.
     */
    public final void updatePeriodicVisibility() {
        try {
            if (type.hasPeriodicPossibility()) {
                ProgressUtil.setVisibility(periodicLayout, View.VISIBLE);
                if (deposit != null && deposit.isSatchelActive())
                    hidePeriodic();
            } else
                hidePeriodic();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Hides the periodic controls and clears the shared static schedule, so a later switch back
     * starts with no periodic transfer.
     */
    public void hidePeriodic() {
        try {
            ProgressUtil.setVisibility(periodicLayout, View.GONE);
            ProgressUtil.setVisibility(periodicValue, View.GONE);
            periodicCheckBox.setChecked(false);
            resetPeriodicFields();
            periodicValue.setText("");
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Sets up the in-bank layout: destination button, source and destination descriptions and the
     * more section are shown, while the concern fields, the Paya/Satna options, the rules link and
     * the mobile input are hidden. Satchel fields appear only for a satchel source. The commission
     * is cleared because it applies only to Sheba transfers. With clearDestination true, all three
     * destinations are emptied.
     */
    public void showThisBankMode(boolean clearDestination) {
        try {

            clearCommission();

            ProgressUtil.setVisibility(destinationLayoutButton, View.VISIBLE);
            ProgressUtil.setVisibility(extraSrcDstLayout, View.VISIBLE);
            ProgressUtil.setVisibility(layoutDestinationDesc, View.VISIBLE);
            ProgressUtil.setVisibility(moreLayout, View.VISIBLE);
            ProgressUtil.setVisibility(layoutConcern, View.GONE);
            ProgressUtil.setVisibility(concernButton, View.GONE);
            ProgressUtil.setVisibility(layoutConcernTitle, View.GONE);

            if (deposit != null && deposit.isSatchelActive())
                ProgressUtil.setVisibility(satchelLayout, View.VISIBLE);
            else
                ProgressUtil.setVisibility(satchelLayout, View.GONE);


            ProgressUtil.setVisibility(payaSatnaMainLayout, View.GONE);

            textViewRules.setVisibility(View.GONE);

            ProgressUtil.setVisibility(mobileInputView, View.GONE);
            radioId = R.id.deposit_transfer_to_this_bank_radio;

            String.valueOf(R.id.deposit_transfer_to_this_bank_radio);


            type = PaymentSource.Local;
            updatePeriodicVisibility();

            if (clearDestination) {
                clearDestinations();
            }

            // clearing the destinations changes the type, so it is set back
            type = PaymentSource.Local;

        } catch (Exception e) {
            e.getMessage();
        }
    }


    /**
     * Sets up the digital layout on the UI thread; the Thread object is used only as a Runnable
     * and is never started. showDigitalMode is called with clear true, so destinations are always
     * emptied here whatever clearDestination is, and type ends as Digital after that clearing.
     */
    public void switchToDigital(boolean clearDestination) {
        try {
            GeneralActivity.currentActivity.runOnUiThread(new Thread() {
                @Override
                public void run() {
                    try {
                        type = PaymentSource.Digital;

                        clearCommission();

                        ProgressUtil.setVisibility(mobileInputView, View.VISIBLE);
                        ProgressUtil.setVisibility(destinationLayoutButton, View.GONE);
                        ProgressUtil.setVisibility(periodicLayout, View.GONE);
                        ProgressUtil.setVisibility(extraSrcDstLayout, View.VISIBLE);
                        ProgressUtil.setVisibility(moreLayout, View.GONE);
                        ProgressUtil.setVisibility(layoutDestinationDesc, View.VISIBLE);
                        ProgressUtil.setVisibility(satchelLayout, View.GONE);
                        ProgressUtil.setVisibility(layoutConcern, View.VISIBLE);
                        ProgressUtil.setVisibility(concernButton, View.GONE);
                        ProgressUtil.setVisibility(layoutConcernTitle, View.VISIBLE);
                        setPayaSatnaVisibility(DepositTransferActivity.this, View.GONE);

                        radioId = R.id.deposit_transfer_to_digital_radio;
                        String.valueOf(R.id.deposit_transfer_to_digital_radio);


                        updatePeriodicVisibility();

                        if (clearDestination) {
                            clearDestinations();
                        }

                        showDigitalMode("", true);
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
            });

        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Sets up the Sheba layout on the UI thread. type comes from the checked channel: Satna, else
     * Pol, else Paya. A Satna transfer hides the extra source/destination fields. A source that is
     * null or has an active satchel is forced back to Paya, and Pol is hidden for a satchel
     * source. The concern button and the rules link are shown only in this mode.
     */
    public void switchToBank(boolean clear) {
        try {

            GeneralActivity.currentActivity.runOnUiThread(new Thread() {
                @Override
                public void run() {
                    try {
                        if (radioButtonSatna.isChecked())
                            type = PaymentSource.Satna;
                        else if (radioButtonPol.isChecked())
                            type = PaymentSource.Pol;
                        else
                            type = PaymentSource.Paya;

                        updateCommissionVisibility();

                        ProgressUtil.setVisibility(destinationLayoutButton, View.VISIBLE);
                        ProgressUtil.setVisibility(layoutDestinationDesc, View.GONE);
                        ProgressUtil.setVisibility(layoutConcern, View.VISIBLE);
                        ProgressUtil.setVisibility(concernButton, View.VISIBLE);
                        ProgressUtil.setVisibility(layoutConcernTitle, View.VISIBLE);
                        setupRulesText();

                        ProgressUtil.setVisibility(extraSrcDstLayout, radioButtonSatna.isChecked() ? View.GONE : View.VISIBLE);
                        ProgressUtil.setVisibility(satchelLayout, deposit != null && deposit.isSatchelActive() ? View.VISIBLE : View.GONE);

                        ProgressUtil.setVisibility(moreLayout, View.VISIBLE);

                        setPayaSatnaVisibility(DepositTransferActivity.this, View.VISIBLE);

                        if (deposit == null || deposit.isSatchelActive())
                            selectPayaOption();
                        if (deposit != null && deposit.isSatchelActive()) {
                            ProgressUtil.setVisibility(radioButtonPol, View.GONE);
                        } else {
                            ProgressUtil.setVisibility(radioButtonPol, View.VISIBLE);
                        }

                        ProgressUtil.setVisibility(mobileInputView, View.GONE);
                        radioId = R.id.deposit_transfer_to_bank_radio;
                        String.valueOf(R.id.deposit_transfer_to_bank_radio);


                        updatePeriodicVisibility();

                        if (clear) {
                            clearDestinations();
                        }

                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
            });

        } catch (Exception e) {
            e.getMessage();
        }

    }

    /**
     * Decides whether the commission row is visible. With no source deposit, Paya and Satna show
     * it and other types clear it. With a source that has no active satchel and a type other than
     * Pol, the row is shown and the tag defaults to the source's own number, so by default the
     * source pays. All other cases clear it.
     */
    public final void updateCommissionVisibility() {
        try {
            if (deposit == null) {
                switch (type) {
                    case Paya:
                    case Satna:
                        ProgressUtil.setVisibility(layoutCommission, View.VISIBLE);
                        break;
                    default:
                        clearCommission();
                        break;
                }
            } else if (type != PaymentSource.Pol && !deposit.isSatchelActive()) {
                ProgressUtil.setVisibility(layoutCommission, View.VISIBLE);
                setCommissionTag(deposit.getNumber());
            } else {
                clearCommission();
            }

        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Clearing the tag is what stops a commission code being sent, since fillRequest and
     * prepareTransaction only read a non-null tag.
     */
    public final void clearCommission() {
        try {
            if (commissionButton != null)
                commissionButton.setTag(null);

            ProgressUtil.setVisibility(layoutCommission, View.GONE);

        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Puts the form into digital mode. type is set after the optional clear, because clearing
     * would otherwise leave it as a Sheba type. A non-empty data value, such as a report's
     * destination mobile, is written into the mobile input.
     */
    public void showDigitalMode(String data, boolean clear) {
        try {
            if (clear) {
                clearDestinations();
            }

            type = PaymentSource.Digital;

            destinationLayoutButton.setTag(null);


            if (StringUtil.isNotEmpty(data)) {
                mobileInputView.setMobile(data);
            }

        } catch (Exception e) {
            e.getMessage();
        }

    }


    /**
     * Rebuilds the form from a past transfer record. Its numeric transferType maps back to a
     * channel: 23/24 Satna, 25/26 Paya, 54/55 Pol, 56/57 digital, and 8/9 read the flags on the
     * report. These match the operation codes set in prepareTransaction, so a record saved as Paya
     * (25) returns as Paya. A non-numeric type ends in the catch, and the report is still dropped
     * in finally.
     */
    public void loadTransferReport() {
        try {
            boolean satna = false;
            boolean paya = false;
            boolean pol = false;
            boolean digital = false;

            amountEdit.setText(transferReport.amount);

            switch (Integer.valueOf(transferReport.transferType)) {
                case 8:
                case 9:
                    satna = transferReport.isSatna();
                    paya = transferReport.isPaya();
                    break;
                case 23:
                case 24:
                    satna = true;
                    break;
                case 25:
                case 26:
                    paya = true;
                    break;
                case 54:
                case 55:
                    pol = true;
                    break;
                case 56:
                case 57:
                    digital = true;
                    break;
            }

            // The destination is looked up three ways, in this priority: as one of the user's own
            // deposits, as a saved other-deposit destination, or as a saved Sheba entry. For the
            // Sheba lookup, the stored number is passed through ByteEncoder.decode and read as a
            // BigInteger to recover its digits, the reverse of getDestinationNumber.
            Deposit deposit = ClipboardUtils.findDeposit(transferReport.destinationNumber);
            Deposit2 destinationDeposit = ClipboardUtils.findDestinationDeposit(transferReport.destinationNumber);

            Deposit2 shebaDestination = null;
            {

                if (StringUtil.isNotEmpty(transferReport.destinationNumber)) {
                    shebaDestination = BankDepositHelper.findEntry(AppUtil.toNumberString(new BigInteger(ByteEncoder.decode(transferReport.destinationNumber.getBytes())).toString()));
                }

            }

            clearDestinations();

            if (digital) {
                radioGroupSelector.check(R.id.deposit_transfer_to_digital_radio);
                showDigitalMode(transferReport.destinationMobile, false);
            } else {

                // The local variable deposit shadows the source-deposit field here, so a match
                // makes the destination one of the user's own deposits; the source is not changed.
                if (deposit != null) {
                    radioGroupSelector.check(R.id.deposit_transfer_to_this_bank_radio);
                    setLocalSource(deposit, false);
                } else if (destinationDeposit != null) {
                    radioGroupSelector.check(R.id.deposit_transfer_to_this_bank_radio);
                    setOtherDestination(destinationDeposit, false);
                } else if (shebaDestination != null) {
                    radioGroupSelector.check(R.id.deposit_transfer_to_bank_radio);
                    setShebaDestination(shebaDestination, false);
                } else if (StringUtil.isNotEmpty(transferReport.destinationNumber)) {
                    String formatedDestination = AppUtil.toNumberString(new BigInteger(ByteEncoder.decode(transferReport.destinationNumber.getBytes())).toString());
                    if (StringUtil.isNotEmpty(formatedDestination)) {
                        BankInfo bi = BankDepositHelper.getBankInfo(formatedDestination);
                        if (bi != null && bi.bankCode != null) {
                            radioGroupSelector.check(R.id.deposit_transfer_to_bank_radio);
                            Deposit2 dest = new Deposit2();
                            dest.number = formatedDestination;

                            setShebaDestination(dest, false);
                        }
                    }
                }


                // The channel radios are overwritten only when the report named one, so a plain
                // in-bank report keeps the current channel choice.
                if (paya || satna || pol) {
                    radioButtonPaya.setChecked(paya);
                    radioButtonSatna.setChecked(satna);
                    radioButtonPol.setChecked(pol);
                }
            }


            // The satchel fields follow the selected source deposit, which may be null.
            if (this.deposit != null && this.deposit.isSatchelActive()) {
                satchelEdit.setText(transferReport.satchelDescription);
                getActiveDescEdit().setText(transferReport.satchelDescription);
            }
            // A satchel source takes the report's expiry date when it has one; every other case
            // falls back to the ten-day default.
            if (this.deposit != null && this.deposit.isSatchelActive() && transferReport.expireDate != null)
                satchelButton.setText(DateFormatter.formatDate(transferReport.expireDate));
            else
                satchelButton.setText(DateUtil.getRelativeDate(10));

            // Only transfer types 8 and 9 carry a schedule. Each non-empty report field overwrites
            // the static value, and the periodic date is rebuilt from the report's transferCode.
            switch (Integer.valueOf(transferReport.transferType)) {
                case 8:
                case 9:
                    if (StringUtil.isNotEmpty(transferReport.periodicStart))
                        periodicStart = transferReport.periodicStart;
                    if (StringUtil.isNotEmpty(transferReport.periodType))
                        periodicType = transferReport.periodType;
                    if (StringUtil.isNotEmpty(transferReport.transferCount))
                        periodicCount = transferReport.transferCount;
                    if (StringUtil.isNotEmpty(transferReport.periodicLastDate))
                        relativeTerminationType = transferReport.periodicLastDate;
                    periodicDate = DateFormatter.formatDate(transferReport.transferCode);
                    break;
            }

            srcDescriptionEdit.setText(transferReport.sourceDescription);
            getActiveDescEdit().setText(transferReport.destDescription);

            if (StringUtil.isNotEmpty(transferReport.concernCode)) {
                concernButton.setTag(transferReport.concernCode);
                concernButton.setText(TransferFormUtils.getDescription(this, transferReport.concernCode));
            }
            if (transferReport.paymentId != null) {
                paymentEdit.setText(transferReport.paymentId);
            }

            // The extra fields are expanded when any of them received text, so prefilled values
            // are not hidden behind the collapsed header.
            if ((!StringUtil.isEmptyText(srcDescriptionEdit) || !StringUtil.isEmptyText(destDescriptionEdit) || !StringUtil.isEmptyText(paymentEdit))
                    && layoutPayId.getVisibility() != View.VISIBLE) {
                toggleExtraFields();
            }

            if (StringUtil.isNotEmpty(transferReport.commissionCode)) {
                setCommissionTag(transferReport.commissionCode);
            }
        } catch (Exception e) {
            e.getMessage();
        } finally {
            transferReport = null;
        }
    }

    /**
     * Makes one of the user's own deposits the destination. type becomes Local, the button's tag
     * holds the Deposit, its label is the alias or number, and destNumber is its number. With
     * null, the label returns to the mode's prompt and destNumber becomes "", which is how
     * clearDestinations empties it.
     */
    public void setLocalSource(Deposit deposit, boolean resetOthers) {
        try {
            if (resetOthers) {
                clearDestinations();
            }

            type = PaymentSource.Local;
            destinationLayoutButton.setTag(deposit);
            String data = "";
            if (deposit != null) {
                destinationLayoutButton.setText(deposit.getAliasORNumber());
                data = deposit.getNumber();
            } else {
                resetDestinationLabel();
            }

            destNumber = data;
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Makes a saved or entered other deposit the destination, with type Other. The label is the
     * formatted name unless the name is empty or equals the unknown-destination text, in which
     * case the number is shown. Example: a name equal to transfer_Dest_Unknown and number N give
     * the label N. destNumber takes the number, or "" for null.
     */
    public void setOtherDestination(Deposit2 destination, boolean resetOthers) {
        try {


            if (resetOthers) {
                clearDestinations();
            }

            type = PaymentSource.Other;
            destinationLayoutButton.setTag(destination);

            String data = "";
            if (destination != null) {
                if (StringUtil.isNotEmpty(shebaName = destination.name)) {
                    if (!(destination.name.equals(GeneralActivity.currentActivity.getString(R.string.transfer_Dest_Unknown)))) {
                        destinationLayoutButton.setText(TextUtil.formatAccount(shebaName, true));
                    } else {
                        destinationLayoutButton.setText(destination.number);
                    }
                } else
                    destinationLayoutButton.setText(destination.number);
                data = destination.number;
            } else {
                resetDestinationLabel();
            }

            destNumber = data;
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Makes a Sheba the destination; type follows the channel radios, Paya first, then Pol, else
     * Satna. When BankDepositHelper knows the bank, its name is added in brackets, so name X at
     * bank B shows as the formatted X followed by " (B)". An unknown bank shows the bare number.
     * shebaNumber takes the number, or "" for null.
     */
    public void setShebaDestination(Deposit2 destination, boolean resetOthers) {
        if (resetOthers) {
            clearDestinations();
        }
        destinationLayoutButton.setTag(destination);

        type = radioButtonPaya.isChecked() ? PaymentSource.Paya : radioButtonPol.isChecked() ? PaymentSource.Pol : PaymentSource.Satna;

        String data = "";
        if (destination != null) {
            shebaName = destination.name;
            BankInfo bankinfo = BankDepositHelper.getBankInfo(destination.number);
            if (bankinfo != null && bankinfo.bankCode != null) {
                String bankTitle = (bankinfo.name == null ? "" : bankinfo.name);
                if (!bankTitle.equals(""))
                    bankTitle = " (" + bankTitle + ")";
                if (StringUtil.isNotEmpty(shebaName) && !shebaName.equals(getString(R.string.transfer_Dest_Unknown)))
                    destinationLayoutButton.setText(String.format("%s%s", TextUtil.formatAccount(destination.name, true), bankTitle));
                else
                    destinationLayoutButton.setText(String.format("%s%s", destination.number, bankTitle));
            } else
                destinationLayoutButton.setText(destination.number);
            data = destination.number;
        } else {
            resetDestinationLabel();
        }
        shebaNumber = data;
    }

    /**
     * Restores the destination prompt for the last applied mode: the Sheba prompt in bank mode,
     * and the general destination prompt otherwise.
     */
    public void resetDestinationLabel() {
        try {
            if (getSelectedRadioId() == R.id.deposit_transfer_to_bank_radio)
                destinationLayoutButton.setText(R.string.transfer_Sheba);
            else
                destinationLayoutButton.setText(R.string.transfer_Destination);

        } catch (Exception e) {
            e.getMessage();
        }

    }

    /**
     * Empties destNumber, shebaNumber, the button's tag and label through the three setters.
     * Because setShebaDestination runs last, type ends as a Sheba type; callers that need another
     * type set it again afterwards.
     */
    public void clearDestinations() {
        setLocalSource(null, false);
        setOtherDestination(null, false);
        setShebaDestination(null, false);
    }


    /**
     * Shown by validateInput when no destination is chosen outside bank mode.
     */
    public String getDefaultErrorMessage() {
        return getString(R.string.transfer_Alert25);
    }

    // whether the optional fields are all empty (no base hook of this name)
    public boolean isInputEmpty() {
        // True only when the source description, the active description and the payment id are all
        // empty and no periodic transfer is checked.
        if (srcDescriptionEdit.length() <= 0 && getActiveDesc().length() <= 0
                && paymentEdit.length() <= 0 && !periodicCheckBox.isChecked()) {
            return !((Object) this instanceof CardActivationCodeConfirmActivity);
        }
        return false;
    }


    /**
     * Chooses the request class. A checked periodic box wins, with periodicTypeCode "1" for Paya,
     * "2" for Satna and "0" otherwise. Otherwise a satchel source sending Paya or Satna gets
     * SatchelTransferRequest. Satna gets CommissionTransferRequest, Paya and Pol get
     * PayaSatnaTransferRequest with channel 0 and 1, and digital gets DigitalTransferRequest. A
     * Local or Other transfer gets SatchelRequest or TransferRequest, depending on the satchel
     * flag.
     */
    @Override
    public TransactionRequest createRequest() {
        BaseTransferRequest request;
        if (periodicCheckBox.isChecked()) {
            PeriodicTransferRequest periodicRequest = new PeriodicTransferRequest();
            request = periodicRequest;
            switch (type) {
                case Paya:
                    periodicRequest.periodicTypeCode = "1";
                    break;
                case Satna:
                    periodicRequest.periodicTypeCode = "2";
                    break;
                default:
                    periodicRequest.periodicTypeCode = "0";
                    break;
            }
        } else {
            if (deposit.isSatchelActive() && (type == PaymentSource.Satna || type == PaymentSource.Paya))
                return new SatchelTransferRequest();
            request = type == PaymentSource.Satna ?
                    new CommissionTransferRequest() : (type == PaymentSource.Paya ?
                    new PayaSatnaTransferRequest(0) : (type == PaymentSource.Pol ? new PayaSatnaTransferRequest(1) :
                    (type == PaymentSource.Digital) ? new DigitalTransferRequest() :
                            (deposit.isSatchelActive() ? new SatchelRequest() : new TransferRequest())));
        }
        return request;
    }

    /**
     * Copies the form into the request from createRequest; the casts rely on that choice, with
     * Digital getting a DigitalTransferRequest and every other type a DepositTransferRequest. The
     * amount loses its thousands separators, so "1,250,000" becomes "1250000" before
     * TextUtil.clean.
     */
    @Override
    public void fillRequest() {
        super.fillRequest();
        String amount = TextUtil.clean(AppUtil.removeChar(amountEdit.getText().toString(), ','));

        if (type == PaymentSource.Digital) {
            ((DigitalTransferRequest) request).mobile = (mobileInputView.getMobile());
            ((DigitalTransferRequest) request).description = (getDescription());
            ((DigitalTransferRequest) request).amount = (amount);
        } else {
            ((DepositTransferRequest) request).source = (type == PaymentSource.Pol
                    ? BankDepositHelper.addIrPrefix(AppUtil.formatNumber(TextUtil.clean(new BigInteger(ByteEncoder.decode(getDestinationNumber().getBytes())).toString()), 24))
                    : TextUtil.clean(getDestinationNumber()));
            ((DepositTransferRequest) request).amount = (amount);
            ((DepositTransferRequest) request).kind = ("1");
            ((DepositTransferRequest) request).sourceDesc = (AppUtil.normalize(srcDescriptionEdit.getText().toString()));
            ((DepositTransferRequest) request).destDesc = (AppUtil.normalize(getActiveDesc()));
            ((DepositTransferRequest) request).paymentId = (paymentEdit.getText().toString());

            // officialNo starts as "1", so every request carries a transfer code; a periodic
            // transfer then replaces it with periodicDate minus its first two characters.
            if (officialNo.length() > 0) {
                ((DepositTransferRequest) request).transferCode = (TextUtil.clean(officialNo));

            }
            if (periodicCheckBox.isChecked()) {
                ((PeriodicTransferRequest) request).periodicStart = (periodicStart);
                ((PeriodicTransferRequest) request).periodicType = (periodicType);
                ((PeriodicTransferRequest) request).periodicCount = (periodicCount);
                ((PeriodicTransferRequest) request).periodicLastDate = (relativeTerminationType);
                ((DepositTransferRequest) request).transferCode = (TextUtil.clean(periodicDate.substring(2)));
            }

            ((DepositTransferRequest) request).description = (getDescription());

            // The concern code is sent only in bank mode and only once a concern has been picked
            // into the button's tag.
            if (radioGroupSelector.getCheckedRadioButtonId() == R.id.deposit_transfer_to_bank_radio && concernButton.getTag() != null) {
                ((DepositTransferRequest) request).concernCode = (concernButton.getTag().toString());
            }
            // A commission goes on a periodic request when periodic is checked, and otherwise only
            // when the source has no active satchel, where the request is cast to
            // CommissionTransferRequest.
            if (type.hasCommissionPossibility() && commissionButton.getTag() != null) {
                if (periodicCheckBox.isChecked()) {

                    ((PeriodicTransferRequest) request).commissionCode = (commissionButton.getTag().toString());
                } else if (!deposit.isSatchelActive()) {
                    ((CommissionTransferRequest) request).commissionCode = (commissionButton.getTag().toString());
                }
            }
        }

    }

    /**
     * The record is created as an AccountType, which prepareTransaction and onTransactionSuccess
     * cast it back to.
     */
    @Override
    public TransactionRecord createTransaction() {
        return transaction = new AccountType();
    }

    /**
     * Fills the AccountType record before the base class handles it, so super.prepareTransaction
     * must stay last. A bank-to-bank transfer also stores the IBAN form of the Sheba and the
     * destination's name. The periodic fields are copied whenever a start is set. The operation
     * code follows the channel: 8 periodic, 54 Pol, 56 digital, 25 Paya (37 from a satchel
     * source), 23 Satna, and 32 for an in-bank transfer from a satchel source.
     */
    @Override
    public void prepareTransaction() throws ServiceException {
        AccountType transaction = ((AccountType) this.transaction);
        transaction.sourceNumber = (deposit.getNumber());
        transaction.description = (getDescription());
        transaction.destinationNumber = (getDestinationNumber());
        if (type.isBankToBank())
            transaction.alternateDestination = BankDepositHelper.formatIban(AppUtil.toNumberString(getDestination().number));
        transaction.amount = (AppUtil.removeChar(amountEdit.getText().toString(), ','));
        transaction.setDestinationName(type.isBankToBank() ? getDestination().name : "");
        // satchelNumber is refreshed only for a satchel source, so other sources keep its last
        // value.
        if (deposit.isSatchelActive())
            satchelNumber = satchelEdit.getText().toString();
        transaction.transferCode = officialNo;
        if (!periodicStart.equals("")) {
            transaction.periodicStart = periodicStart;
            transaction.periodType = periodicType;
            transaction.transferCount = periodicCount;
            transaction.periodicLastDate = relativeTerminationType;
            transaction.transferCode = TextUtil.clean(periodicDate.substring(2));
            if (type == PaymentSource.Paya)
                transaction.periodicTransferType = String.valueOf(1);
            else if (type == PaymentSource.Satna)
                transaction.periodicTransferType = String.valueOf(2);
            else
                transaction.periodicTransferType = String.valueOf(0);
        }
        transaction.satchelDescription = satchelNumber;
        // The first two characters of the expiry text are dropped before cleaning, as with
        // periodicDate; a source without an active satchel stores an empty expiry.
        if (deposit.isSatchelActive())
            transaction.expireDate = TextUtil.clean(satchelButton.getText().toString().substring(2));
        else
            transaction.expireDate = "";
        transaction.sourceDescription = AppUtil.normalize(srcDescriptionEdit.getText().toString());
        transaction.destDescription = AppUtil.normalize(getActiveDesc());
        transaction.paymentId = paymentEdit.getText().toString();
        // Only a satchel source records which channel it used: "0" for Paya and "1" for Satna.
        if (deposit.isSatchelActive()) {
            switch (type) {
                case Paya:
                    transaction.payaSatnaCode = "0";
                    break;
                case Satna:
                    transaction.payaSatnaCode = "1";
                    break;
                default:
                    break;
            }
        }
        // Outside bank mode, or with no concern picked, the record's concern code is set to ""
        // rather than left as it was.
        if (radioGroupSelector.getCheckedRadioButtonId() == R.id.deposit_transfer_to_bank_radio && concernButton.getTag() != null)
            transaction.concernCode = concernButton.getTag().toString();
        else
            transaction.concernCode = "";
        if (commissionButton.getTag() != null && !deposit.isSatchelActive()) {
            transaction.commissionCode = (commissionButton.getTag().toString());

        }

        if (type == PaymentSource.Digital) {
            transaction.destinationMobile = (mobileInputView.getMobile());
        }

        if (periodicCheckBox.isChecked()) {
            transaction.setOperation(8);
        } else {
            switch (type) {
                case Pol:
                    transaction.setOperation(54);
                    break;
                case Digital:
                    transaction.setOperation(56);
                    break;
                case Paya:
                    transaction.setOperation(deposit.isSatchelActive() ? 37 : 25);
                    break;
                case Satna:
                    transaction.setOperation(23);
                    break;
                default:
                    if (deposit.isSatchelActive())
                        transaction.setOperation(32);
                    break;
            }
        }
        super.prepareTransaction();
    }

    /**
     * The bank's answer to a transfer between deposits (the answer handler's job, as CardTransferActivity takes the
     * card's inquiry; the channel's handler base is not in the build): the form's request only sets the transfer out,
     * answered requestCode#1#destination owner#needToFactor; a refusal (requestCode#code#message) is shown. The
     * confirmation (DepositTransferConfirmActivity) gets the record with the owner and sends the transfer itself.
     * likewise a Paya, Satna or periodic transfer (their confirmations PayaTransferConfirmActivity,
     * SatnaTransferConfirmActivity, PeriodicTransferConfirmActivity; the owner is the Sheba's); Pol is sent in one step.
     * a digital one (its mobile's account owner) by DigitalTransferConfirmActivity, as o.DigitalTransferHandler opens it.
     */
    @Override
    public void onTransactionSuccess() {
        // Answers that do not open a confirmation go to the base handling: a null request or
        // answer, a Pol request, or any request class not listed here. A Pol request with an
        // answer that readInquiryAnswer cannot read stops here without the base handling. Every
        // other case continues to the confirmation below.
        if (request == null || request.answer == null || (request.getClass() != TransferRequest.class && request.getClass() != CommissionTransferRequest.class
                && request.getClass() != SatchelRequest.class && request.getClass() != SatchelTransferRequest.class && request.getClass() != DigitalTransferRequest.class && !(request instanceof PayaSatnaTransferRequest && ((PayaSatnaTransferRequest) request).channelType == 0) && !(request instanceof PeriodicTransferRequest))) {
            // a refused Pol transfer (sent in one step) shows the bank's message, and the form stays
            if (request instanceof PayaSatnaTransferRequest && request.answer != null && readInquiryAnswer() == null)
                return;
            super.onTransactionSuccess();
            return;
        }
        // An answer that readInquiryAnswer cannot read opens nothing.
        final o.FieldResponse answer = readInquiryAnswer();
        if (answer == null) {
            return;
        }
        final AccountType report = (AccountType) transaction;
        // Commas in the answer's message become spaces in the destination name; for example "A,B"
        // becomes "A B", and a null message gives "".
        report.destinationName = answer.message != null ? answer.message.replace(",", " ") : "";
        runOnUiThread(() -> {
            // a Satna transfer is confirmed by its own screen, a Paya one by Paya's, a periodic one by the periodic confirmation (as TransferReportSender picks it),
            // one from a deposit with a satchel by the satchel's (as o.SatchelTransferConfirmRequest picks it), a Paya from it by the satchel's Paya
            // confirmation (as ShebaCorrectionActivity picks it)
            // a Sheba whose owner the bank names not: the owner's name is asked first (ShebaCorrectionActivity, as the
            // app's answer handler o.TransferReportSender opens it), which opens the confirmation of its transaction type
            int shebaType = request instanceof PeriodicTransferRequest ? 8 : request instanceof SatchelTransferRequest ? 37
                    : request instanceof PayaSatnaTransferRequest ? 25 : request instanceof CommissionTransferRequest ? 23 : 0;
            if (shebaType != 0 && report.destinationName.isEmpty()) {
                Intent correction = new Intent(GeneralActivity.currentActivity, ShebaCorrectionActivity.class);
                correction.putExtra("transferReport", report);
                correction.putExtra("transactionType", shebaType);
                correction.putExtra("need_to_factor", "1".equals(answer.getSuffix()));
                GeneralActivity.currentActivity.startActivity(correction);
                return;
            }
            // The confirmation screen is chosen by request class, with the first matching test
            // winning; TransferRequest and anything unmatched go to
            // DepositTransferConfirmActivity. The record and a need_to_factor flag, true only when
            // the answer's suffix is "1", travel as extras.
            Intent intent = new Intent(GeneralActivity.currentActivity, request instanceof PeriodicTransferRequest ? PeriodicTransferConfirmActivity.class
                    : request instanceof SatchelRequest ? SatchelTransferConfirmActivity.class
                    : request instanceof SatchelTransferRequest ? SatchelPayaSatnaTransferConfirmActivity.class
                    : request instanceof PayaSatnaTransferRequest ? PayaTransferConfirmActivity.class
                    : request instanceof CommissionTransferRequest ? SatnaTransferConfirmActivity.class
                    : request instanceof DigitalTransferRequest ? DigitalTransferConfirmActivity.class : DepositTransferConfirmActivity.class);
            intent.putExtra("transferReport", report);
            intent.putExtra("need_to_factor", "1".equals(answer.getSuffix()));
            GeneralActivity.currentActivity.startActivity(intent);
        });
    }

    /** The bank's answer to a Pol transfer (sent in one step) goes to the app's o.ScrollTransferResponse: its tracking number shown, the record kept with it. */
    @Override
    protected o.ChannelAnswerHandler createAnswerHandler(byte[] answer) {
        // Only a Pol request, which is PayaSatnaTransferRequest with channel 1, gets
        // ScrollTransferResponse, built with the record's id and the raw answer; every other
        // request returns null.
        return request instanceof PayaSatnaTransferRequest && ((PayaSatnaTransferRequest) request).channelType == 1
                ? new o.ScrollTransferResponse(transaction.getRecId(), answer, null) : null;
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.service_TransferMoney);
    }

    /**
     * Returns the first error found, or the base result when the form passes. A missing source
     * always fails first. A digital transfer then needs a source without a satchel, a valid mobile
     * and an amount. Other transfers need a satchel expiry for a satchel source, a destination, a
     * destination different from the source, an amount, and a clean getFieldsError.
     */
    @Override
    public String validateInput() {
        if (deposit == null) {
            return getString(R.string.transfer_Alert26);
        }
        if (type == PaymentSource.Digital) {
            if (deposit.isSatchelActive()) {
                return getString(R.string.transfer_Alert45);
            }
            if (!StringUtil.isNotEmpty(mobileInputView.getMobile())) {
                return getString(R.string.transfer_Alert46);
            } else if (!ActivationMessageUtil.isValidMobile(mobileInputView.getMobile()))
                return getString(R.string.bill_Alert4);

            if (amountEdit.length() <= 0)
                return getString(R.string.transfer_Alert24);

            String error = getFieldsError();
            if (error.length() == 0) {
                return super.validateInput();
            } else
                return error;
        } else {
            if (deposit.isSatchelActive() && satchelButton.length() == 0)
                return getString(R.string.transfer_Alert15);

            // With neither destination set, bank mode asks for a Sheba (Alert36) and the other
            // modes show the general destination error.
            if (!StringUtil.isNotEmpty(destNumber) && !StringUtil.isNotEmpty(shebaNumber)) {
                if (getSelectedRadioId() != R.id.deposit_transfer_to_bank_radio)
                    return getDefaultErrorMessage();
                return getString(R.string.transfer_Alert36);
            } else {
                // A deposit-to-deposit transfer to the source's own number is refused; the number
                // must also pass AppUtil.isDepositNumber for this check to apply.
                if (type.isDepositToDeposit() && AppUtil.isDepositNumber(destNumber) && deposit.getNumber().equals(destNumber))
                    return getString(R.string.transfer_Alert32);
                else {
                    if (amountEdit.length() > 0) {
                        // Before the final checks, the cached entries for the source and any local
                        // destination are marked with setUpdate(false).
                        if (type == PaymentSource.Local) {
                            Deposit localDestination = DepositCache.getDeposits().get(getDestinationNumber());
                            if (localDestination != null)
                                localDestination.setUpdate(false);
                        }
                        DepositCache.getDeposits().get(deposit.getNumber()).setUpdate(false);
                        String error = getFieldsError();
                        if (error.length() == 0) {
                            return super.validateInput();
                        } else
                            return error;
                    } else
                        return getString(R.string.transfer_Alert24);
                }
            }

        }
    }

    /**
     * Checks the free-text fields in order and returns the first error, or "" when they pass. A
     * satchel source needs a satchel description, and every text field is checked with
     * UiUtils.containsUnsupportedChars. In bank mode with a bank-to-bank type, a concern and a
     * non-empty description are also required.
     */
    public final String getFieldsError() {
        if (deposit.isSatchelActive() && satchelEdit.length() == 0)
            return getString(R.string.transfer_Alert28);

        if (UiUtils.containsUnsupportedChars(satchelEdit.getText().toString()))
            return getString(R.string.transaction_Alert7);

        if (UiUtils.containsUnsupportedChars(srcDescriptionEdit.getText().toString()))
            return getString(R.string.transaction_Alert7);

        String desc = getActiveDesc();
        if (UiUtils.containsUnsupportedChars(desc))
            return getString(R.string.transaction_Alert7);

        if (UiUtils.containsUnsupportedChars(paymentEdit.getText().toString()))
            return getString(R.string.transaction_Alert7);

        if (getSelectedRadioId() == R.id.deposit_transfer_to_bank_radio && type.isBankToBank()) {
            if (concernButton.getTag() == null)
                return getString(R.string.transfer_Alert34);

            if (StringUtil.isEmpty(desc))
                return getString(R.string.transfer_Alert41);

            if (UiUtils.containsUnsupportedChars(desc))
                return getResources().getString(R.string.transaction_Alert7);
        }

        return "";
    }

    /**
     * Transactions are sent through the shared transactionService from ServiceLocator.
     */
    @Override
    public TransactionService createService() {
        return ServiceLocator.getInstance().transactionService;
    }

    /**
     * Returns the text that serves as the destination description for the last applied mode.
     * Digital uses the concern text field, and this-bank uses the destination description. Bank
     * mode uses the concern text field only while type is bank-to-bank, and otherwise returns "".
     * Any failure also gives "".
     */
    public final String getActiveDesc() {

        String text = "";

        try {

            if (getSelectedRadioId() == R.id.deposit_transfer_to_digital_radio)
                return editTextOldConcern.getText().toString();
            if (getSelectedRadioId() == R.id.deposit_transfer_to_this_bank_radio)
                return destDescriptionEdit.getText().toString();
            return getSelectedRadioId() == R.id.deposit_transfer_to_bank_radio && type.isBankToBank() ? editTextOldConcern.getText().toString() : text;

        } catch (Exception e) {
            e.getMessage();
            return "";
        }

    }

    /**
     * The editable counterpart of getActiveDesc; loadTransferReport writes the report's
     * description into whichever field this returns.
     */
    public final EditText getActiveDescEdit() {
        switch (getSelectedRadioId()) {
            case R.id.deposit_transfer_to_digital_radio:
            case R.id.deposit_transfer_to_bank_radio:
                return editTextOldConcern;
            default:
                return destDescriptionEdit;
        }
    }

    /**
     * Takes the first recognizer result and cleans it; missing extras or an empty list end in the
     * catch and give "".
     */
    public final String getSpeechResult(Intent data) {
        try {
            ArrayList<String> mText = data
                    .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            return TextUtil.clean(mText.get(0));
        } catch (Exception e) {
            e.getMessage();
        }

        return "";
    }

    /**
     * Builds a new Deposit2 on each call, holding shebaName and the Sheba or in-bank number,
     * chosen by whether type is bank-to-bank.
     */
    public final Deposit2 getDestination() {
        Deposit2 dest = new Deposit2();
        dest.name = shebaName;
        dest.number = type.isBankToBank() ? shebaNumber : destNumber;
        return dest;
    }

    /**
     * For a bank-to-bank type, the Sheba's digits are read as a BigInteger, its byte array is
     * encoded with ByteEncoder, and the result is returned as a String; loadTransferReport and
     * fillRequest reverse this with ByteEncoder.decode. Other types return destNumber unchanged.
     */
    public final String getDestinationNumber() {
        if (type.isBankToBank())
            return new String(ByteEncoder.encode(new BigInteger(AppUtil.toNumberString(getDestination().number)).toByteArray())); // the record keeps the Base64 of the Sheba's digits as an integer (TransferReportSender reads it so)
        else
            return destNumber;
    }

    /**
     * Restores the static schedule defaults; called at view setup, by hidePeriodic, and for a
     * satchel source in updatePeriodicDisplay.
     */
    public static void resetPeriodicFields() {
        periodicStart = "";
        periodicType = "0";
        periodicCount = "";
        periodicDate = DateUtil.getRelativeDate(1);
        relativeTerminationType = "";
    }

    /**
     * Shows or hides the Paya/Satna/Pol options together with the rules link; textViewRules must
     * already have been found by setupRulesText.
     */
    public static void setPayaSatnaVisibility(DepositTransferActivity activity, int visibility) {
        ProgressUtil.setVisibility(activity.payaSatnaMainLayout, visibility);
        activity.textViewRules.setVisibility(visibility);
    }

    /**
     * Forces the Paya channel: the other radios are unchecked first, type becomes Paya, and the
     * commission and periodic rows are recomputed for it.
     */
    public void selectPayaOption() throws Exception {

        {
            radioButtonSatna.setChecked(false);
            radioButtonPol.setChecked(false);
            radioButtonPaya.setChecked(true);
        }

        type = PaymentSource.Paya;
        updateCommissionVisibility();
        updatePeriodicVisibility();

        ProgressUtil.setVisibility(extraSrcDstLayout, View.VISIBLE);
    }

    /**
     * Opens the source-deposit picker limited to DepositType.CanTransferWithoutSatchel; the chosen
     * deposit's number comes back on request 1032 and becomes the commission tag.
     */
    public View.OnClickListener seeCreditCodeListOnclick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            try {

                Intent intent = new Intent(DepositTransferActivity.this, EntitySourceDepositSelectActivity.class);
                intent.putExtra("depositType", DepositType.CanTransferWithoutSatchel);
                startActivityForResult(intent, 1032);

            } catch (Exception e) {
                e.getMessage();
            }
        }
    };

    /**
     * Both the periodic row and its summary text open the periodic settings through
     * PeriodicTransferClickListener. The static schedule is reset at each setup, so a new screen
     * starts without a periodic transfer, and Paya is checked as the default channel.
     */
    public void initPeriodicViews() {
        // periodic
        periodicLayout = rootView.findViewById(R.id.deposit_transfer_periodic_layout);
        periodicCheckBox = (CheckBox) rootView.findViewById(R.id.deposit_transfer_periodic_CheckBox);
        periodicValue = (TextView) rootView.findViewById(R.id.deposit_transfer_periodic_value_TextView);


        periodicLayout.setOnClickListener(new PeriodicTransferClickListener(this));

        periodicValue.setOnClickListener(new PeriodicTransferClickListener(this));

        // Reset periodic values
        resetPeriodicFields();

        radioButtonPaya = (RadioButton) rootView.findViewById(R.id.radioButtonPaya);
        radioButtonPaya.setChecked(true);
    }

    /**
     * Flips the payment id and description panel and swaps the header between its open and close
     * wording; loadTransferReport calls it only when the panel is hidden.
     */
    public void toggleExtraFields() {

        if (layoutPayId.getVisibility() == View.VISIBLE) {
            ProgressUtil.setVisibility(layoutPayId, View.GONE);
            textViewExtendSrcDstPayId.setText(R.string.transfer_Description_plus_open);
        } else {
            ProgressUtil.setVisibility(layoutPayId, View.VISIBLE);
            textViewExtendSrcDstPayId.setText(R.string.transfer_Description_plus_close);

        }

    }

    /**
     * Finds the rules link, shows it with underlined text and makes it open the Paya rules; it
     * runs at setup and again on every switch to bank mode.
     */
    public void setupRulesText() {
        try {
            textViewRules = (TextView) rootView.findViewById(R.id.textViewRules);
            ProgressUtil.setVisibility(textViewRules, View.VISIBLE);


            String txt = getString(R.string.cmd_rule);
            SpannableString spannableString = new SpannableString(txt);
            spannableString.setSpan(new UnderlineSpan(), 0, txt.length(), 0);
            textViewRules.setText(spannableString);

            textViewRules.setOnClickListener(new o.OpenPayaRulesListener(this));

        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Gates bank mode behind a fingerprint check when the profile's settings require one for Sheba
     * transfers. The callback is also stored in the static IFingerPrintServiceCallback.instance.
     * Success switches to bank mode and clears destinations, and failure restores the previous
     * mode through refreshSelectedOption. With the check disabled, bank mode is applied at once,
     * clearing destinations only when byPassIfDisabled is true.
     */
    public void startFingerPrintTransfer(boolean byPassIfDisabled) {
        IFingerPrintServiceCallback.instance = this.FingerPrintServiceWSSayadCallbackFailure = new IFingerPrintServiceCallback() {
            @Override
            public void onSuccess(String result) {
                switchToBank(true);
            }

            @Override
            public void onFailure(String result) {

                refreshSelectedOption();
            }

        };


        TransactionType target = TransactionType.TransferSheba;
        if (FingerprintSettings.get(AppUtil.isSecondaryProfile()).isEnabled(target))
            FingerprintAuthenticator.authenticate(this, target, FingerPrintServiceWSSayadCallbackFailure);
        else
            switchToBank(byPassIfDisabled);
    }

    /**
     * In this-bank mode the button opens the deposit source selector. In bank mode it opens the
     * saved-Sheba list (request 1022) when depositDao returns any Deposit2 entry for kind 1, and
     * otherwise opens ShebaActivity with an empty Deposit2 to enter one (request 1008). Digital
     * mode opens nothing.
     */
    public View.OnClickListener createDestinationClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Intent intent;
                switch (radioGroupSelector.getCheckedRadioButtonId()) {
                    case R.id.deposit_transfer_to_this_bank_radio:
                        DepositSourceNavigator.getInstance(DepositTransferActivity.this).openSourceSelector(o.TransactionType.Deposit, true);
                        break;
                    case R.id.deposit_transfer_to_bank_radio:
                        boolean supported = ServiceLocator.getInstance().depositDao.load(Deposit2.class, 1, null).length > 0;

                        if (supported) {
                            intent = new Intent(DepositTransferActivity.this, EntityDestinationShebaSelectActivity.class);
                            startActivityForResult(intent, 1022);

                        } else {
                            DepositTransferActivity _this = DepositTransferActivity.this;
                            Intent newIntent = new Intent(_this, ShebaActivity.class);
                            newIntent.putExtra("deposit", new Deposit2());
                            _this.startActivityForResult(newIntent, 1008);
                        }
                        break;
                }
            }
        };
    }


    /**
     * A view tagged "ok" hides the keyboard before the base handling. Microphone taps are then
     * logged with the same codes the speech results return on: 1101 source, 1102 destination, 1105
     * concern.
     */
    @Override
    public void onClick(View v) {
        if (v != null && v.getTag() != null && v.getTag().toString().equals("ok"))
            AppUtil.hideKeyboard();

        super.onClick(v);

        if (v == micSrcDescImageView)
            AnalyticsUtil.track(1101);
        else if (v == micDstDescImageView)
            AnalyticsUtil.track(1102);
        else if (v == micOldConcernImageView)
            AnalyticsUtil.track(1105);
    }


    // The transfer's reason as its button shows it: the request's and the report's description
    public final String getDescription() {
        // The button's label is read even in this-bank mode, where the concern button is hidden.
        return concernButton.getText().toString();
    }
}
