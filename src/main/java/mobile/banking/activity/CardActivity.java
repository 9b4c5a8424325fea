/*
 * Adds or edits a stored card, with its number, title, expiry month and year, and an optional
 * CVV2. The calling screen passes in the card, a map of saved cards keyed by card number, and the
 * last used order. initLayout reads these, and onPageReady fills the fields and attaches text
 * watchers that move focus between fields. validateForm rejects bad card-number groups, duplicate
 * numbers, and incomplete expiry, title or CVV2. sendRequest asks whether to keep an entered CVV2.
 * saveCard then copies the inputs into the card, saves it through the card repository and returns
 * the number to the caller. A camera scan, allowed by permission 1302, can fill the expiry fields
 * through handleCardIntent.
 */
package mobile.banking.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.HashMap;

import exception.ServiceException;
import mob.banking.android.pasargad.R;

import mobile.banking.dialog.AlertDialog2;
import mobile.banking.util.AlertUtil;
import o.CardNumberHelper;
import mobile.banking.util.AppUtil;
import mobile.banking.util.ProgressUtil;
import mobile.banking.util.StringUtil;
import model.CardInfo;
import service.ServiceLocator;


public class CardActivity extends CardSuperActivity {

    /**
     * The card being edited. A new card arrives with an empty number, and every field is
     * overwritten by fillCardFromInputs before saving.
     */
    public CardInfo card;
    /**
     * Saved cards keyed by number, used by validateForm to reject a number that another card
     * already has.
     */
    public HashMap<String, CardInfo> cardsByNumber = new HashMap<>();
    /**
     * Empty for a new card. For an edited card it holds the digits of the starting number, so
     * keeping that number does not count as a duplicate.
     */
    public String originalCardNumber = "";
    /**
     * Kept in fields so onCardFieldsReady can remove the same watcher instances that
     * onCardNumberFilled added.
     */
    public TextWatcher expYearWatcher, expMonthWatcher, cvv2Watcher;
    public EditText expMonthField;
    public EditText expYearField;
    public EditText cvv2Field;


