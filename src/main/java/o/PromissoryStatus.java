package o;

import android.content.Context;

import mob.banking.android.R;

/**
 * For its caller (PromissoryInquiryAdapter): the label and the status style of a promissory
 * note's state as the bank names it (ISSUED); any other state is shown as unknown. The source holds no colours per state: every state takes the default style.
 */
public final class PromissoryStatus {
    public static final Labels LABELS = new Labels();

    private PromissoryStatus() {
    }

    public static final class Labels {
        private Labels() {
        }

        public String getTitle(Context context, String state) {
            int label;
            switch (String.valueOf(state)) {
                case "ISSUED":
                    label = R.string.promissory_state_issued;
                    break;
                default:
                    label = R.string.promissory_unknown_state;
                    break;
            }
            return context.getString(label);
        }

        public StatusStyle getStyle(String state) {
            return StatusStyle.Default.INSTANCE;
        }
    }
}
