/*
 * Routes each status update from the inquiry view model's LiveData to the activity. LOADING shows
 * progress, SUCCESS opens the preview screen, and any other status goes to the error handler.
 * Exceptions from these handlers are caught and end in a logger call that takes no arguments.
 */
package mobile.banking.activity;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import o.NoOpLogger;
import support.Resource;

public final class BailInquiryActivity$ResultObserver implements Observer<Resource> {
	private BailInquiryActivity activity;

	BailInquiryActivity$ResultObserver(BailInquiryActivity bailInquiryActivity) {
		this.activity = bailInquiryActivity;
	}

	@Override
	public final void onChanged(Resource apiResponseState) {
		// A null update throws here, before and outside the try block.
		Intrinsics.checkNotNullParameter(apiResponseState, "");
		try {
			switch (apiResponseState.status) {
				case LOADING:
					BailInquiryActivity.showLoading(this.activity);
					return;
				case SUCCESS:
					BailInquiryActivity.openPreview(this.activity, apiResponseState);
					return;
				default:
					break;
			}
			BailInquiryActivity.handleError(this.activity, apiResponseState);
		} catch (Exception e) {
			e.getMessage();
			NoOpLogger.log();
		}
	}
}
