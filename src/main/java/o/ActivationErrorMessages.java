/*
 * Maps a numeric activation error code to a fixed Persian message: codes 1, 1636 and 105 have
 * their own text, and any other number gets a generic retry message.
 */
package o;

import mobile.banking.application.MobileApplication;

public final class ActivationErrorMessages {

	public static String getMessage(String errorCode) {
		MobileApplication.getContext();
		// Text that is not numeric is returned unchanged, so a ready-made message passes straight
		// through.
		if (UiUtils.isNumeric(errorCode)) {
			switch (Integer.parseInt(errorCode)) {
				case 1:
					errorCode = "عملیات با موفقیت انجام شد";
					break;
				case 1636:
					errorCode = "به دلیل عدم تطابق اقلام تراکنش با مشخصات رمز پویا یا ورود رمز اشتباه، از انجام تراکنش جلوگیری شد.";
					break;
				case 105:
					errorCode = "خطای داخلی سیستم بانکی، لطفا مجددا تلاش نمایید";
					break;
				default:
					errorCode = "خطای ناشناخته! لطفا مجددا تلاش نمایید";
					break;
			}
		}
		return errorCode;
	}
}