    @Override
    public void sendRequest() {
        try {
            // An empty CVV2 is saved straight away. Otherwise the user chooses whether to store
            // it, and closing the dialog without a button saves nothing.
            if (cvv2Field.length() == 0) {
                saveCard(false);
            } else {
                AlertDialog2.DialogBuilder dialogBuilder = newDialogBuilder();
                dialogBuilder.params.title = getString(R.string.account_save_cvv2_title);
                dialogBuilder.params.message = getString(R.string.account_save_cvv2);
                dialogBuilder.setNegativeButton(R.string.account_save_cvv2_without, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        saveCard(false);
                    }
                });
                dialogBuilder.setPositiveButton(R.string.account_save_cvv2_with, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        saveCard(true);
                    }
                });
                dialogBuilder.params.dismissListener = new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                    }
                };
                dialogBuilder.show();
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * The inputs are copied into card, saved through the repository, and the result is sent back.
     * A save failure shows an alert and keeps the screen open because returnCardResult is not
     * reached.
     */
    public void saveCard(boolean isCvv2) {
        try {
            fillCardFromInputs(isCvv2);
            ServiceLocator.getInstance().cardRepository.save(card);
            returnCardResult();
        } catch (ServiceException ex) {
            showInfo("", getString(R.string.main_Alert1));
        } catch (Exception ex) {
            showInfo("", getString(R.string.main_Alert1));
            ex.getMessage();
        }
    }

    @Override
    public void initLayout() {
        try {
            setContentView(R.layout.activity_card);

            cvv2Field = (EditText) findViewById(R.id.cardCVV2);
            TextView cvv2Label = (TextView) findViewById(R.id.cardCVV2TextView);
            expMonthField = (EditText) findViewById(R.id.cardExpDate1);
            expYearField = (EditText) findViewById(R.id.cardExpDate2);
            //----------------------------------------------------------------------------------------------------------------------------------
            // retrieve the card passed from the previous screen
            Bundle bundle = getIntent().getExtras();
            // Without extras, card stays null and onPageReady fills nothing.
            if (bundle != null) {
                //get card from previous screen
                card = (CardInfo) bundle.get("card");
                //get hash map from previous screen
                cardsByNumber = (HashMap<String, CardInfo>) bundle.getSerializable("cardHashMap");
                // Defaults to 0, so the first new card gets order 1.
                int lastId = bundle.getInt("lastOrder", 0);

                // a new card gets the next order
                if (StringUtil.isEmpty(card.cardNumber)) {
                    // A new card takes the next order: with lastOrder 4 it gets 5.
                    card.order = lastId + 1;
                }
                // an existing card keeps its number for the duplicate check
                else {
                    // Every non-digit is removed, so "12-34" becomes "1234".
                    originalCardNumber = card.cardNumber.replaceAll("[^\\d]", "");
                }
            }
        } catch (Exception ex) {
            ex.getMessage();
        }
        // The superclass runs after the fields are found and card is set.
        super.initLayout();
    }

    @Override
    public void onPageReady() {
        try {
            super.onPageReady();

            //add textWatcher
            onCardNumberFilled();

            //populate input with card information
            if (card != null) {

                // The description field shows the card's title.
                accountIdField.setText(StringUtil.toDisplayText(card.title, true));

                cvv2Field.setText(card.cvv2);
                String expDate = card.expireDate;
                // The expiry is stored as month "/" year, as fillCardFromInputs builds it, so the
                // split reverses that. A value without "/" gives one part and leaves both fields
                // unchanged.
                String[] splittedExpDate = expDate.split("/");
                if (splittedExpDate.length > 1) {
                    expMonthField.setText(splittedExpDate[0]);
                    expYearField.setText(splittedExpDate[1]);
                }
                if (!StringUtil.isEmpty(card.cardNumber)) {
                    // The stored number has no dashes, so dashes are added before it is shown.
                    cardNumberLayout.setCardNumber(CardNumberHelper.addDashes(card.cardNumber));
                    cardNumberLayout.ownerHelper.refresh();
                }

                // Set page title
                if (titleView != null && card.title.trim().length() > 0) {
                    titleView.setText(StringUtil.toDisplayText(card.title, true));
                }

            }

        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    @Override
    public String validateForm() {
        // Stays null when every check passes. Otherwise only the first failing check's message is
        // returned.
        String alertMsg = null;
        if (!CardNumberHelper.allGroupsValid(cardNumberLayout.firstPart, cardNumberLayout.secondPart,
                cardNumberLayout.thirdPart, cardNumberLayout.fourthPart)) {
            //card is invalid
            alertMsg = getResources().getString(R.string.account_Alert5);
        } else {
            //get new card number value
            String newCardNumValue = cardNumberLayout.getCardNumber();

            //check if new card number value has been saved before
            Boolean isExistingCardNumber = false;
            try {
                // A null map means there is nothing to compare against, so no duplicate is
                // possible.
                isExistingCardNumber = this.cardsByNumber != null && this.cardsByNumber.containsKey(newCardNumValue);
                //a match is allowed only when it is the card being modified
                if (isExistingCardNumber) {
                    // A match is an error only when it is not the card's own starting number.
                    // Editing a card without changing its number passes.
                    if (!originalCardNumber.equals(newCardNumValue)) {
                        isExistingCardNumber = true;
                    } else {
                        isExistingCardNumber = false;
                    }
                }
            } catch (Exception x) {
                x.getMessage();
            }

            if (isExistingCardNumber) {
                alertMsg = getResources().getString(R.string.account_Alert7);
            }else {
                //check if expiry fields are filled
                if (!(expMonthField.getText().toString().trim().length() != 0
                        && expYearField.getText().toString().trim().length() != 0)) {
                    //card's validation code is not valid
                    alertMsg = getResources().getString(R.string.account_Alert2);
                } else if (expMonthField.getText().toString().trim().length() != 0
                        && expYearField.getText().toString().trim().length() != 0 && !(Integer.parseInt(expYearField.getText().toString().trim()) >= 1 && Integer.parseInt(expYearField.getText().toString().trim()) <= 12)) {
                    //expire month is not between 1 and 12
                    alertMsg =
                            getResources().getString(R.string.account_Alert2);
                } else if (expMonthField.getText().toString().trim().length() < 2) {
                    //card's expire year is not valid
                    alertMsg =
                            getResources().getString(R.string.account_Alert16);
                } else if (accountIdField == null || accountIdField.getText() == null || accountIdField.getText().toString().trim().length() == 0) {
                    //description is not valid
                    alertMsg =
                            getResources().getString(R.string.account_Alert0);
                } else if (EditTextUtil.getLength(cvv2Field) > 0
                                && EditTextUtil.getLength(cvv2Field) < 3) {
                    //cvv2 is set but shorter than 3 digits
                    alertMsg =
                            getResources().getString(R.string.account_Alert14);
                }
            }
        }

        // A CVV2 of zero length passes. One or two characters is rejected, and three or more
        // passes this check.
        return alertMsg;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean isGranted = false;
        // The request counts as granted if any single result was granted.
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                isGranted = true;
            }
        }
        if (isGranted) {
            // For request 1302 a progress indicator is shown, then the camera scanner starts with
            // request code 100.
            if (requestCode == 1302) {
                ProgressUtil.showProgress(this, getString(R.string.waitMessage));
                startActivityForResult(new Intent(this, CameraScannerActivity.class), 100);
            }
        } else if (!shouldShowRequestPermissionRationale("android.permission.CAMERA")) {
            AlertUtil.showMessage(this, 1, getString(R.string.accessCameraPermissionDeny),
                    AlertUtil.AlertType.Success);
        }
    }

    /**
     * Reads the title, number, expiry and CVV2 from the form and writes them into card. Exceptions
     * are caught here, so saveCard goes on to save whatever was already assigned.
     */
    public void fillCardFromInputs(boolean isCvv2) {
        try {
            //get fields values
            String faName = AppUtil.normalizeText(accountIdField.getText().toString());

            String cardNo = cardNumberLayout.getCardNumber();
            // The number is stored without dashes, matching how onPageReady adds them back for
            // display.
            cardNo =
                    CardNumberHelper.stripDashes(cardNo);
            // The month and year are joined as typed, so "01" and "02" give "01/02".
            String expDate =
                            expMonthField.getText().toString() +
                            "/" +
                            expYearField.getText().toString();
            //keep cvv2 only if requested
            String cvv2Value;
            if (isCvv2) {
                cvv2Value =
                        cvv2Field.getText().toString();
            } else {
                // When the user chose not to keep it, an empty CVV2 replaces any stored value.
                cvv2Value = "";
            }
            //fill from fields
            card.title = faName;
            card.cardNumber = cardNo;
            card.cvv2 = cvv2Value;
            card.expireDate = expDate;
        } catch (Exception x) {
            x.getMessage();
        }
    }

    @Override
    public View getNextView() {
        // The CVV2 field is the view placed after the card number.
        return cvv2Field;
    }

    public void returnCardResult() {
        try {
            Intent data = new Intent();
            // The card number is sent as the layout returns it, not in the dash-stripped form that
            // was saved.
            data.putExtra("card_number", cardNumberLayout.getCardNumber());
            // send data back to the parent activity
            setResult(RESULT_OK, data);

            finish();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    // change focus of fields automatically
    @Override
    public void onCardNumberFilled() {
        try {
            // Once the month has two or more characters, focus goes to the description if the year
            // holds a number from 1 to 12, and to the year otherwise.
            this.expMonthWatcher = new TextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        if (s.length() > 1) {
                            if (expYearField.length() > 0 && AppUtil.isNumeric(expYearField.getText().toString()) && Integer.valueOf(expYearField.getText().toString()) > 0 && Integer.valueOf(expYearField.getText().toString()) < 13) {
                                accountIdField.requestFocus();
                                accountIdField.setSelection(accountIdField.getText().toString().length());
                            } else {
                                expYearField.requestFocus();
                                expYearField.setSelection(expYearField.getText().toString().length());
                            }
                        }
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }
            };

            this.expYearWatcher = new TextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (s != null) {
                        try {
                            boolean isYearValid = false;
                            // The year counts as complete when it is exactly two characters long,
                            // or when it is numeric and passes the range test.
                            if (s.length() == 2
                                    || ((s.length() > 0)
                                    && AppUtil.isNumeric(s.toString())
                                    && Integer.valueOf(expYearField.getText().toString()) > 1
                                    && Integer.valueOf(expYearField.getText().toString()) < 13)) {
                                isYearValid = true;
                            }
                            //check if year has selected but month hasn't completed
                            if (isYearValid && expMonthField.length() == 0
                                    || s.toString().length() == 0) {
                                //focus on month field
                                expMonthField.requestFocus();
                                expMonthField.setSelection(expMonthField.getText().toString().length());
                            } else if (isYearValid) {
                                //focus on description field
                                accountIdField.requestFocus();
                                accountIdField.setSelection(accountIdField.getText().toString().length());
                            }
                        } catch (Exception e) {
                            e.getMessage();
                        }
                    }
                }
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
            };
            // When the CVV2 reaches four characters, focus moves on to the expiry month.
            this.cvv2Watcher = new TextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        // if length is more than 3 move focus to the next field
                        if (s.length() > 3) {
                            expMonthField.requestFocus();
                            expMonthField.setSelection(expMonthField.getText
                                    ().toString().length());
                        }
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }
            };
            // The three watchers stay attached until onCardFieldsReady removes them.
            cvv2Field.addTextChangedListener(cvv2Watcher);
            expMonthField.addTextChangedListener(expMonthWatcher);
            expYearField.addTextChangedListener(expYearWatcher);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void onCardFieldsReady() {
        try {
            // Removal only works with the very instances that were added, which is why they are
            // kept in fields.
            cvv2Field.removeTextChangedListener(cvv2Watcher);
            expMonthField.removeTextChangedListener(expMonthWatcher);
            expYearField.removeTextChangedListener(expYearWatcher);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void clearFields() {
        try {
            // The superclass clears its own fields first, then the CVV2 and expiry fields are
            // emptied.
            super.clearFields();
            cvv2Field.setText("");
            expMonthField.setText("");
            expYearField.setText("");
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public String getTitleText() {
        return getString(R.string.account_New);
    }

    @Override
    public int getToastDuration() {
        return 7000;
    }

    @Override
    public String getToastMessage() {
        return getString(R.string.cardScanSuccess);
    }

    @Override
    public void handleCardIntent(Intent result) {
        try {
            // The scanner result carries the expiry under "pDate". An empty or missing value
            // leaves the fields unchanged.
            String expDate = result.getStringExtra("pDate");
            if (!StringUtil.isEmpty(expDate)) {
                String[] splittedExpDate = expDate.split("/");
                if (splittedExpDate != null) {
                    // Only the last two characters of the first part become the month, so "1203"
                    // gives "03". A part shorter than two characters throws and is caught, so the
                    // fields are left unchanged.
                    expMonthField.setText(splittedExpDate[0].substring(splittedExpDate[0].length() - 2, splittedExpDate[0].length()));
                    if (splittedExpDate.length >= 2) {
                        expYearField.setText(splittedExpDate[1]);
                    }
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
