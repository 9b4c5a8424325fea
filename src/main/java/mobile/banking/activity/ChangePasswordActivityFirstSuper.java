/*
 * Base screen for changing a password: it checks three fields, sends a ChangePasswordRequest, and
 * reads the bank's answer as a FieldResponse. AppState.password is switched to the new password
 * when the request is built and put back if the bank refuses. Subclasses choose the layout, the
 * maximum length and what happens after a saved change through onPasswordSaved.
 */
package mobile.banking.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import entity.CardModelImpl;
import entity.TransactionRecord;
import mob.banking.android.pasargad.R;
import mobile.banking.util.AppUtil;
import request.ChangePasswordRequest;
import message.TransactionRequest;
import service.ServiceLocator;
import service.TransactionService;
import state.AppState;

public abstract class ChangePasswordActivityFirstSuper extends TransactionActivity {

	public EditText oldPassword;
	public EditText newPassword;
	public EditText confirmPassword;
	/** The session's password before the change was sent: a change that the bank refuses leaves it the password. */
	private String previousPassword;

	@Override
	public String getSessionError() {
		// Checks run in this order: old password present, old valid, new present, new valid,
		// confirmation equal to new. The first failure picks the message. An old password that is
		// present but invalid keeps the default pass_Alert7, and only when all checks pass does
		// the base check decide.
		String error = getResources().getString(R.string.pass_Alert7);
		if (oldPassword.getText().length() > 0) {

			if (AppUtil.isValidPassword(oldPassword.getText().toString())) {

				if (newPassword.getText().length() > 0) {

					if (AppUtil.isValidPassword(newPassword.getText().toString())) {

						if (newPassword.getText().toString()
								.equals(confirmPassword.getText().toString())) {
							return super.getSessionError();
						} else {
							error = getResources().getString(R.string.pass_Alert0);
						}
					} else {
						error = getString(R.string.pass_Alert7);
					}
				} else {
					error = getResources().getString(R.string.pass_Alert9);
				}
			}
		} else {
			error = getResources().getString(R.string.pass_Alert2);
		}
		return error;
	}

	@Override
	public TransactionRequest createRequest() {
		ChangePasswordRequest request = new ChangePasswordRequest();

		request.newPassword = newPassword.getText().toString();
		request.oldPassword = oldPassword.getText().toString();

		// The session password changes before any answer arrives, so code reading
		// AppState.password meanwhile sees the new one; previousPassword allows the undo.
		previousPassword = AppState.password;
		AppState.password = newPassword.getText().toString();

		return request;
	}

	@Override
	public TransactionService createService() {
		ServiceLocator serviceLocator = ServiceLocator.getInstance();
		return serviceLocator.transactionService;
	}


	@Override
	public void onTransactionSuccess() {
		// A refusal restores the old password and returns without finishing, so the form stays
		// open for another try, as shouldFinishOnFail also asks.
		if (isAnswerRefused()) {
			AppState.password = previousPassword;
			return;
		}
		// On success the progress is dismissed and onPasswordSaved runs before the success alert.
		finishActivity();
		showSuccessAlert();
	}

	/** The bank's answer to the change (code#1#message; a refusal, such as a wrong current password, shows its message). */
	@Override
	protected o.ChannelAnswerHandler createAnswerHandler(byte[] answer) {
		// The handler is tied to this record's id. Its process step returns an empty string, so
		// all outcome handling happens in onTransactionSuccess.
		return new o.ChannelAnswerHandler(transaction.getRecId(), answer, null) {
			@Override
			protected o.FieldResponse decode(byte[] input) {
				return new o.FieldResponse(o.ByteDecoder.decode(input)) {
				};
			}

			@Override
			protected String process() {
				return "";
			}
		};
	}

	@Override
	public void finishActivity(){
		dismissProgress(false);
		onPasswordSaved();
	}

	/**
	 * Empty by default; subclasses add what follows a saved password.
	 */
	protected void onPasswordSaved(){

	}

	@Override
	public void onSessionExpired() {
		GeneralActivity.currentActivity.finish();
	}

	public int getMaxPasswordLength(){
		// Read from an integer resource and applied to all three fields in setupForm.
		return getResources().getInteger(R.integer.max_password_len_deposit_service);
	}

	@Override
	public String getScreenTitle() {
		return getString(R.string.pass_Title);

	}

	public void setPasswordLayout(){

		setContentView(R.layout.activity_password);

	}


	@Override
	public void initLayout() {
		setPasswordLayout();
		// The OK button is looked up only after setPasswordLayout has set the content view.
		actionButton = (Button) findViewById(R.id.passwordFormOkButton);

	}

	@Override
	public boolean usesSecureWindow() {
		return true;
	}

	@Override
	protected void setupForm() {
		super.setupForm();

		oldPassword = (EditText) findViewById(R.id.passwordOld);
		newPassword = (EditText) findViewById(R.id.password);
		confirmPassword = (EditText) findViewById(R.id.passwordConfirm);

		AppUtil.setMaxLength(oldPassword, getMaxPasswordLength());
		AppUtil.setMaxLength(newPassword, getMaxPasswordLength());
		AppUtil.setMaxLength(confirmPassword, getMaxPasswordLength());

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public boolean shouldFinishOnFail() {
		return false;
	}

	@Override
	public TransactionRecord createTransaction() {
		return new CardModelImpl();
	}
}
