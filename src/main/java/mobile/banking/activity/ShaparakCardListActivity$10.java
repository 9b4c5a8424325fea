/*
 * Runnable holding an activity, a digit string and a text; run() passes itself to the static
 * dispatch, which does all the work. dispatch takes the adapter's selected card, strips its pan
 * down to digits, and only if those digits equal expectedDigits does it call an activity dispatch
 * and put text into otpText. Matched or not, otpText is then centred and redrawn. If the current
 * profile's config has a valid mbsCardNo and actionButton exists, the button's visibility changes
 * and expectedDigits goes to another activity dispatch. An Exception in these steps is caught and
 * dropped.
 */
package mobile.banking.activity;

import mobile.banking.util.AppUtil;
import mobile.banking.util.StringUtil;
import support.ShaparakCard;
import support.ShaparakCardAdapter;
import entity.ConfigManager;

final class ShaparakCardListActivity$10 implements Runnable
{
    private ShaparakCardListActivity activity;
    private String expectedDigits;
    private String text;
    private static int flowCounter = 0;
    private static int flowSeed = 1;

    ShaparakCardListActivity$10(ShaparakCardListActivity activity,String expectedDigits,String text)
    {
        this.activity = activity;
        this.expectedDigits = expectedDigits;
        this.text = text;
    }

    @Override
    public void run()
    {
        // dispatch never reads its three int arguments; only objArr[0] is used, cast back to this
        // class.
        dispatch(new Object[]{this}, -1543111406, 1543111406, System.identityHashCode(this));
    }

    // The static counters only drive parity checks; odd/even branches may deliberately throw.
    public static Object dispatch(Object[] objArray, int i, int i2, int i3) {
        Object[] objArr = objArray;
        int i4 = 2 % 2;
        int i5 = flowCounter + 37;
        flowSeed = i5 % 128;
        ShaparakCardListActivity$10 self = (ShaparakCardListActivity$10) objArr[0];

        try {
            // The view-changing steps are inside the try, so an exception from one step skips all
            // the steps after it.
            ShaparakCardAdapter selection = self.activity.cardAdapter;
            int i6 = flowSeed;
            int i7 = (i6 ^ 0x1d) + ((i6 & 0x1d) << 1);
            flowCounter = i7 % 128;
            ShaparakCard card = selection.selectedCard;
            String digits;
            if (card != null) {
                int i8 = flowCounter;
                int i9 = ((i8 ^ 3 | i8 & 3) << 1) - ~-(~i8 & 3 | i8 & ~3) - 1;
                flowSeed = i9 % 128;
                // The regex removes every non-digit character, so for example "6037-9975 1234"
                // becomes "603799751234" before it is compared with expectedDigits.
                digits = selection.selectedCard.pan.replaceAll("[^\\d]", "");
                int i10 = flowSeed;
                int i11 = ((i10 | 0x1e) << 1) - (i10 ^ 0x1e) - 1;
                flowCounter = i11 % 128;
            } else {
                int i10 = flowSeed;
                int i11 = (i10 ^ 0xa) + ((i10 & 0xa) << 1) - 1;
                flowCounter = i11 % 128;
                digits = null;
            }
            // With no selected card, digits is null and the comparison is skipped; the later view
            // updates still run.
            if (digits != null && digits.equals(self.expectedDigits)) {
                int i8 = flowCounter + 39;
                flowSeed = i8 % 128;
                if (i8 % 2 == 0) {
                    ShaparakCardListActivity.dispatch(new Object[]{self.activity}, -540272477, 540272497, (int) System.currentTimeMillis());
                    throw null;
                }
                // This activity dispatch runs before otpText receives the text, so the text is set
                // after whatever that call changes.
                ShaparakCardListActivity.dispatch(new Object[]{self.activity}, -540272477, 540272497, (int) System.currentTimeMillis());
                ShaparakCardListActivity activity = self.activity;
                int i9 = flowSeed;
                int i10 = (i9 & 0x45) + (i9 | 0x45);
                flowCounter = i10 % 128;
                activity.otpText.setText(self.text);
                if (i10 % 2 != 0) {
                    throw null;
                }
            }
            // Gravity 17 is Gravity.CENTER (CENTER_HORIZONTAL 1 | CENTER_VERTICAL 16), and text
            // alignment 1 is TEXT_ALIGNMENT_GRAVITY, so the text follows that centring.
            self.activity.otpText.setGravity(17);
            int i9 = flowSeed;
            int i10 = (i9 & 0x16) + (i9 | 0x16);
            int i11 = ~i10 + (i10 << 1);
            flowCounter = i11 % 128;
            self.activity.otpText.setTextAlignment(1);
            ShaparakCardListActivity activity = self.activity;
            int i12 = flowSeed + 81;
            flowCounter = i12 % 128;
            activity.otpText.invalidate();
            // The profile flag is passed to ConfigManager.get, and the button step depends on that
            // config's mbsCardNo.
            boolean equals = AppUtil.isSecondaryProfile();
            int i13 = flowSeed + 11;
            flowCounter = i13 % 128;
            boolean enabled = StringUtil.isValid(ConfigManager.get(equals).mbsCardNo);
            if (i13 % 2 != 0) {
                int i14 = 72 / 0;
            }
            // The null check on actionButton lets the step be skipped when the view is absent,
            // even if the card number is valid.
            if (enabled && self.activity.actionButton != null) {
                int i15 = flowCounter + 109;
                flowSeed = i15 % 128;
                if (i15 % 2 == 0) {
                    self.activity.actionButton.setVisibility(120);
                } else {
                    self.activity.actionButton.setVisibility(8);
                }
                int i16 = flowSeed;
                int i17 = i16 & ~0x45 | ~i16 & 0x45;
                int i18 = (i16 & 0x45) << 1;
                int i19 = (i17 ^ i18) + ((i18 & i17) << 1);
                flowCounter = i19 % 128;
                if (i19 % 2 == 0) {
                    ShaparakCardListActivity.dispatch(new Object[]{self.activity, self.expectedDigits}, 606262478, -606262419, (int) System.currentTimeMillis());
                    return null;
                }
                ShaparakCardListActivity.dispatch(new Object[]{self.activity, self.expectedDigits}, 606262478, -606262419, (int) System.currentTimeMillis());
                throw null;
            }
        } catch (Exception e) {
            // The message is read and thrown away; control falls through to the last counter
            // update and null is returned.
            e.getMessage();
        }
        int i20 = flowCounter;
        int i21 = ((i20 ^ 0x53 | i20 & 0x53) << 1) - (~i20 & 0x53 | i20 & ~0x53);
        flowSeed = i21 % 128;
        if (i21 % 2 == 0) {
            throw null;
        }
        return null;
    }
}
