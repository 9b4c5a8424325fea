package core;

import mob.banking.android.R;

/**
 * For its caller (mobile.banking.widget.CardAppWidget): the art a home-screen
 * widget shows before a card is chosen: the unknown bank's logo and its card background (the same
 * resources common.BankCardUtil gives for a card of no known bank).
 */
public final class BankIconResources {
    private BankIconResources() {
    }

    public static int defaultBankIcon() {
        return R.drawable.unkuown;
    }

    public static int cardOvalIcon() {
        return R.drawable.card_bg_unknown;
    }
}
