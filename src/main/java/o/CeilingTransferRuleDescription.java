/*
 * Turns one ceiling transfer rule response into display text. buildDescription joins the rule's
 * codes and fields into one sentence and hands it, with its period and amount parts as highlights,
 * to FormatUtils.formatMessage. buildChangeText builds a shorter caption from the same kind and
 * action labels, and isZeroAmountLimit reports a limited rule whose amount parses to zero. All
 * three read the rule field, and buildDescription also needs the context.
 */
package o;

import android.content.Context;
import android.text.SpannableStringBuilder;

import androidx.databinding.BaseObservable;

import mobile.banking.rest.entity.CeilingTransferRuleResponseModel;
import mobile.banking.util.StringUtil;

public final class CeilingTransferRuleDescription extends BaseObservable {
    public CeilingTransferRuleResponseModel rule;
    public Context context;

    public CeilingTransferRuleDescription(Context context, CeilingTransferRuleResponseModel rule) {
        this.rule = rule;
        this.context = context;
    }

    public final SpannableStringBuilder buildDescription() {
        String periodLabel;
        String amountLabel;
        StringBuilder stringBuilder = new StringBuilder();
        int valueKindCode = this.rule.getValueKindCode();
        String undefinedLabel = "نامشخص";
        // Value kind 1 and 2 each pick their own label, and any other code falls back to the
        // undefined label; the action label comes from CeilingTransferRuleLabels.
        stringBuilder = stringBuilder.append(valueKindCode != 1 ? valueKindCode != 2 ? undefinedLabel : "سقف" : "کف").append(" ").append(CeilingTransferRuleLabels.actionLabel(this.rule.getActionCode())).append(" ").append("از ");
        String sourceDepositNumber = this.rule.getSourceDepositNumber();
        // The source deposit number must not be null, because equals is called on it; the literal
        // EVERYTHINGS is replaced by an all-deposits label.
        StringBuilder sourcePart = stringBuilder.append(sourceDepositNumber.equals("EVERYTHINGS") ? "تمام سپرده\u200cها" : sourceDepositNumber).append(" ").append("به ");
        Context context = this.context;
        stringBuilder = sourcePart.append(mobile.banking.util.FormatUtils.formatDestination(context, this.rule.getDestDepositNumber(), this.rule.getTransferKindCode())).append(" ").append("در بازه زمانی ");
        // Period codes 1, 7 and 30 each have a label; any other code, such as 14, gets the
        // undefined label.
        int periodKindCode = (int) this.rule.getPeriodKindCode();
        if (periodKindCode == 1) {
            periodLabel = "روزانه";
        } else if (periodKindCode == 7) {
            periodLabel = "هفتگی";
        } else if (periodKindCode == 30) {
            periodLabel = "ماهانه";
        } else {
            periodLabel = undefinedLabel;
        }
        stringBuilder = stringBuilder.append(periodLabel).append(" ").append("مبلغ ");
        if (this.rule.isUnlimited()) {
            amountLabel = "نامحدود";
        } else {
            amountLabel = FormatUtils.formatNumber(String.valueOf(this.rule.getRequestAmount()));
        }
        stringBuilder = stringBuilder.append(amountLabel);
        // A limited rule gets a space and the currency word after the amount; an unlimited one
        // gets only a trailing space.
        String description = stringBuilder.append(!this.rule.isUnlimited() ? new StringBuilder(" ").append("ریال").toString() : " ").toString();
        // The two highlights follow the same rules as the period and amount parts above, so they
        // match that text word for word.
        String[] highlights = new String[2];
        String amountHighlight = "نامحدود";
        periodKindCode = (int) this.rule.getPeriodKindCode();
        String periodHighlight = undefinedLabel;
        if (periodKindCode != 1) {
            if (periodKindCode != 7) {
                if (periodKindCode == 30) {
                    periodHighlight = "ماهانه";
                }
            } else {
                periodHighlight = "هفتگی";
            }
        } else {
            periodHighlight = "روزانه";
        }
        highlights[0] = periodHighlight;
        if (!this.rule.isUnlimited()) {
            amountHighlight = FormatUtils.formatNumber(String.valueOf(this.rule.getRequestAmount()));
        }
        highlights[1] = amountHighlight;
        return FormatUtils.formatMessage(context, description, highlights);
    }

    public final String buildChangeText() {
        StringBuilder stringBuilder = new StringBuilder("تغییر ");
        int valueKindCode = this.rule.getValueKindCode();
        String kindLabel = "نامشخص";
        if (valueKindCode != 1) {
            if (valueKindCode == 2) {
                kindLabel = "سقف";
            }
        } else {
            kindLabel = "کف";
        }
        return stringBuilder.append(kindLabel).append(" ").append(CeilingTransferRuleLabels.actionLabel(this.rule.getActionCode())).toString();
    }

    /**
     * Returns true only when the amount, with commas removed and normalized, parses as the long 0
     * and the rule is not unlimited; amount 0 with isUnlimited false gives true, while the same
     * amount on an unlimited rule gives false.
     */
    public final boolean isZeroAmountLimit() {
        boolean isZero = false;
        // Any exception inside, such as an amount that does not parse as a long, is swallowed and
        // leaves the result false.
        try {
            String amount = String.valueOf(this.rule.getRequestAmount());
            if (Long.valueOf(StringUtil.normalize(!PhoneValidator.isEmpty(amount) ? amount.replace(",", "") : "")).longValue() == 0 && !this.rule.isUnlimited()) {
                isZero = true;
            }
        } catch (Exception ignored) {
        }
        return isZero;
    }
}
