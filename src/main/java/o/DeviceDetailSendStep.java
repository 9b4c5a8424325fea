/*
 * Variant of the card-activation reply handler for the step that sends device details. It decrypts
 * with the key held by the activation-code request screen. On success it stores the activation
 * token and card info in AppState, marks in shared preferences that device details were sent over
 * the internet, and opens the code-confirm screen. Error 203 gets a dialog with a wait time; every
 * other error falls back to the parent's mapped-message dialog.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import mobile.banking.activity.CardActivationCodeConfirmActivity;
import mobile.banking.activity.CardActivationCodeRequestActivity;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.application.MobileApplication;
import mobile.banking.dialog.MessageBoxController;
import state.AppState;
import support.PreferenceStore;

public final class DeviceDetailSendStep extends CardActivationRequestStep {

	public DeviceDetailSendStep(int tag, byte[] encrypted, ChannelAnswerHandler.Listener rootElement) {
		super(tag, encrypted, rootElement);
	}

	@Override
	protected byte[] getKeyData() {
		return CardActivationCodeRequestActivity.randomKey;
	}

	@Override
	public MessageBox.Builder createMessageBox() {
		return new MessageBox.Builder(GeneralActivity.currentActivity);
	}

	@Override
	protected String onError() {
		// For 203 the message is the response's waitMinutes followed by a space and the wait text,
		// so waitMinutes 5 gives "5 " plus the text. The mapper's own 203 text carries no number.
		if (response.getErrorCode().equals("203")) {
			MessageBox.Builder selectCardDialog = new MessageBox.Builder(GeneralActivity.currentActivity);
			MessageBoxController.Builder unrelatedState = selectCardDialog.params;
			unrelatedState.title = "";

			Activity activity = GeneralActivity.currentActivity;
			unrelatedState.message = ((CardActivationResponse) response).waitMinutes + " "
					+ "دقیقه منتظر بمانید سپس مجددا تلاش نمایید";
			unrelatedState.cancelable = true;
			unrelatedState.positiveText = unrelatedState.context.getText(mob.banking.android.R.string.cmd_Ok);
			unrelatedState.positiveListener = null;
			GeneralActivity.currentActivity.runOnUiThread(new MessageBoxRunnable(selectCardDialog));
			return "";
		}
		return super.onError();
	}

	@Override
	protected String onSuccess() {
		AppState.activationToken = ((CardActivationResponse) response).activationToken;
		AppState.activeCardInfo = ((CardActivationResponse) response).cardInfo;

		// The preferences are opened under "mb_pref_name" in private mode only if nothing has
		// loaded them yet.
		if (PreferenceStore.preferences == null)
			PreferenceStore.preferences = MobileApplication.getContext().getSharedPreferences("mb_pref_name", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = PreferenceStore.preferences.edit();
		editor.putBoolean("isDeviceDetailSentOverInternet", true);
		// commit writes synchronously, so the flag is stored before the confirm screen starts.
		editor.commit();

		Intent intent = new Intent(GeneralActivity.currentActivity, CardActivationCodeConfirmActivity.class);
		GeneralActivity.currentActivity.startActivity(intent);

		return "";
	}

	@Override
	protected void onComplete() {
	}
}
