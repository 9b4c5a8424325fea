/*
 * Turns an error code into a Persian message for dialogs. Numeric codes go through a switch
 * covering -2 to 49 and 100 to 106, and a nested switch covers 200 to 203; any other number gets a
 * generic unknown-error message. Input that is not numeric is returned as is, so callers may pass
 * either a code or a prepared message. CardActivationRequestStep uses it for its error dialog.
 */
package o;

import android.app.Activity;

import mobile.banking.activity.GeneralActivity;

public final class ErrorCodeMessageMapper {

	public static String getMessage(String errorCode) {
		Activity activity = GeneralActivity.currentActivity;
		// Parsing happens only after the numeric check: for example, "26" selects case 26, while
		// "ERR" skips the switch and is returned unchanged.
		if (UiUtils.isNumeric(errorCode)) {
			String text;
			switch (Integer.parseInt(errorCode)) {
				// Codes -2, -1, 21 and 22 share one message.
				case -2:
				case -1:
				case 21:
				case 22:
					text = "هیچ پاسخی از بانک شما دریافت نشد";
					break;

				case 0:
					text = "خطا در پردازش تراکنش در سیستم بانکی!";
					break;
				case 1:
					text = "عملیات با موفقیت انجام شد";
					break;
				case 2:
					text = "تراکنش اصلاحیه ارسالی قبلا ارسال شده و موفقیت آمیز بوده است";
					break;
				// Codes 3 and 4 share one message.
				case 3:
				case 4:
					text = "تراکنش ارسالی معتبر نیست";
					break;
				case 5:
					text = "مبلغ ارسالی در تراکنش برگشت/اصلاحیه نادرست است";
					break;
				case 6:
					text = "رکورد تراکنش برگشت/اصلاحیه پیدا نشد";
					break;
				case 7:
					text = "اطلاعات کارت وارد شده نامعتبر است";
					break;
				case 8:
					text = "کارت مفقود شده یا مسدود موقت است";
					break;
				case 9:
					text = "کارت دزدیده یا مسدود دائم است";
					break;
				case 10:
					text = "به دلیل عدم تطابق اقلام تراکنش با مشخصات رمز پویا یا ورود رمز اشتباه، از انجام تراکنش جلوگیری شد.";
					break;
				case 11:
					text = "تراکنش درخواستی برای این کارت مجاز نیست";
					break;
				case 12:
					text = "تراکنش درخواستی برای این پذیرنده معتبر نیست";
					break;
				case 13:
					text = "مبلغ تراکنش‌ها بیش از سقف تعیین شده است";
					break;
				case 14:
					text = "کارت محدود شده است";
					break;
				case 15:
					text = "تعداد تراکنش درخواستی بیش از سقف تعیین شده است";
					break;
				case 16:
					text = "تعداد رمز غلط از حد مجاز گذشته است";
					break;
				case 17:
					text = "مبلغ Interchange نامعتبر است.";
					break;
				case 18:
					text = "روز کاری نامعتبر است";
					break;
				case 19:
					text = "کارت غیرفعال می‌باشد";
					break;
				case 20:
					text = "خطای داخلی سیستم بانکی";
					break;
				case 23:
					text = "درخواست داده شده قبلا ارسال شده است";
					break;
				case 24:
					text = "کارت شارژ با مبلغ درخواستی شما تمام شده است";
					break;
				case 25:
					text = "کارت با مبلغ درخواستی شما اختصاص داده نشد. لطفا مجدداً تلاش نمایید";
					break;
				case 26:
					text = "موجودی حساب شما برای انجام تراکنش کافی نیست";
					break;
				case 27:
					text = "کد بانک صادر کننده کارت شما نامعتبر است";
					break;
				case 28:
					text = "تراکنش قبلی شما در حال انجام است، لطفا مجدداً پیگیری نمایید";
					break;
				case 29:
					text = "کارت وارد شده در سیستم بانکی وجود ندارد";
					break;
				case 30:
					text = "شماره کارت وارد شده نامعتبر است";
					break;
				case 31:
					text = "حداقل مبلغ تراکنش برای کارت‌های غیر نمونه 1000 ریال می‌باشد";
					break;
				case 32:
					text = "رمز کارت وارد شده صحیح نمی‌باشد";
					break;
				case 33:
					text = "رمز پویا برای هیچکدام از کارت‌های شما فعال نشده است، از طریق همراه بانک یا اینترنت بانک، رمز پویا را فعال نمایید.";
					break;
				case 34:
					text = "اطلاعات كارت وارد شده نامعتبر است";
					break;
				case 35:
					text = "شناسه قبض نامعتبر مي‌باشد";
					break;
				case 36:
					text = "مهلت پرداخت قبض مورد نظر به اتمام رسيده است";
					break;
				case 37:
					text = "شرکت مورد نظر طرف قرارداد با بانک نمي باشد";
					break;
				case 38:
					text = "حساب کارت مشخص نيست";
					break;
				case 39:
					text = "شماره حساب غير فعال مي‌باشد";
					break;
				case 40:
					text = "تاريخ انقضاي کارت سپري شده است";
					break;
				case 41:
					text = "پذيرنده کارت نامعتبر است";
					break;
				case 42:
					text = "قبض قبلا پرداخت شده است";
					break;
				case 43:
					text = "شناسه قبض / پرداخت نامعتبر است";
					break;
				case 44:
					text = "کارت مقصد قابليت واريز اينترنتي را ندارد";
					break;
				case 45:
					text = "شباي ارسالي در تراکنش معتبر نمي‌باشد";
					break;
				case 46:
					text = "اطلاعات ارسالي مربوط به خريد کالاي ايراني داراي اشکال است";
					break;
				case 47:
					text = "مبلغ تراکنش صحيح نمي‌باشد";
					break;
				case 48:
					text = "جهت انجام عملیات تغییر رمز کارت اجباری است";
					break;
				case 49:
					text = "سقف استفاده از رمز ایستا به پایان رسیده است";
					break;
				// Code 100 maps to an empty string, so a dialog built from it has no message text.
				case 100:
					text = "";
					break;
				case 101:
					text = "لغو تراکنش توسط کاربر";
					break;
				case 102:
					text = "وضعیت تراکنش قبلی شما نامشخص می‌باشد؛ لطفا از طریق گردش سپرده، وضعیت تراکنش را پیگیری نمایید.";
					break;
				case 103:
					text = "اشکال در ارسال SMS";
					break;
				case 104:
					text = "اشکال در برقراری ارتباط با سرور. از ارتباط اینترنتی مطمئن شوید و مجددا تلاش نمایید";
					break;
				case 105:
					text = "خطای داخلی سیستم بانکی، لطفا مجددا تلاش نمایید";
					break;
				case 106:
					text = "اشکال در ورود به سیستم پرداخت همراه بانک";
					break;
				default:
					// Numbers outside the outer cases are parsed again and checked against 200 to
					// 203. For example, 202 gets the same text as 201, and 500 falls through to
					// the generic message.
					switch (Integer.parseInt(errorCode)) {
						case 200:
							text = "خطای داخلی سیستم بانکی، لطفا مجددا تلاش نمایید";
							break;
						case 201:
						case 202:
							text = "کد فعال‌سازی صحیح نیست";
							break;
						// This text has no minute count; DeviceDetailSendStep puts waitMinutes in
						// front of its own copy for this code.
						case 203:
							text = "دقیقه منتظر بمانید سپس مجددا تلاش نمایید";
							break;
						// Any number not listed in either switch, negative or large, ends up here.
						default:
							text = "خطای ناشناخته! لطفا مجددا تلاش نمایید";
							break;
					}
					break;
			}
			return text;
		} else
			return errorCode;
	}
}
