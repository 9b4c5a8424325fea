/*
 * Runnable that takes the owning activity out of its loading state, with the boolean given at
 * construction steering what happens to otpText: on the even-parity path, true hides it and false
 * fills it with a String from the activity's dispatcher. Paths that get past that step make the
 * content view VISIBLE and set the loading view's visibility from another parity. Nested labeled
 * blocks route control, each break jumping past the block it names, and any exception from a view
 * call goes to failed, where it is swallowed and null returned. The two static counters are
 * advanced along the way modulo 128.
 */
package mobile.banking.activity;

import android.widget.TextView;

final class ShaparakCardListActivity$5 implements Runnable {
    private static int lastState = 1;
    private static int currentState;
    private ShaparakCardListActivity activity;
    /**
     * On the even-parity path, true sends control to hiding otpText and false to setting its text.
     */
    private boolean flag;

    /**
     * The keys are ignored; every call goes to updateViews with the array run packed.
     */
    public static Object dispatch(Object[] args, int selector, int salt, int extra) {
        return updateViews(args);
    }

    ShaparakCardListActivity$5(ShaparakCardListActivity shaparakCardListActivity, boolean z) {
        this.activity = shaparakCardListActivity;
        this.flag = z;
    }

    private static Object updateViews(Object[] args) {
        ShaparakCardListActivity$5 task = (ShaparakCardListActivity$5) args[0];
        int ignored = 2 % 2;
        int state = lastState;
        int common = state & 0x37;
        int combined = state ^ 0x37 | common;
        // 2 * (s | 0x37) - (s ^ 0x37) equals s + 55; from the initial lastState 1 this gives 56,
        // even, so the flag alone picks the branch.
        int next = ((common | combined) << 1) - (combined ^ common);
        currentState = next % 128;
        int parity = next % 2;
        Throwable e;
        failed: {
            textHandled: {
                showText: {
                    hideText: {
                        boolean hide;
                        try {
                            if (parity == 0) {
                                if (task.flag) {
                                    // Leaves hideText, landing on the code that makes otpText
                                    // INVISIBLE.
                                    break hideText;
                                }
                                // Leaves showText, landing on the code that sets otpText's text.
                                break showText;
                            }
                            hide = task.flag;
                        } catch (Exception caught) {
                            e = caught;
                            break failed;
                        }
                        try {
                            try {
                                int crash = 37 / 0;
                            } catch (Exception caught) {
                                e = caught;
                                break failed;
                            }
                        } catch (Throwable caught) {
                            throw caught;
                        }
                        try {
                            if (!hide) {
                                break showText;
                            }
                        } catch (Exception caught) {
                            e = caught;
                            break failed;
                        }
                    }
                    try {
                        task.activity.otpText.setVisibility(4);
                    } catch (Exception caught) {
                        e = caught;
                        break failed;
                    }
                    int hideState = lastState;
                    int hideCommon = hideState & 0x45;
                    // Adds 0x45 to lastState; the following break textHandled skips the
                    // text-setting code and goes on to show the content view.
                    int hideNext = hideCommon + (hideState ^ 0x45 | hideCommon);
                    currentState = hideNext % 128;
                    int hideParity = hideNext % 2;
                    break textHandled;
                }
                TextView view;
                try {
                    view = task.activity.otpText;
                    ShaparakCardListActivity owner = task.activity;
                } catch (Exception caught) {
                    e = caught;
                    break failed;
                }
                int textState = currentState;
                // (s & 0xd) + (s | 0xd) is currentState + 13, whose parity picks the branch below.
                int textNext = (textState & 0xd) + (textState | 0xd);
                lastState = textNext % 128;
                int textParity = textNext % 2;
                textSet: {
                    try {
                        if (textParity != 0) {
                            // The activity's dispatcher is called with an empty array and its
                            // result cast to String; on this odd-parity branch break textSet goes
                            // straight to the state update after the block.
                            view.setText((String) ShaparakCardListActivity.dispatch(new Object[0], -894653642,
                                    894653694, (int) System.currentTimeMillis()));
                            break textSet;
                        }
                        view.setText((String) ShaparakCardListActivity.dispatch(new Object[0], -894653642, 894653694,
                                (int) System.currentTimeMillis()));
                    } catch (Exception caught) {
                        e = caught;
                        break failed;
                    }
                    try {
                        try {
                            throw null;
                        } catch (Exception caught) {
                            e = caught;
                            break failed;
                        }
                    } catch (Throwable caught) {
                        throw caught;
                    }
                }
                int afterState = lastState;
                int shifted = (afterState | 0x33) << 1;
                int negated = -(afterState ^ 0x33);
                // shifted + negated, that is 2 * (s | 0x33) - (s ^ 0x33), gives lastState + 51.
                int afterNext = (shifted ^ negated) + ((negated & shifted) << 1);
                currentState = afterNext % 128;
                int afterParity = afterNext % 2;
            }
            try {
                // Reached from both the hide and the text paths; 0 is View.VISIBLE.
                task.activity.contentView.setVisibility(0);
            } catch (Exception caught) {
                e = caught;
                break failed;
            }
            // On a first run with flag true, lastState is still 1 here, so shownNext is 86, even,
            // and the loading view is made INVISIBLE.
            int shownNext = lastState + 85;
            currentState = shownNext % 128;
            int shownParity = shownNext % 2;
            try {
                if (shownParity != 0) {
                    task.activity.loadingView.setVisibility(3);
                } else {
                    task.activity.loadingView.setVisibility(4);
                }
            } catch (Exception caught) {
                e = caught;
                break failed;
            }
            int endState = currentState;
            int endCommon = endState & 0x41;
            int endShifted = (endState ^ 0x41 | endCommon) << 1;
            int endNegated = -((endState | 0x41) & ~endCommon);
            // Sums to currentState + 65; in the run traced above, 86 + 65 = 151 and lastState
            // becomes 23.
            int endNext = (endShifted ^ endNegated) + ((endNegated & endShifted) << 1);
            lastState = endNext % 128;
            int endParity = endNext % 2;
            return null;
        }
        // Any exception caught above lands here; its message is read and the task ends with null.
        e.getMessage();
        return null;
    }

    @Override
    public final void run() {
        dispatch(new Object[]{this}, -1594323854, 1594323854, System.identityHashCode(this));
    }
}
