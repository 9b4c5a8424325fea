/*
 * Runs the first step of registering a Sayad cheque, collecting serial, bank, destination sheba,
 * account and cheque type into a SayadLevel1ViewModel through the SayadChequeRegisterBinding
 * layout. initHook inflates the layout and asks the subclass for the view model. initViews then
 * wires the buttons and may preselect the bank. Each picker writes its choice both into a view and
 * into the view model. Destination results arrive in onActivityResult through static fields.
 * sendRequest opens the subclass's next step, and an OK result from that step finishes the current
 * activity.
 */
package mobile.banking.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;

import common.AppConstants;

import j6.SayadConstants;

import databinding.SayadChequeRegisterBinding;

import entity.Deposit2;

import kotlin.jvm.internal.Intrinsics;

import mob.banking.android.pasargad.R;

import mobile.banking.dialog.MessageBoxController;
import mobile.banking.rest.entity.PostLoginConfigResponse;
import mobile.banking.rest.service.IResultCallback;
import mobile.banking.util.AccountSelector;
import mobile.banking.util.BankUtil;
import o.BankDepositHelper;
import mobile.banking.util.StringUtil;
import mobile.banking.view.InputRowComponent;
import mobile.banking.viewmodel.SayadLevel1ViewModel;

import o.BankInfo;
import selection.SelectionItem;

import common.RecordTable;
import common.DatabaseManager;

public abstract class SayadLevel1Activity extends SayadActivity {

    /**
     * Set in initHook; the methods below read their views through it and rely on initHook having
     * run first.
     */
    public SayadChequeRegisterBinding binding;

    /**
     * onClick uses this to request the bank list asynchronously.
     */
    public BankUtil bankUtil = new BankUtil();

