/*
 * Runs for the card that is selected in the list and checks it against the session's OTP cards. It
 * strips non-digits from the selected card's PAN and searches AppSessionManager.getOtpCards() for
 * an entry with the same cardPan. If nothing matches, it shows a not-activated message. If the
 * match's pin2State does not map to EnabledState.Enabled, it shows a blocked-or-disabled message.
 * Otherwise it dispatches the activity and the digit string. As in the touch listener, static
 * counter/phase arithmetic steers branches by parity, and any Exception ends the run without a
 * message.
 */
package mobile.banking.activity;

import android.content.Context;

import mob.banking.android.R;

import mobile.banking.entity.OTPCard;

import support.ShaparakCard;
import support.ShaparakCardAdapter;
import mobile.banking.util.DialogUtil;
import core.AppSessionManager;
import enums.EnabledState;

// Looks up the selected card among the OTP cards and goes on only if its OTP is enabled.
final class ShaparakCardListActivity$8 implements Runnable {
	// state of the branch-selection arithmetic
	private static int counter = 1;
	/**
	 * Static, so shared by every instance of this Runnable across runs.
	 */
	private static int phase = 0;

	private ShaparakCardListActivity activity;

	// the key arguments are ignored
	public static Object dispatchRun(Object[] args, int state, int expected, int runtimeId) {
		return runImpl(args);
	}

	ShaparakCardListActivity$8(ShaparakCardListActivity activity) {
		this.activity = activity;
	}

