/*
 * Shared base for Sayad cheque screens that build a list of entries before moving on. A
 * RecyclerView shows the items from getItems, an identification type is chosen from a dialog, and
 * an identification code is typed with optional suggestions. The add button and confirmed
 * deletions go to SayadChequeParentViewModel, whose listChange LiveData triggers refreshing the
 * list and the empty view and, after an Add, resetting the code fields. Subclasses supply the
 * layout, view model, adapter, items and next screen. sendRequest opens that screen for a result,
 * and a RESULT_OK reply with the matching request code finishes this screen with RESULT_OK as
 * well.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.text.InputFilter;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import databinding.SayadChequeParentBinding;
import dialog.BankListRequester;
import common.ConfirmCallback;
import selection.SelectionItem;
import support.ListAction;
import recycler.CeilingAdapter;

import mob.banking.android.pasargad.R;

import o.SuggestionAdapter;
import mobile.banking.application.MobileApplication;
import o.DialogHelper;
import o.CustomerTypeMapper;
import mobile.banking.util.SelectionDialogUtil;
import mobile.banking.viewmodel.SayadChequeParentViewModel;

public abstract class SayadChequeParentActivity<T> extends SayadActivity {

    public static final int DEFAULT_CODE = 0;
    public SayadChequeParentBinding binding;
    public RecyclerView.Adapter recyclerAdapter;
    public SuggestionAdapter codeAdapter;

    public SelectionItem[] typeArray;

    /**
     * The position argument is ignored; the row to delete is read later from the clicked view's
     * tag.
     */
    public CeilingAdapter.CeilingClickListener deleteClickListener = new CeilingAdapter.CeilingClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            showDeleteDialog(view);
        }
    };

    /**
     * Depends on binding and viewModel, which initHook creates through getLayoutId and
     * setupViewModel.
     */
    @Override
    public void initViews() {
        try {
            binding.headerText.setText(getHeaderText());
            binding.recyclerView.setExpanded(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            binding.recyclerView.setLayoutManager(layoutManager);
            // Adapter setup has its own try, so a failure there still lets the empty view, click
            // handlers, observer and suggestions be set up.
            try {
                setupAdapter();
                binding.recyclerView.setAdapter(recyclerAdapter);
                binding.recyclerView.setNestedScrollingEnabled(false);
            } catch (Exception e) {
                e.getMessage();
            }
            updateEmptyView();
            binding.typeField.setOnClickListener(this);
            binding.addButton.setOnClickListener(this);
            binding.spacingDecoration.setSpacing(getSpacing());
            // onItemsChanged runs once here for the initial list and again on each listChange
            // event.
            onItemsChanged();
            ((SayadChequeParentViewModel) viewModel).listChange.observe(this, new Observer<ListAction>() {
                @Override
                public void onChanged(@Nullable ListAction chequeAction) {
                    try {
                        // The inner try keeps onItemsChanged and the Add reset running even if
                        // refreshing the views fails.
                        try {
                            updateEmptyView();
                            recyclerAdapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.getMessage();
                        }
                        onItemsChanged();
                        // Only an Add clears the code fields; other list actions keep what was
                        // typed.
                        if (chequeAction != null && chequeAction.equals(ListAction.Add))
                            resetCodeFields();
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
            });
            // The allowsCodeEntry flag is passed through, and the returned adapter is kept in
            // codeAdapter so onClick can reattach it when a legal type is picked.
            codeAdapter = CustomerTypeMapper.buildSuggestionView(currentActivity, allowsCodeEntry(), binding.idCodeInput);
            super.initViews();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Returns the code input to its blank state: no suggestions, the default label and hint, empty
     * text and the placeholder type text. It is called after an Add and after the next screen is
     * opened.
     */
    public void resetCodeFields() {
        try {
            binding.idCodeInput.setAdapter(null);
            binding.codeLabel.setText(getString(R.string.identificationCode));
            binding.idCodeInput.setText("");
            binding.idCodeInput.setHint(getString(R.string.identificationCodeHint));
            binding.typeField.setText(getString(R.string.identificationCodeType));
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public void showDeleteDialog(final View anchor) {
        try {
            ConfirmCallback listener = new ConfirmCallback() {
                @Override
                public void onPositive() {
                    try {
                        // The anchor view's tag must hold the row index as an Integer; otherwise
                        // the cast throws, the exception is caught, and nothing is removed.
                        int position = (int) anchor.getTag();
                        ((SayadChequeParentViewModel) viewModel).onItemRemoved(position);
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }

                @Override
                public void onNegative() {

                }
            };
            String message = getDialogMessage2();
            String btnLeftTxt = MobileApplication.appContext.getString(R.string.cmd_Cancel);
            String btnRightTxt = MobileApplication.appContext.getString(R.string.cmd_Ok);
            // The title is empty; OK is the confirming button and Cancel does nothing.
            DialogHelper.showMessage("", message, btnRightTxt, btnLeftTxt, listener);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.cheque_Register);
    }

    @Override
    public void sendRequest() {
        try {
            // Opened for a result with getRequestCode so onActivityResult can recognise the reply;
            // the code fields are reset right after the launch.
            Intent intent = new Intent(this, getNextActivityClass());
            startActivityForResult(intent, getRequestCode());
            resetCodeFields();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public boolean hasActionButton() {
        return false;
    }

    @Override
    public void initHook() {
        try {
            binding = DataBindingUtil.setContentView(this, getLayoutId());
            setupViewModel();
            binding.setViewModel((SayadChequeParentViewModel) viewModel);
            typeArray = CustomerTypeMapper.getCustomerTypes();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public abstract void setupAdapter();

    public abstract int getLayoutId();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Any other request code, or a result other than RESULT_OK, leaves this screen open.
            if (requestCode != getRequestCode() || resultCode != RESULT_OK)
                return;
            setResult(RESULT_OK);
            currentActivity.finish();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void onClick(final View v) {
        try {
            if (v == binding.typeField) {
                BankListRequester requester = new BankListRequester() {
                    @Override
                    public void onResult(Object object) {
                        try {
                            try {
                                // After a type is picked, suggestions are attached only for a
                                // legal type. The label then follows the chosen type, the hint is
                                // cleared and the code length limit is reapplied.
                                if (((SayadChequeParentViewModel) viewModel).isLegalType())
                                    binding.idCodeInput.setAdapter(codeAdapter);
                                else
                                    binding.idCodeInput.setAdapter(null);
                            } catch (Exception e) {
                                e.getMessage();
                            }
                            binding.codeLabel.setText(CustomerTypeMapper.labelToIdLabel(binding.typeField.getText().toString()));
                            binding.idCodeInput.setHint("");
                            applyLengthFilter();
                        } catch (Exception e) {
                            e.getMessage();
                        }
                    }
                };
                if (typeArray != null)
                    SelectionDialogUtil.show(getString(R.string.identificationCodeType), typeArray, binding.typeField, requester);
            } else if (v == binding.addButton) {
                ((SayadChequeParentViewModel) viewModel).onSubmitClick(v);
            }
            // super.onClick runs for every clicked view, including the type field and the add
            // button.
            super.onClick(v);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public abstract String getDialogMessage2();

    public abstract ArrayList<T> getItems();

    public abstract int getSpacing();

    public abstract String getHeaderText();

    public abstract Class getNextActivityClass();

    public abstract int getRequestCode();

    /**
     * Hook for subclasses, empty here. It runs after the initial setup and after each list change.
     */
    public void onItemsChanged() {

    }

    public final void updateEmptyView() {
        try {
            int visibility = View.GONE;
            // emptyView is visible when there is at least one item and gone when the list is
            // empty.
            if (getItems().size() != 0)
                visibility = View.VISIBLE;
            binding.emptyView.setVisibility(visibility);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public boolean allowsCodeEntry() {
        // Returns false only for SayadChequeRegisterReceiversActivity; any other subclass that
        // does not override this passes true to buildSuggestionView.
        return !(this instanceof SayadChequeRegisterReceiversActivity);
    }

    public void applyLengthFilter() {
        try {
            // The maximum code length comes from the view model's getErrorCode, and this filter
            // replaces any earlier filters on idCodeInput.
            InputFilter.LengthFilter maxLengthFilter = new InputFilter.LengthFilter(((SayadChequeParentViewModel) viewModel).getErrorCode());
            binding.idCodeInput.setFilters(new InputFilter[]{maxLengthFilter});
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public abstract void setupViewModel();

}
