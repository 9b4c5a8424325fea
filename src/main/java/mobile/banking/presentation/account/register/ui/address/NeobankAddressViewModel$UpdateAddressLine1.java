/*
 * Applies one edit of the first address line as a suspendable block. invoke builds a fresh
 * instance through create and runs invokeSuspend at once. invokeSuspend first writes the incoming
 * value, cut to 100 characters, into the view model's private first-line holder. It then replaces
 * the view model's navigation model with one carrying that same cut text with surrounding
 * whitespace removed. The screen holder therefore keeps spaces as typed, while the navigation
 * model gets the trimmed form.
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

public final class NeobankAddressViewModel$UpdateAddressLine1 extends SuspendLambda implements Function2 {
    private int label;
    private NeobankAddressViewModel viewModel;
    private TextFieldValue text;

    public NeobankAddressViewModel$UpdateAddressLine1(NeobankAddressViewModel viewModel, TextFieldValue text,
            Continuation<? super NeobankAddressViewModel$UpdateAddressLine1> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.text = text;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            SuspendIntrinsics suspended = SuspendIntrinsics.COROUTINE_SUSPENDED;
            // A failure delivered as the resume value is rethrown before any state is touched, so
            // neither the holder nor the navigation model changes.
            if (result instanceof Result.Failure) {
                throw ((Result.Failure) result).exception;
            }
            MutableHolder state = NeobankAddressViewModel.access$getAddressLine1State$p(viewModel);
            TextFieldValue value = text;
            // Only the first 100 characters reach the holder, with spaces kept; for 120 typed
            // characters the field keeps the first 100 and drops the last 20.
            state.setValue(TextFieldValue.copy_3r_uNRQ$default_2(value,
                    TextUtils.take(value.getText(), 100), 0L, null, 6, null));
            // Stores the trimmed text in the navigation model
            NeobankAddressViewModel model = viewModel;
            // Cutting happens before trimming, so 100 characters ending in two spaces are stored
            // as 98. The holder has already changed if this call throws.
            NeobankNavigationModel updated = NeobankNavigationModel.copy$default(model.navigationModel, null, null,
                    null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    TextUtils.trim((CharSequence) TextUtils.take(text.getText(), 100)).toString(), null, null, -1, 111);
            model.navigationModel = updated;
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation) new NeobankAddressViewModel$UpdateAddressLine1(viewModel, text,
                (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope must be a LaunchScope or the cast fails. A new instance is made on every call,
        // so the captured edit is applied once per invocation.
        return ((NeobankAddressViewModel$UpdateAddressLine1) (Object) create((LaunchScope) scope,
                (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
