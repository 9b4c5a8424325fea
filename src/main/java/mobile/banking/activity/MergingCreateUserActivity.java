/*
 * Lets the user set a username and password for a merged-bank account, using the bank id and
 * optional username from the authentication response passed in the intent extras. initHook binds
 * the layout, adds show-password eyes to both password fields, reads the extras, prefills the form
 * and registers observers on the view model's result and failure data. sendRequest builds the
 * request from the form and installs a callback that feeds that view model. When the answer
 * arrives, the observers clear both password fields and then show either the server message dialog
 * or the error text. Session checks are turned off for this screen.
 */
package mobile.banking.activity;

import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import core.RequestListenerHolder;
import mobile.banking.util.StringUtil;
import support.ActivityLoginChangeUserBinding;
import mob.banking.android.pasargad.R;

import mobile.banking.request.MergingCreateUserRequest;
import mobile.banking.util.AppUtil;
import mobile.banking.util.DialogUtil;
import mobile.banking.viewmodel.MergingBanksViewModel;
import mobile.banking.viewmodel.MergingCreateUserCallback;
import model.MergingBank;
import o.DialogHelper;
import o.RequestData;

public class MergingCreateUserActivity extends GeneralActivity {

    public static final int DEFAULT_INDEX = 0;
    public ActivityLoginChangeUserBinding binding;
    public EditText passwordField;
    public EditText confirmPasswordField;
    public MergingBanksViewModel viewModel;

    /**
     * Authentication result from the extras; it supplies the bank id sent with the request and the
     * username prefill, so it must be set before prefillForm or sendRequest run.
     */
    public RequestData authResponse;

    @Override
    public void sendRequest() {

        try {
            /**
             * create request body
             */
            MergingCreateUserRequest req = new MergingCreateUserRequest();
            // The bank id goes in extraInput, the password in secondaryInput and the username in
            // primaryInput; the confirm field is not sent, since validateInput already required it
            // to match.
            req.extraInput = authResponse.bankId;
            req.secondaryInput = passwordField.getText().toString();
            req.primaryInput = binding.form.usernameInput.getText().toString();
            try {
                // The static listener slot is set just before send, so the answer is routed into
                // this screen's view model, whose observers were registered in initHook.
                RequestListenerHolder.listener = new MergingCreateUserCallback(viewModel);
                req.send();
            } catch (NumberFormatException e) {
                e.getMessage();
            }
        } catch (Exception x) {
            x.getMessage();
        }
    }

    @Override
    public void initHook() {

        try {
            // Both password widgets use the same inner id, so each lookup is scoped to its own
            // container view rather than the whole activity.
            binding = DataBindingUtil.setContentView(this, R.layout.activity_login_change_user);
            viewModel = ViewModelProviders.of(this).get(MergingBanksViewModel.class);
            passwordField = (EditText) binding.form.passwordInput.findViewById(R.id.password);
            confirmPasswordField = (EditText) binding.form.confirmPasswordInput.findViewById(R.id.password);
            binding.form.passwordInput.setHasEye(true);
            binding.form.confirmPasswordInput.setHasEye(true);
            // Hands the form's submit button to the inherited actionButton field, whose text is
            // set further below.
            actionButton = binding.form.submitButton;
            binding.form.confirmPasswordInput.setVisibility(View.VISIBLE);

            MergingBank selectedBank = (MergingBank) getIntent().getExtras().get("key_merging_bank_selected");
            // Must be present, since prefillForm dereferences it straight after.
            authResponse = (RequestData) getIntent().getExtras().get("key_merging_bank_authenticate_response");
            prefillForm();

        } catch (Resources.NotFoundException e) {
            e.getMessage();
            // If a resource lookup fails, the rest of setup is skipped, so no hints or observers
            // are attached.
            return;
        }

        try {
            confirmPasswordField.setHint(R.string.merging_change_user_confirm_password);
            passwordField.setHint(R.string.merging_change_user_password);
            binding.form.usernameInput.setHint(R.string.merging_change_user_username);
        } catch (Exception e) {
            e.getMessage();
        }

        try {
            actionButton.setText(R.string.merging_activation_button_title);
            // The observers are tied to this activity's lifecycle, so they only deliver while the
            // screen is active.
            viewModel.result.observe(this, new Observer() {
                @Override
                public void onChanged(@Nullable Object res) {
                    RequestData response = (RequestData) res;

                    try {
                        // Both password fields are cleared on success and on failure, so a
                        // submitted password never stays on screen.
                        confirmPasswordField.setText("");
                        passwordField.setText("");
                    } catch (Exception x) {
                        x.getMessage();
                    }
                    // The dialog is shown on the shared current activity, and MergingCallback gets
                    // this activity to handle what follows the dialog.
                    DialogHelper.show(GeneralActivity.currentActivity, 1000, response.message, new MergingCallback(MergingCreateUserActivity.this));
                }
            });
            viewModel.failure.observe(this, new Observer() {
                @Override
                public void onChanged(@Nullable Object err) {

                    // The failure value is the error text, which showError presents after the
                    // fields are cleared.
                    String error = (String) err;

                    try {
                        confirmPasswordField.setText("");
                        passwordField.setText("");
                    } catch (Exception x) {
                        x.getMessage();
                    }

                    showError(error);
                }
            });
        } catch (Resources.NotFoundException e) {
            e.getMessage();
        }
    }

    public final void prefillForm() {

        // The username is filled only when the response allows prefill and also carries a
        // non-empty name; otherwise the field keeps its current text.
        if (authResponse.usernamePrefilled) {
            if (StringUtil.isNotEmpty(authResponse.username)) {
                binding.form.usernameInput.setText(authResponse.username);
            }
        }

        try {
            // Prefill always leaves both password fields empty.
            confirmPasswordField.setText("");
            passwordField.setText("");
        } catch (Exception x) {
            x.getMessage();
        }
    }

    @Override
    public boolean isSessionCheckEnabled() {
        // Both this and checkSessionInit return false, so no session check runs for this screen.
        return false;
    }

    @Override
    public String validateInput() {

        // The checks run in order and only the first failure is returned, with null meaning valid.
        // For example, an empty confirm field gives pass_Alert0 before the strength check, and two
        // valid but different passwords give the same pass_Alert0.
        String message = null;

        if (!StringUtil.isNotEmpty(binding.form.usernameInput.getText().toString()))
            message = getResources().getString(R.string.login_Alert3);
        else if (AppUtil.isInvalidUsername(binding.form.usernameInput.getText().toString()))
            message = getResources().getString(R.string.user_Alert5);
        else if (!StringUtil.isNotEmpty(passwordField.getText().toString()))
            message = getResources().getString(R.string.pass_Alert2);
        else if (!StringUtil.isNotEmpty(confirmPasswordField.getText().toString()))
            message = getResources().getString(R.string.pass_Alert0);
        else if (!AppUtil.isValidPassword(passwordField.getText().toString()) || !AppUtil.isValidPassword(confirmPasswordField.getText().toString()))
            message = getResources().getString(R.string.pass_Alert7);
        else if (!passwordField.getText().toString().equals(confirmPasswordField.getText().toString()))
            message = getResources().getString(R.string.pass_Alert0);

        return message;
    }

    @Override
    public boolean checkSessionInit() {
        return false;
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.merging_title_activation);
    }
}
