/*
 * Handles the encrypted reply to a card-activation request. process decrypts the raw bytes with a
 * key from getKeyData, parses a CardActivationResponse, runs checkResponse and returns what
 * handleResponse gives. On success the card info goes into AppState and the first-time card
 * password screen replaces the current screen; on error a dialog shows the mapped message.
 * Subclasses override getKeyData and the outcome handlers. Request building is not used:
 * createRequest and getReportClass return null and fillRequest is empty.
 */
package o;

import android.content.Intent;

import mobile.banking.activity.CardActivationCodeConfirmActivity;
import mobile.banking.activity.CardActivationRequestActivity;
import mobile.banking.activity.CardPasswordFirstTimeActivity;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.dialog.MessageBoxController;
import entity.ConfigManager;
import message.TransactionRequest;
import state.AppState;

public class CardActivationRequestStep extends CardStepBase {

	public CardActivationRequestStep(int tag, byte[] encrypted, ChannelAnswerHandler.Listener rootElement) {
		super(tag, encrypted, rootElement);
	}

	@Override
	protected final FieldResponse parseResponse(byte[] encrypted) {
		return new CardActivationResponse(new String(encrypted));
	}

	/**
	 * Decrypts only while the card-services profile has no password (not activated yet) and a key exists; otherwise
	 * returns "" and the response is never checked.
	 */
	@Override
	public final String process() throws Exception {
		// Stays empty when decryption is skipped, so the caller gets an empty command.
		String cmd = "";
		if ((ConfigManager.getInstance(true).passwordHash == null
				|| ConfigManager.getInstance(true).passwordHash.length() == 0)
				&& getKeyData() != null) {
			byte[] encrypted = CryptoEngine.decrypt(rawData,
					getKeyData(), "4");
			response = new CardActivationResponse(new String(
					encrypted));
			// The response field set just above is what onSuccess and onError later read.
			checkResponse();
			cmd = handleResponse();
		}
		return cmd;
	}

	@Override
	protected void onComplete() {
	}

	/**
	 * The key is a static field of CardActivationRequestActivity; if it is null, process skips
	 * decryption and returns "".
	 */
	protected byte[] getKeyData() {
		return CardActivationRequestActivity.randomKey;
	}

	@Override
	protected String onSuccess() throws Exception {

		// With no activity on screen there is nothing to navigate from, so success does nothing.
		if (GeneralActivity.currentActivity == null) {
			return "";
		}


		// Acts only while the user is on the request screen or the code-confirm screen; from any
		// other screen the result is dropped.
		if (GeneralActivity.currentActivity instanceof CardActivationRequestActivity
				|| GeneralActivity.currentActivity instanceof CardActivationCodeConfirmActivity) {

			AppState.activeCardInfo = ((CardActivationResponse) response).cardInfo;
			Intent intentCardPassword = new Intent(GeneralActivity.currentActivity,
					CardPasswordFirstTimeActivity.class);
			// Finishing the current screen before starting the password screen keeps it out of the
			// back stack.
			GeneralActivity.currentActivity.finish();
			GeneralActivity.currentActivity.startActivity(intentCardPassword);

		}

		return "";
	}


	@Override
	public MessageBox.Builder createMessageBox() {
		return new MessageBox.Builder(GeneralActivity.currentActivity);
	}

	@Override
	protected String onError() {
		MessageBox.Builder selectCardDialog = createMessageBox();
		MessageBoxController.Builder unrelatedState = selectCardDialog.params;
		unrelatedState.title = "";
		// The text comes from ErrorCodeMessageMapper, so a code that is not numeric is shown
		// exactly as received.
		unrelatedState.message = ErrorCodeMessageMapper.getMessage(response
				.getErrorCode());
		unrelatedState.cancelable = true;
		unrelatedState.positiveText = unrelatedState.context.getText(mob.banking.android.R.string.cmd_Ok);
		unrelatedState.positiveListener = null;
		// Showing goes through runOnUiThread, so the dialog is built on the main thread whichever
		// thread calls onError.
		GeneralActivity.currentActivity.runOnUiThread(new MessageBoxRunnable(selectCardDialog));
		return "";
	}

	@Override
	protected final Class<? extends TransactionReport> getReportClass() {
		return null;
	}

	@Override
	protected final void fillRequest(TransactionRequest request) throws Exception {
	}

	@Override
	protected final TransactionRequest createRequest() {
		return null;
	}
}
