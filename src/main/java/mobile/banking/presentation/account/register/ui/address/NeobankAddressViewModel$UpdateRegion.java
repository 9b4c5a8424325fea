/*
 * Applies one edit of the region field as a suspendable block. invoke creates a fresh instance and
 * runs invokeSuspend. invokeSuspend sets the private region holder to the incoming value cut to
 * 255 characters. It then replaces the view model's navigation model with one carrying that cut
 * text trimmed. The order matters to callers, since the holder changes even if building the new
 * navigation model fails.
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

public final class NeobankAddressViewModel$UpdateRegion extends SuspendLambda implements Function2 {
    private int label;
    private NeobankAddressViewModel viewModel;
    private TextFieldValue text;

    public NeobankAddressViewModel$UpdateRegion(NeobankAddressViewModel viewModel, TextFieldValue text,
            Continuation<? super NeobankAddressViewModel$UpdateRegion> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.text = text;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            SuspendIntrinsics suspended = SuspendIntrinsics.COROUTINE_SUSPENDED;
            // The resume value is inspected first; a failure's exception is thrown and caught
            // below, then rethrown as is.
            if (result instanceof Result.Failure) {
                throw ((Result.Failure) result).exception;
            }
            MutableHolder state = NeobankAddressViewModel.access$getRegionState$p(viewModel);
            TextFieldValue value = text;
            // For input of 300 characters the holder keeps the first 255; spaces are kept.
            state.setValue(TextFieldValue.copy_3r_uNRQ$default_2(value,
                    TextUtils.take(value.getText(), 255), 0L, null, 6, null));
            // Stores the trimmed text in the navigation model
            NeobankAddressViewModel model = viewModel;
            // The cut happens before the trim, so 5 leading spaces plus 260 letters are cut to 5
            // spaces and 250 letters, then stored as 250 letters.
            NeobankNavigationModel updated = NeobankNavigationModel.copy$default(model.navigationModel, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, TextUtils.trim((CharSequence) TextUtils.take(text.getText(), 255)).toString(),
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, -1048577, 127);
            model.navigationModel = updated;
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation) new NeobankAddressViewModel$UpdateRegion(viewModel, text, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A scope that is not a LaunchScope makes the cast fail; otherwise a new instance runs the
        // body once.
        return ((NeobankAddressViewModel$UpdateRegion) (Object) create((LaunchScope) scope,
                (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
