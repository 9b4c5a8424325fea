/*
 * Reacts to an error message from the view model by clearing the card fragment's loading state and
 * showing a failure alert. It is wrapped in an observer, and the fragment's view binding must
 * exist when it is invoked.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import mob.banking.android.R;
import mobile.banking.util.AlertUtil;
import support.Resource;
import mobile.banking.rest.entity.ErrorResponseMessage;

final class CardPaymentFragment$ErrorStateHandler extends LambdaBase implements ResultHandler {
    private CardPaymentFragment fragment;

    CardPaymentFragment$ErrorStateHandler(CardPaymentFragment cardPaymentFragment) {
        super(1);
        this.fragment = cardPaymentFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ErrorResponseMessage errorResponseMessage = (ErrorResponseMessage) obj;
        CardPaymentFragment.setLoading(this.fragment, false);
        Context context = (Context) this.fragment.requireActivity();
        String errorMessage = errorResponseMessage.getErrorMessage();
        // A null message falls back to the generic server error string.
        if (errorMessage == null) {
            errorMessage = this.fragment.getString(R.string.server_error);
            Intrinsics.checkNotNullExpressionValue(errorMessage, "");
        }
        AlertUtil.show(context, 0, errorMessage, AlertUtil.AlertType.Fail);
        return Unit.INSTANCE;
    }
}
