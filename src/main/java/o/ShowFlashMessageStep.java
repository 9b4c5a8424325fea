/*
 * Handles a bill-inquiry reply. The raw bytes parse as a MobileBillResponse, the value stored in
 * BillInquiryRequest.savedValue is passed to BillHelper.saveBill and then cleared, and the bill id
 * and payment id go to a BillActionThread run on the UI thread. Exceptions are caught, and process
 * always returns an empty string.
 */
package o;

import android.app.Activity;

import message.MobileBillResponse;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.request.BillInquiryRequest;

public final class ShowFlashMessageStep extends ChannelAnswerHandler {

	public ShowFlashMessageStep(int tag, byte[] encrypted, ChannelAnswerHandler.Listener rootElement) {
		super(tag, encrypted, rootElement);
	}

	@Override
	protected FieldResponse decode(byte[] encrypted) {
		return new MobileBillResponse(new String(encrypted));
	}

	@Override
	protected String process() throws Exception {

		try {
			BillHelper.saveBill(BillInquiryRequest.savedValue);
			// Reset after saving, so the next inquiry does not carry over the old value.
			BillInquiryRequest.savedValue = "";
			MobileBillResponse flashMessageResponse = (MobileBillResponse) this.parsedResult;
			final String x = flashMessageResponse.billId;
			final String y = flashMessageResponse.paymentId;
			Activity activity = GeneralActivity.currentActivity;
			RequestMode mode = RequestMode.DEFAULT;
			// With no activity on screen the bill is not listed and the ids go unused.
			if (GeneralActivity.currentActivity != null)
				GeneralActivity.currentActivity.runOnUiThread(new BillActionThread(mode, x, y, "برق", "", "", null));
		} catch (Exception e) {
			e.getMessage();
			NoOpLogger.logError();
		}
		return "";
	}

	@Override
	protected void onComplete() {
	}


	/**
	 * Reports that this step shows no progress indicator.
	 */
	protected boolean showsProgress() {
		return false;
	}
}
