/*
 * Runnable that, through its static dispatch, first calls an activity dispatch on the held
 * activity, then asks another activity dispatch with no arguments for a String and shows it in
 * otpText. If either call throws an Exception, it is caught and null is returned before the final
 * counter update.
 */
package mobile.banking.activity;

import android.widget.TextView;

final class ShaparakCardListActivity$2 implements Runnable
{
    private ShaparakCardListActivity activity;

    private static int flowCounter = 0;
    private static int flowSeed = 1;

    ShaparakCardListActivity$2(ShaparakCardListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        dispatch(new Object[]{this}, -2136972537, 2136972537, System.identityHashCode(this));
    }

    // The static counters only drive parity checks; the even/odd branches may deliberately throw.
    public static Object dispatch(Object[] objArray, int i, int i2, int i3) {
        Object[] objArr = objArray;
        ShaparakCardListActivity$2 self = (ShaparakCardListActivity$2) objArr[0];
        int i4 = 2 % 2;
        int i5 = flowCounter;
        // Worked example: with flowCounter at 0, (89 << 1) - 89 = 89, so flowSeed becomes 89.
        int i6 = ((i5 ^ 0x59 | i5 & 0x59) << 1) - (~i5 & 0x59 | i5 & ~0x59);
        flowSeed = i6 % 128;
        try {
            objArr = new Object[1];
            objArr[0] = self.activity;
            ShaparakCardListActivity.dispatch(objArr, -540272477, 540272497, (int) System.currentTimeMillis());
            ShaparakCardListActivity activity = self.activity;
            int i7 = flowCounter;
            int i8 = i7 & 0x7d;
            // i8 + (i7 ^ 0x7d | i8) is i7 + 0x7d; from 0 this gives 125, which is odd, so the
            // first run takes the setText branch.
            int i9 = i8 + (i7 ^ 0x7d | i8);
            flowSeed = i9 % 128;
            if (i9 % 2 != 0) {
                TextView text = activity.otpText;
                // The result is cast to String, so a non-String return raises ClassCastException,
                // which the catch below absorbs.
                String obj = (String) ShaparakCardListActivity.dispatch(new Object[0], -894653642, 894653694, (int) System.currentTimeMillis());
                text.setText(obj);
            } else {
                TextView text = activity.otpText;
                String obj = (String) ShaparakCardListActivity.dispatch(new Object[0], -894653642, 894653694, (int) System.currentTimeMillis());
                throw null;
            }
        } catch (Exception e) {
            e.getMessage();
            return null;
        }

        int i10 = flowSeed;
        int i11 = i10 & 0x45;
        int i12 = i10 ^ 0x45 | i11;
        int i13 = (i11 & i12) + (i12 | i11);
        flowCounter = i13 % 128;
        if (i13 % 2 != 0) {
            throw null;
        }
        return null;
    }
}
