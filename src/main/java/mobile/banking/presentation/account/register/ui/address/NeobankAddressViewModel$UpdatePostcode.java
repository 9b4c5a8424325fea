/*
 * Applies one edit of the postcode field as a suspendable block. invoke creates a fresh instance
 * and runs invokeSuspend. invokeSuspend writes the incoming value, cut to 100 characters, into the
 * private postcode holder. It then replaces the view model's navigation model with one holding
 * that cut text trimmed. No other check is made on the text, so letters, digits and spaces all
 * pass through as typed.
 */
package mobile.banking.presentation.account.register.ui.address;

import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.coroutines.Continuation;

import mobile.banking.presentation.account.register.navigation.NeobankNavigationModel;

import o.Function2;
import o.LaunchScope;
import o.MutableHolder;
import o.Result;
import o.SuspendIntrinsics;
import o.SuspendLambda;
import o.TextUtils;
import kotlin.Unit;

public final class NeobankAddressViewModel$UpdatePostcode extends SuspendLambda implements Function2 {
    private int label;
    private NeobankAddressViewModel viewModel;
    private TextFieldValue text;

    public NeobankAddressViewModel$UpdatePostcode(NeobankAddressViewModel viewModel, TextFieldValue text,
            Continuation<? super NeobankAddressViewModel$UpdatePostcode> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.text = text;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            SuspendIntrinsics suspended = SuspendIntrinsics.COROUTINE_SUSPENDED;
            // A failed resume value is rethrown at once, leaving the holder and the navigation
            // model untouched.
            if (result instanceof Result.Failure) {
                throw ((Result.Failure) result).exception;
            }
            MutableHolder state = NeobankAddressViewModel.access$getPostcodeState$p(viewModel);
            TextFieldValue value = text;
            // The holder keeps the first 100 characters with inner and outer spaces intact.
            state.setValue(TextFieldValue.copy_3r_uNRQ$default_2(value,
                    TextUtils.take(value.getText(), 100), 0L, null, 6, null));
            // Stores the trimmed text in the navigation model
            NeobankAddressViewModel model = viewModel;
            // Trimming removes only leading and trailing whitespace, so " AB1 2CD " is stored as
            // "AB1 2CD" with its inner space kept.
            NeobankNavigationModel updated = NeobankNavigationModel.copy$default(model.navigationModel, null, null,
                    null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, TextUtils.trim((CharSequence) TextUtils.take(text.getText(), 100)).toString(), null, -1, 95);
            model.navigationModel = updated;
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation) new NeobankAddressViewModel$UpdatePostcode(viewModel, text,
                (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((NeobankAddressViewModel$UpdatePostcode) (Object) create((LaunchScope) scope,
                (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T has no effect at run time, so any throwable, checked or not,
        // leaves here unwrapped. The declared return type only lets callers write throw in front
        // of the call.
        throw (T) thrown;
    }
}
