/*
 * Checks the card number typed on the card-selection screen. If it passes, the number goes back to
 * the calling activity as a card result and the screen closes; otherwise an error is shown and the
 * screen stays open.
 */
package o;

import android.content.Intent;
import android.view.View;

import mobile.banking.activity.EntitySourceShaparakCardSelectActivity;
import mobile.banking.data.card.common.model.SourceCardResponseDomainModel;

public final class CardNumberConfirmClickListener implements View.OnClickListener {
    private EntitySourceShaparakCardSelectActivity activity;

    @Override
    public final void onClick(View view) {
        EntitySourceShaparakCardSelectActivity entitySourceShaparakCardSelectActivity = this.activity;
        String binderResult = entitySourceShaparakCardSelectActivity.cardNumberInput.getValue();
        // An empty input shows one message and a shorter input shows another. Only inputs of at
        // least 16 characters are accepted: a 16-character number goes through, while a
        // 15-character one stops at the next branch.
        if (PhoneValidator.isEmpty(binderResult)) {
            entitySourceShaparakCardSelectActivity.showError("\u0634\u0645\u0627\u0631\u0647 \u06a9\u0627\u0631\u062a \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f");
        } else if (binderResult.length() < 16) {
            entitySourceShaparakCardSelectActivity.showError("\u0634\u0645\u0627\u0631\u0647 \u06a9\u0627\u0631\u062a \u0635\u062d\u06cc\u062d \u0646\u06cc\u0633\u062a");
        } else {
            // The returned card holds the raw input and the details looked up from that same
            // number. The input is read again here rather than reusing binderResult.
            SourceCardResponseDomainModel sourceCardResponseDomainModel = new SourceCardResponseDomainModel();
            sourceCardResponseDomainModel.cardNumber = entitySourceShaparakCardSelectActivity.cardNumberInput.getValue();
            sourceCardResponseDomainModel.cardDetails = CardNumberUtil.lookup(entitySourceShaparakCardSelectActivity.cardNumberInput.getValue());
            Intent intent = new Intent();
            // The caller reads the card back from the extra named card, the same key
            // CardSelectResultObserver uses.
            intent.putExtra("card", sourceCardResponseDomainModel);
            // -1 is Activity.RESULT_OK, so the caller sees a successful selection.
            entitySourceShaparakCardSelectActivity.setResult(-1, intent);
            entitySourceShaparakCardSelectActivity.finish();
        }
    }

    public CardNumberConfirmClickListener(EntitySourceShaparakCardSelectActivity entitySourceShaparakCardSelectActivity) {
        this.activity = entitySourceShaparakCardSelectActivity;
    }
}
