/*
 * Applies one edit of the reference field as a suspendable block. invoke makes a fresh instance
 * and runs invokeSuspend. invokeSuspend passes the raw text through OptionalText.clean and cuts
 * the result to 10 characters. It then writes that one value to both the private reference holder
 * and the view model's navigation model. Unlike the other text edits, there is no trim step, and
 * the holder receives the processed text rather than the raw input.
 */
package mobile.banking.presentation.account.register.ui.address;

import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.coroutines.Continuation;

import mobile.banking.presentation.account.register.navigation.NeobankNavigationModel;

import o.Function2;
import o.LaunchScope;
import o.OptionalText;
import o.Result;
import o.SuspendIntrinsics;
import o.SuspendLambda;
import o.TextUtils;
import kotlin.Unit;

public final class NeobankAddressViewModel$UpdateReference extends SuspendLambda implements Function2 {
    private int label;
    private TextFieldValue text;
    private NeobankAddressViewModel viewModel;

    public NeobankAddressViewModel$UpdateReference(TextFieldValue text, NeobankAddressViewModel viewModel,
            Continuation<? super NeobankAddressViewModel$UpdateReference> continuation) {
        super(2, (Continuation) continuation);
        this.text = text;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            SuspendIntrinsics suspended = SuspendIntrinsics.COROUTINE_SUSPENDED;
            // A failure delivered as the resume value is thrown here, before cleaning starts.
            if (result instanceof Result.Failure) {
                throw ((Result.Failure) result).exception;
            }
            String cleaned = OptionalText.clean(text.getText());
            String limited;
            // Falls back to an empty text when nothing is left
            if (cleaned == null || (limited = TextUtils.take(cleaned, 10)) == null) {
                limited = "";
            }
            // The holder gets the cleaned and cut text, so the field shows exactly what the
            // navigation model stores.
            NeobankAddressViewModel.access$getReferenceState$p(viewModel)
                    .setValue(TextFieldValue.copy_3r_uNRQ$default_2(text,
                    limited, 0L, null, 6, null));
            NeobankAddressViewModel model = viewModel;
            // limited goes into the navigation model unchanged. The holder has already been set if
            // this call throws.
            NeobankNavigationModel updated = NeobankNavigationModel.copy$default(model.navigationModel, null, null,
                    null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, limited, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, -262145, 127);
            model.navigationModel = updated;
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation) new NeobankAddressViewModel$UpdateReference(text, viewModel,
                (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((NeobankAddressViewModel$UpdateReference) (Object) create((LaunchScope) scope,
                (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
