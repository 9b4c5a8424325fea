/*
 * Handles touches on the OTP-type radio options of one card and picks the matching CardOtpType for
 * that card number. On a touch whose action fits the current branch, it first dispatches the
 * activity alone, then finds which of pinStaticOtpRadio, pinStaticRadio or pinOtpRadio was
 * touched. If that option is not yet checked, it dispatches the activity, the type and the card
 * number. The static counter and phase fields are updated by bit arithmetic at each step, and
 * their parity chooses branches. Any Exception is caught, and the touch is always reported as
 * consumed.
 */
package mobile.banking.activity;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import enums.CardOtpType;

// Touch listener for the OTP type options of a card; selects the touched type if it is not checked yet.
final class ShaparakCardListActivity$7 implements View.OnTouchListener {
	// state of the branch-selection arithmetic
	private static int counter = 1;
	/**
	 * Both fields are static, so every listener instance shares them and each call carries on from
	 * the values the last call left.
	 */
	private static int phase = 0;

	private ShaparakCardListActivity activity;
	private String cardNumber;

	// the key arguments are ignored
	public static Object dispatch(Object[] args, int state, int expected, int runtimeId) {
		return handleTouch(args);
	}

	ShaparakCardListActivity$7(ShaparakCardListActivity activity, String cardNumber) {
		this.activity = activity;
		this.cardNumber = cardNumber;
	}

	private static Object handleTouch(Object[] parts) {
		ShaparakCardListActivity$7 thisRef = (ShaparakCardListActivity$7) parts[0];
		View view = (View) parts[1];
		MotionEvent event = (MotionEvent) parts[2];
		int _t = 2 % 2;
		int _tc = counter;
		// This equals counter + 0x35; on the first call (counter 1) it gives 54, which is even, so
		// the touch is handled only on action 1.
		int next = ((_tc | 0x35) << 1) - (_tc ^ 0x35);
		phase = next % 128;
		boolean _b = next % 2 != 0;
		try {
			// Action 0 is MotionEvent.ACTION_DOWN and action 1 is ACTION_UP; the parity of next
			// decides which one is accepted.
			if (_b ? event.getAction() == 0 : event.getAction() == 1) {
				// The last argument is the running application's target SDK version plus a
				// constant, read by reflection through ActivityThread.currentApplication.
				ShaparakCardListActivity.dispatch(new Object[]{thisRef.activity}, -1334316067, 1334316134,
						((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
						.invoke(null, null)).getApplicationContext().getApplicationInfo().targetSdkVersion
						+ 1258953729);
				ShaparakCardListActivity activity = thisRef.activity;
				int _tp = phase;
				// Computes phase + 0x63.
				next = ((_tp ^ 0x63 | _tp & 0x63) << 1) - (~_tp & 0x63 | _tp & ~0x63);
				counter = next % 128;
				// Reference comparison with the activity's radio fields tells which option was
				// touched.
				if (view == activity.pinStaticOtpRadio) {
					int state = counter;
					next = (state & ~0x29 | ~state & 0x29) - ~((state & 0x29) << 1) - 1;
					phase = next % 128;
					boolean checked;
					if (next % 2 == 0) {
						checked = thisRef.activity.pinStaticOtpRadio.isChecked();
					} else {
						thisRef.activity.pinStaticOtpRadio.isChecked();
						((Object) null).hashCode();
						throw null;
					}
					// A touch on an option that is already checked dispatches nothing.
					if (!checked) {
						int current = counter;
						int low = current & 0x31;
						next = low - ~-(-(current ^ 0x31 | low)) - 1;
						phase = next % 128;
						// Argument order is activity, type, card number; all three branches use
						// this order with the same key integers.
						Object[] args = {thisRef.activity, CardOtpType.StaticAndOtp, thisRef.cardNumber};
						int latest = phase;
						int mixed = latest & 0x27;
						next = ((latest ^ 0x27 | mixed) << 1) - ((latest | 0x27) & ~mixed);
						counter = next % 128;
						ShaparakCardListActivity.dispatch(args, 1979079309, -1979079277,
								((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
								.invoke(null, null)).getApplicationContext().getApplicationInfo().targetSdkVersion
								+ 1828168154);
						int after = counter;
						next = (after & 0x3a) + (after | 0x3a) - 1;
						phase = next % 128;
					}
				} else if (view == thisRef.activity.pinStaticRadio) {
					int state = counter + 16;
					// ~state + 2·state is state − 1, so next becomes counter + 15.
					next = ~state + (state << 1);
					phase = next % 128;
					if (!thisRef.activity.pinStaticRadio.isChecked()) {
						int current = phase;
						next = (current & 0x5b) + (current | 0x5b);
						counter = next % 128;
						ShaparakCardListActivity.dispatch(new Object[]{thisRef.activity, CardOtpType.Static,
								thisRef.cardNumber}, 1979079309, -1979079277,
								((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
								.invoke(null, null)).getApplicationContext().getApplicationInfo().targetSdkVersion
								+ 1828168154);
						next = counter + 35;
						phase = next % 128;
					}
				} else if (view == thisRef.activity.pinOtpRadio) {
					int state = counter;
					int low = state & 0x5d;
					int rest = (state | 0x5d) & ~low;
					int carry = low << 1;
					// rest is the XOR and carry the doubled AND, so next works out to counter +
					// 0x5d.
					next = ((rest | carry) << 1) - (rest ^ carry);
					phase = next % 128;
					if (!thisRef.activity.pinOtpRadio.isChecked()) {
						int current = counter;
						int bit = current & 1;
						int high = (current ^ 1 | bit) << 1;
						int negated = -((current | 1) & ~bit);
						next = (high & negated) + (negated | high);
						phase = next % 128;
						if (next % 2 == 0) {
							ShaparakCardListActivity.dispatch(new Object[]{thisRef.activity, CardOtpType.Otp,
									thisRef.cardNumber}, 1979079309, -1979079277,
									((Context) Class.forName("android.app.ActivityThread")
									.getMethod("currentApplication").invoke(null, null)).getApplicationContext()
									.getApplicationInfo().targetSdkVersion + 1828168154);
						} else {
							throw null;
						}
						int latest = phase;
						int diff = latest & ~0xf | ~latest & 0xf;
						int twice = -(-((latest & 0xf) << 1));
						next = (diff ^ twice) + ((twice & diff) << 1);
						counter = next % 128;
					}
				}
			}
		} catch (Exception e) {
			// Reflection or dispatch failures end up here, and the method still returns true.
			e.getMessage();
		}
		int _td = counter;
		int both = _td & 0x41;
		next = ((_td | 0x41) & ~both) - ~-(-(both << 1)) - 1;
		phase = next % 128;
		return true;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		// Packs this, the view and the event into the array that handleTouch unpacks by position,
		// then unboxes the Boolean result.
		return (Boolean) dispatch(new Object[]{this, v, event}, -411019610, 411019610, System.identityHashCode(this));
	}
}
