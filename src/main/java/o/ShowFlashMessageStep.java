package o;

import android.app.Activity;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.request.BillInquiryRequest;

public final class ShowFlashMessageStep extends InquiryStepBase {

	public ShowFlashMessageStep(int tag, byte[] encrypted, RequestHandler.Listener rootElement) {
		super(tag, encrypted, rootElement);
	}

	@Override
	protected HoverEntryBase parseResponse(byte[] encrypted) {
		return new BillInquiryResponse(new String(encrypted));
	}

	@Override
	protected String onSuccess() throws Exception {

		try {
			// The pending request is handled once, then cleared so a later response does not
			// handle it again.
			BillInquiryHelper.handlePending(BillInquiryRequest.pendingRequest);
			BillInquiryRequest.pendingRequest = "";
			BillInquiryResponse flashMessageResponse = (BillInquiryResponse) this.response;
			final String x = flashMessageResponse.billId;
			final String y = flashMessageResponse.paymentId;
			Activity activity = GeneralActivity.currentActivity;
			RequestMode mode = RequestMode.DEFAULT;
			// With no activity on screen no dialog appears and the ids go unused.
			if (GeneralActivity.currentActivity != null)
				GeneralActivity.currentActivity.runOnUiThread(new BillInquiryDialogRunnable(mode, x, y, "برق", "", "", null));
		} catch (Exception e) {
			e.getMessage();
			ServerLogger.logInquiryError();
		}
		return "";
	}

	@Override
	protected void onComplete() {
	}


	@Override
	protected boolean showsProgress() {
		return false;
	}
}