    @Override
    public void initHook() {
        try {
            // The layout is inflated first, and createViewModel must assign viewModel before it is
            // reset or bound below.
            this.binding = (SayadChequeRegisterBinding) DataBindingUtil.setContentView(this, R.layout.activity_sayad_cheque_register);
            createViewModel();

            try {
                Intent intent = getIntent();
                // Only a true resetModel extra clears the model; a missing extra or a null intent
                // keeps its earlier state.
                if (intent != null && intent.getBooleanExtra("resetModel", false)) {
                    ((SayadLevel1ViewModel) this.viewModel).resetModel();
                }
            } catch (Exception e) {
                e.getMessage();
            }

            this.binding.setViewModel((SayadLevel1ViewModel) this.viewModel);
            // The serial field's left icon is made visible and starts the request through
            // backClickListener.
            ImageView imageLeft = this.binding.serialInput.getImageLeft();
            imageLeft.setVisibility(View.VISIBLE);
            imageLeft.setOnClickListener(this.backClickListener);

            this.binding.accountButton.setVisibility(View.VISIBLE);
            this.binding.accountButton.setOnClickListener(this.accountSelectorListener);

            this.binding.contentLayout.setOnTouchListener(new TouchListener(this));

        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        try {
            // Request code 1022 is the saved-destination picker started in onClick; its choice
            // arrives through the static EntityDestinationShebaSelectActivity.selectedItem and is
            // cloned before use.
            if (requestCode == 1022) {
                Deposit2 deposit = EntityDestinationShebaSelectActivity.selectedItem;
                if (deposit != null) {
                    setDestination(deposit.clone(), true);
                } else if (this.binding.destinationButton.getTag() != null && (this.binding.destinationButton.getTag() instanceof Deposit2) && BankDepositHelper.findEntry(((Deposit2) this.binding.destinationButton.getTag()).shebaNumber) == null) {
                    setDestination(null, false);
                }
            } else if (requestCode == 1008) {
                Deposit2 deposit2 = ShebaActivity.savedDeposit;
                if (deposit2 != null) {
                    setDestination(deposit2.clone(), true);
                    ShebaActivity.savedDeposit = null;
                }
            } else if (requestCode == getNextRequestCode() && resultCode == RESULT_OK) {
                GeneralActivity.currentActivity.finish();
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void onClick(View view) {
        try {
            if (view == this.binding.bankButton) {
                try {
                    // The bank list is fetched asynchronously and handed to a ConfirmationCallback
                    // built with this activity and 1.
                    this.bankUtil.requestBankListAsync(new ConfirmationCallback(this, 1), this);
                } catch (Exception e) {
                    e.getMessage();
                }
            } else if (view == this.binding.destinationButton) {
                RecordTable store = DatabaseManager.getInstance().shebaTable;
                String defaultValue = AppConstants.DEFAULT_VALUE;
                new Deposit2();
                // If the sheba table load returns at least one record, the saved-destination
                // picker opens without its add icon; if it returns none, ShebaActivity opens with
                // an empty Deposit2 for a new entry.
                if (store.load(Deposit2.class, 1, null).length > 0) {
                    Intent intent = new Intent(this, EntityDestinationShebaSelectActivity.class);
                    intent.putExtra("keyShowAddIcon", false);
                    startActivityForResult(intent, 1022);
                } else {
                    try {
                        Intent intent2 = new Intent(this, ShebaActivity.class);
                        intent2.putExtra("deposit", new Deposit2());
                        startActivityForResult(intent2, 1008);
                    } catch (Exception e2) {
                        e2.getMessage();
                    }
                }
            } else if (view == this.binding.chequeTypeButton) {
                showChequeTypeDialog();
            }
            // The base onClick runs after every branch, including for views not matched above.
            super.onClick(view);
        } catch (Exception e3) {
            e3.getMessage();
        }
    }

    public void onBankSelected(SelectionItem selectionItem) {
        try {
            // The selection's value is turned into a string and its first character is dropped, so
            // a value of "1055" gives the bank code "055". An empty value makes substring throw,
            // and that is caught before any field is set.
            this.viewModel.setBankCode(String.valueOf(selectionItem.value).substring(1));
            this.viewModel.setBankName(selectionItem.title);
            this.viewModel.setBankLogo(selectionItem.icon);
            this.binding.bankButton.setText(selectionItem.title);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void sendRequest() {
        try {
            // onActivityResult checks the code from getNextRequestCode to decide when to finish on
            // RESULT_OK.
            startActivityForResult(new Intent(this, getNextStepActivity()), getNextRequestCode());
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Must differ from 1022 and 1008, because onActivityResult tests those codes first.
     */
    public abstract int getNextRequestCode();

    // Selects the bank automatically when only one bank is supported
    public final void loadSupportedBanks() {
        try {
            PostLoginConfigResponse configResponse = support.PostLoginConfigCache.Companion.getConfig();
            if (configResponse == null || configResponse.getPichakSupportedBanks() == null) {
                String[] pichakSupportedBanks = SayadConstants.SAYAD_SUPPORTED_BANKS;
                Intrinsics.checkNotNullExpressionValue(pichakSupportedBanks, "SAYAD_SUPPORTED_BANKS");
                new ArrayList(java.util.Arrays.asList(pichakSupportedBanks));
            }
            // The bank list comes from the cached post-login config, with SAYAD_SUPPORTED_BANKS
            // used when the config or its list is null.
            PostLoginConfigResponse configResponse2 = support.PostLoginConfigCache.Companion.getConfig();
            ArrayList supportedBanksList;
            if (configResponse2 == null || (supportedBanksList = configResponse2.getPichakSupportedBanks()) == null) {
                String[] defaultBanks = SayadConstants.SAYAD_SUPPORTED_BANKS;
                Intrinsics.checkNotNullExpressionValue(defaultBanks, "SAYAD_SUPPORTED_BANKS");
                supportedBanksList = new ArrayList(java.util.Arrays.asList(defaultBanks));
            }
            // Loading runs only when exactly one bank is supported; with more than one, the user
            // picks a bank through the bank button.
            if (supportedBanksList.size() == 1) {
                PostLoginConfigResponse configResponse3 = support.PostLoginConfigCache.Companion.getConfig();
                ArrayList filteredBanks;
                if (configResponse3 == null || (filteredBanks = configResponse3.getPichakSupportedBanks()) == null) {
                    String[] defaultBanks = SayadConstants.SAYAD_SUPPORTED_BANKS;
                    Intrinsics.checkNotNullExpressionValue(defaultBanks, "SAYAD_SUPPORTED_BANKS");
                    filteredBanks = new ArrayList(java.util.Arrays.asList(defaultBanks));
                }
                // The callback selects the bank only when the filtered load returns exactly one
                // item; on failure the bank stays unselected.
                BankUtil.loadBanksFiltered(this, filteredBanks, new IResultCallback() {
                    @Override
                    public void onFailure(Object errorMessage) {
                        String message = (String) errorMessage;
                    }

                    @Override
                    public void onSuccess(Object result) {
                        SelectionItem[] banks = (SelectionItem[]) result;
                        try {
                            if (banks.length == 1) {
                                onBankSelected(banks[0]);
                            }
                        } catch (Exception e) {
                            e.getMessage();
                        }
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                    }
                });
            }
        } catch (Exception e2) {
            e2.getMessage();
        }
    }

    public View.OnClickListener backClickListener = view -> startRequest();

    public View.OnClickListener accountSelectorListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                // The selector opens with the trimmed text of the account input and answers
                // through one of two callbacks: one for an account number that was typed or
                // chosen, one for a picked account.
                AccountSelector.select(GeneralActivity.currentActivity, InputRowComponent.getText(binding.accountInput).trim(), new AccountSelector.AccountSelectorCallback() {
                    @Override
                    public void onAccountNumberSelected(SelectionItem selectionItem) {
                        try {
                            InputRowComponent.setTextValue(binding.accountInput, selectionItem.title);
                            // Moves the caret to the end of the newly inserted number.
                            binding.accountInput.binding.inputEditText.setSelection(selectionItem.title.length());
                            viewModel.setAccountNumber(String.valueOf(selectionItem.title));
                        } catch (Exception e) {
                            e.getMessage();
                        }
                    }

                    @Override
                    public void onAccountSelected(SelectionItem selectionItem) {
                        try {
                            // The value must be a String; any other type throws
                            // ClassCastException, which is caught before the tag, text or view
                            // model change.
                            String value = (String) selectionItem.value;
                            binding.accountButton.setTag(value);
                            binding.accountButton.setText(selectionItem.title);
                            viewModel.setAccountId(String.valueOf(selectionItem.value));
                            viewModel.setAccountTitle(String.valueOf(selectionItem.title));
                        } catch (Exception e) {
                            e.getMessage();
                        }
                    }
                });
            } catch (Exception e) {
                e.getMessage();
            }
        }
    };

    /**
     * When focus is true, the method first calls itself with null to clear the tag and text, then
     * applies dest. A null dest ends with the destSheba placeholder text and no view model update.
     */
    public void setDestination(Deposit2 dest, boolean focus) {
        try {
            if (focus) {
                setDestination(null, false);
            }
            this.binding.destinationButton.setTag(dest);
            if (dest != null) {
                String fakeSourceName = dest.name;
                BankInfo info = BankDepositHelper.getBankInfo(dest.shebaNumber);
                // When the bank info has a non-empty name, the label gets a suffix, so a missing
                // name with bank "B" shows the sheba number followed by " (B)". A name that is
                // null, empty or the unknown-destination text is replaced by the sheba number; any
                // other name goes through StringUtil.getDisplayName. Without bank info, only the
                // sheba number is shown.
                if (info != null && info.name != null) {
                    String auxBankName = info.name;
                    if (auxBankName == null) {
                        auxBankName = "";
                    }
                    if (!auxBankName.equals("")) {
                        auxBankName = " (" + auxBankName + ")";
                    }
                    if (fakeSourceName == null || fakeSourceName.length() <= 0 || fakeSourceName.equals(getString(R.string.transfer_Dest_Unknown))) {
                        this.binding.destinationButton.setText(String.format("%s%s", new Object[]{dest.shebaNumber, auxBankName}));
                    } else {
                        this.binding.destinationButton.setText(String.format("%s%s", new Object[]{StringUtil.getDisplayName(dest.name, true), auxBankName}));
                    }
                } else {
                    this.binding.destinationButton.setText(dest.shebaNumber);
                }
                // Only a non-null destination updates the view model's sheba number.
                this.viewModel.setShebaNumber(dest.shebaNumber);
                return;
            }
            this.binding.destinationButton.setText(R.string.destSheba);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void initViews() {
        try {
            this.binding.stepView.setStep(1);
            this.binding.bankButton.setOnClickListener(this);
            this.binding.destinationButton.setOnClickListener(this);
            this.binding.serialInput.binding.inputEditText.requestFocus();
            // The automatic bank choice starts before the parent initViews runs; its result comes
            // back through a callback.
            loadSupportedBanks();
            super.initViews();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void onScanResult(String result) {
        try {
            InputRowComponent.setTextValue(this.binding.serialInput, "");
            InputRowComponent.setTextValue(this.binding.serialInput, result);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public boolean hasActionButton() {
        return false;
    }

    public SelectionItem[] getChequeTypes() {
        // Each item's title is shown in the dialog, and its string value, "1" or "4", is what
        // showChequeTypeDialog stores as the cheque type.
        return new SelectionItem[]{new SelectionItem(0, getString(R.string.normalCheque), 0, "1"), new SelectionItem(1, getString(R.string.itemCheque), 0, "4")};
    }

    public final void showChequeTypeDialog() {
        try {
            mobile.banking.dialog.AlertDialog2.DialogBuilder alertDialogBuilder = newDialogBuilder();
            alertDialogBuilder.setTitle(R.string.chequeType);
            alertDialogBuilder.params.itemLayout = R.layout.view_simple_row;

            SelectionItem[] items = getChequeTypes();

            DialogInterface.OnClickListener itemSelected = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        // getChequeTypes is built again on each click; which still points at the
                        // right item because the array always comes back in the same order as the
                        // shown list.
                        SelectionItem selectedItem = getChequeTypes()[which];
                        viewModel.setChequeType(selectedItem.value.toString());
                        binding.chequeTypeButton.setText(selectedItem.title);
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
            };

            mobile.banking.dialog.AlertDialog2.Params selectionParams = alertDialogBuilder.params;
            selectionParams.items = items;
            selectionParams.itemClickListener = itemSelected;
            // The cancel button uses NoOpListener, and cancelable is set to true.
            alertDialogBuilder.setCancelButton(getString(R.string.cancel), NoOpListener.INSTANCE);
            alertDialogBuilder.params.cancelable = true;
            alertDialogBuilder.show();

        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * The activity that sendRequest opens with getNextRequestCode.
     */
    public abstract Class getNextStepActivity();

    /**
     * Must assign viewModel to a SayadLevel1ViewModel, because initHook casts and binds it right
     * after this call.
     */
    public abstract void createViewModel();
}
