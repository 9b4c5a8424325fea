/*
 * Result callback that ignores the value it receives and, through its static dispatch, passes the
 * held activity to ShaparakCardListActivity.dispatch under a fixed pair of int keys, with the
 * activity's identity hash as the third int.
 */
package mobile.banking.activity;

import o.ResultCallback;

final class ShaparakCardListActivity$12 implements ResultCallback
{
    private ShaparakCardListActivity activity;

    private static int flowCounter = 0;
    private static int flowSeed = 1;

    ShaparakCardListActivity$12(ShaparakCardListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result)
    {
        // The result argument is not forwarded; the only thing that reaches dispatch is this
        // callback.
        dispatch(new Object[]{this}, -1977314396, 1977314396, System.identityHashCode(this));
    }

    // The static counters only drive a parity check; the odd branch deliberately throws.
    public static Object dispatch(Object[] objArray, int i, int i2, int i3) {
        Object[] obj = objArray;
        ShaparakCardListActivity$12 self = (ShaparakCardListActivity$12) obj[0];
        int i4 = 2 % 2;
        int i5 = flowSeed;
        // Worked example: with flowSeed at 1, (99 << 1) - 99 = 99, then ~99 + 198 = 98, so
        // flowCounter is 98 on the first call.
        int i6 = ((i5 | 0x62) << 1) - (i5 ^ 0x62);
        int i7 = ~i6 + (i6 << 1);
        flowCounter = i7 % 128;
        if (i7 % 2 == 0) {
            obj = new Object[1];
            obj[0] = self.activity;
            ShaparakCardListActivity.dispatch(obj, 1457638243, -1457638232, System.identityHashCode(obj[0]));
            return null;
        } else {
            obj = new Object[1];
            obj[0] = self.activity;
            ShaparakCardListActivity.dispatch(obj, 1457638243, -1457638232, System.identityHashCode(obj[0]));
            throw null;
        }
    }
}