	private static Object runImpl(Object[] parts) {
		int otpEnabled = 0;
		ShaparakCardListActivity$8 thisRef = (ShaparakCardListActivity$8) parts[0];
		int _t = 2 % 2;
		int start = counter;
		int low = start & 0x69;
		// The expression reduces to counter + 0x69; with counter 1 that is 106, which is even, so
		// the selected card is read.
		int next = low - ~-(-(start ^ 0x69 | low)) - 1;
		phase = next % 128;
		try {
			ShaparakCardAdapter model;
			ShaparakCard selected;
			if (next % 2 == 0) {
				model = thisRef.activity.cardAdapter;
				selected = model.selectedCard;
			} else {
				ShaparakCard ignored = thisRef.activity.cardAdapter.selectedCard;
				throw null;
			}
			String str;
			// With no selected card, str stays null, the search is skipped and no dialog is shown.
			if (selected != null) {
				int state = phase;
				next = (state & 0x2f) + (state | 0x2f);
				counter = next % 128;
				// card number without separators
				str = model.selectedCard.pan.replaceAll("[^\\d]", "");
				int current = counter;
				int high = (current ^ 0x73 | current & 0x73) << 1;
				int negated = -(~current & 0x73 | current & ~0x73);
				next = (high & negated) + (negated | high);
				phase = next % 128;
			} else {
				int state = phase;
				next = (state ^ 0x11) + ((state & 0x11) << 1);
				counter = next % 128;
				str = null;
			}
			if (str != null) {
				int state = phase;
				int diff = state & ~0x21 | ~state & 0x21;
				int carry = (state & 0x21) << 1;
				next = ((diff | carry) << 1) - (carry ^ diff);
				int current = next % 128;
				counter = current;
				int both = current & 0x13;
				next = both - ~-(-(current ^ 0x13 | both)) - 1;
				phase = next % 128;
				int _ts = 0;
				// _ts indexes the OTP card list, and the size is read again on every pass.
				while (true) {
					// Reaching the end of the list means no OTP card has this PAN.
					if (!(_ts < AppSessionManager.getOtpCards().size())) {
						// the card is not among the OTP cards
						String message = thisRef.activity.getString(R.string.cardOtpIsNotActivated);
						next = phase + 13;
						counter = next % 128;
						if (next % 2 != 0) {
							// The dialog has only an OK label and no listener.
							DialogUtil.showMessage(message, null, thisRef.activity.getString(R.string.cmd_Ok), null);
						} else {
							DialogUtil.showMessage(message, null, thisRef.activity.getString(R.string.cmd_Ok), null);
							int failure = 66 / 0;
						}
						next = counter + 31;
						phase = next % 128;
						return null;
					}
					int step = phase;
					int shared = step & 0x4d;
					next = ((step | 0x4d) & ~shared) - ~-(-(shared << 1)) - 1;
					counter = next % 128;
					// The first entry with an equal cardPan decides the outcome, and later
					// duplicates are never examined.
					if (str.equals(((OTPCard) AppSessionManager.getOtpCards().get(_ts)).cardPan)) {
						int matched = phase;
						int overlap = matched & 0x31;
						int remainder = (matched | 0x31) & ~overlap;
						int shifted = overlap << 1;
						next = (remainder & shifted) + (remainder | shifted);
						counter = next % 128;
						EnabledState status;
						EnabledState enabled;
						if (next % 2 != 0) {
							// Maps the stored integer pin2State to an EnabledState for the
							// comparison below.
							status = EnabledState.fromInteger(((OTPCard) AppSessionManager.getOtpCards()
									.get(_ts)).pin2State);
							enabled = EnabledState.Enabled;
						} else {
							int ignoredCode = ((OTPCard) AppSessionManager.getOtpCards().get(_ts)).pin2State;
							((Object) null).hashCode();
							throw null;
						}
						if (status == enabled) {
							int value = counter;
							int sum = (value & 0x23) - ~-(-(value | 0x23)) - 1;
							int reduced = sum % 128;
							phase = reduced;
							int total = (reduced & 0x6e) + (reduced | 0x6e);
							next = ~total + (total << 1);
							counter = next % 128;
							// This is the only place otpEnabled becomes 1.
							otpEnabled = 1;
						}
						// True exactly when otpEnabled is still 0, meaning the PIN2 state was not
						// Enabled.
						if ((otpEnabled ^ 1) != 0) {
							String message = thisRef.activity.getString(R.string.card_Pin2BlockOrDisabled);
							Context context = thisRef.activity;
							next = counter + 73;
							phase = next % 128;
							DialogUtil.showMessage(message, null, context.getString(R.string.cmd_Ok), null);
							int value = phase;
							int high = (value ^ 0x43 | value & 0x43) << 1;
							int negated = -(~value & 0x43 | value & ~0x43);
							next = (high & negated) + (negated | high);
							counter = next % 128;
							return null;
						}
						int value = counter;
						next = (value & 0x51) + (value | 0x51);
						phase = next % 128;
						// Passes the activity and the digits-only PAN; the last argument is the
						// current time in milliseconds truncated to int.
						ShaparakCardListActivity.dispatch(new Object[]{thisRef.activity, str}, 1133874249,
								-1133874230, (int) System.currentTimeMillis());
						int after = phase;
						next = -2 - ~((after & 0x5a) + (after | 0x5a));
						counter = next % 128;
						return null;
					}
					// Advances _ts. From 0: advanced is 25, masked is 8, merged is −7, and −7 + 8
					// gives 1.
					int advanced = -2 - ~(((_ts | 0x1a) << 1) - (_ts ^ 0x1a));
					int masked = advanced & ~0x17;
					int merged = advanced ^ 0xffffffe8 | masked;
					_ts = (merged | masked) + (masked & merged);
					int tail = phase;
					int flipped = tail ^ 0x23;
					int doubled = (tail & 0x23 | flipped) << 1;
					int negative = -flipped;
					next = (doubled ^ negative) + ((doubled & negative) << 1);
					counter = next % 128;
				}
			}
		} catch (Exception e) {
			// Any Exception, including one from the dialog or the list, is swallowed, and run
			// returns normally.
			e.getMessage();
		}
		int end = counter;
		next = (end ^ 0x35) + ((end & 0x35) << 1);
		phase = next % 128;
		return null;
	}

	@Override
	public final void run() {
		// The result of dispatchRun is not used; run only packs this into the argument array.
		dispatchRun(new Object[]{this}, -594388318, 594388318, System.identityHashCode(this));
	}
}
