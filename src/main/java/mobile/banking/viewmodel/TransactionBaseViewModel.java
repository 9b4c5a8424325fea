/*
 * Base for view models that check a request before acting on it. validateAndPerform calls
 * validate, and the subclass's performAction runs only when validate returns an empty result;
 * otherwise the message goes to errorMessage. The default validate checks the session when
 * shouldCheckSession allows it. Subclasses supply performAction and report through loading, result
 * and errorMessage.
 */
package mobile.banking.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import common.BaseViewModel;
import common.CardNumberValidator;
import common.ErrorLogger;
import state.AppState;

public abstract class TransactionBaseViewModel<T> extends BaseViewModel {
	/////////////////////////////////////////////////////////VARIABLE/////////////////////////////////////////////////////////

	public MutableLiveData<String> errorMessage = new MutableLiveData<>();
	public MutableLiveData<Boolean> loading = new MutableLiveData<>();
	public MutableLiveData<Boolean> sessionExpired = new MutableLiveData<>();
	public MutableLiveData<T> result = new MutableLiveData<>();

	/////////////////////////////////////////////////////////VARIABLE/////////////////////////////////////////////////////////

	/////////////////////////////////////////////////////////METHOD/////////////////////////////////////////////////////////

	public TransactionBaseViewModel(Application application) {
		super(application);
	}

	// Performs the action when validation returns no message, otherwise posts the message
	public final void validateAndPerform() {
		try {
			// Exceptions from validate or from performAction are caught and logged, so no message
			// is posted in that case.
			String message = validate();
			if (CardNumberValidator.isEmpty(message))
				performAction();
			else
				errorMessage.postValue(message);
		} catch (Exception e) {

			String message = e.getMessage();
			ErrorLogger.logException();
		}
	}

	/**
	 * Returns null when the checks pass. Any non-empty text stops performAction and is shown
	 * through errorMessage.
	 */
	public String validate() throws Exception {

		if (shouldCheckSession()) {
			if (AppState.isSessionExpired()) {
				// Set before the message is returned, so an expired session posts both
				// sessionExpired and errorMessage.
				sessionExpired.postValue(true);
				getApplication();
				return "\u0632\u0645\u0627\u0646 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0634\u0645\u0627 \u0645\u0646\u0642\u0636\u06cc \u0634\u062f\u0647 \u0627\u0633\u062a. \u0644\u0637\u0641\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u0648\u0627\u0631\u062f \u0634\u0648\u06cc\u062f";
			}
		}
		return null;
	}

	protected abstract void performAction();

	/**
	 * A subclass returns false here to skip the session check entirely.
	 */
	protected boolean shouldCheckSession() {
		return true;
	}


	/////////////////////////////////////////////////////////METHOD/////////////////////////////////////////////////////////

}
