/*
 * Runnable that puts the owning activity's screen into a loading state: it hides the content view,
 * shows the loading view, and sets otpText's visibility from the parity of a static counter.
 * Exceptions from these view calls are swallowed and null is returned.
 */
package mobile.banking.activity;

final class ShaparakCardListActivity$4 implements Runnable {
    private static int lastState = 1;
    private static int currentState;
    private ShaparakCardListActivity activity;

    /**
     * The three keys are ignored; every call goes to updateViews with the array run packed.
     */
    public static Object dispatch(Object[] args, int selector, int salt, int extra) {
        return updateViews(args);
    }

    ShaparakCardListActivity$4(ShaparakCardListActivity shaparakCardListActivity) {
        this.activity = shaparakCardListActivity;
    }

    private static Object updateViews(Object[] args) {
        ShaparakCardListActivity$4 task = (ShaparakCardListActivity$4) args[0];
        int ignored = 2 % 2;
        int state = currentState;
        // Equals currentState + 27; with currentState at its initial 0, next is 27, odd, so
        // otpText is made VISIBLE.
        int next = (state ^ 0x1b) + ((state & 0x1b) << 1);
        lastState = next % 128;
        int parity = next % 2;
        ShaparakCardListActivity activity;
        Throwable e;
        try {
            if (parity == 0) {
                task.activity.otpText.setVisibility(1);
            } else {
                task.activity.otpText.setVisibility(0);
            }
            // 4 is View.INVISIBLE, so the content view keeps its layout space while hidden.
            task.activity.contentView.setVisibility(4);
            activity = task.activity;
        } catch (Exception caught) {
            e = caught;
            e.getMessage();
            return null;
        }
        int shownState = currentState;
        int shownCommon = shownState & 0x37;
        // (s & 0x37) + (s | 0x37) equals currentState + 55.
        int shownNext = shownCommon + (shownState ^ 0x37 | shownCommon);
        lastState = shownNext % 128;
        int shownParity = shownNext % 2;
        try {
            (shownParity == 0 ? activity.loadingView : activity.loadingView).setVisibility(0);
            return null;
        } catch (Exception caught) {
            e = caught;
        }
        e.getMessage();
        return null;
    }

    @Override
    public final void run() {
        dispatch(new Object[]{this}, -235075339, 235075339, System.identityHashCode(this));
    }
}
