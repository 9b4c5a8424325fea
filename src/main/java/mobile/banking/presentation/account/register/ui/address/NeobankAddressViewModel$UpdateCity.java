/*
 * Applies one edit of the city field as a suspendable block. invoke creates a fresh instance and
 * runs invokeSuspend. invokeSuspend sets the private city holder to the incoming value cut to 100
 * characters. It then replaces the view model's navigation model with one carrying that cut text
 * trimmed of surrounding whitespace. The holder update always comes first, so a failure in the
 * second step leaves the screen value changed but the navigation model as it was.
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

public final class NeobankAddressViewModel$UpdateCity extends SuspendLambda implements Function2 {
    private int label;
    private NeobankAddressViewModel viewModel;
    private TextFieldValue text;

    public NeobankAddressViewModel$UpdateCity(NeobankAddressViewModel viewModel, TextFieldValue text,
            Continuation<? super NeobankAddressViewModel$UpdateCity> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.text = text;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            SuspendIntrinsics suspended = SuspendIntrinsics.COROUTINE_SUSPENDED;
            // A failure passed in as the resume value is rethrown before either write.
            if (result instanceof Result.Failure) {
                throw ((Result.Failure) result).exception;
            }
            MutableHolder state = NeobankAddressViewModel.access$getCityState$p(viewModel);
            TextFieldValue value = text;
            // The holder keeps up to 100 characters as typed; a 110-character city name keeps only
            // its first 100.
            state.setValue(TextFieldValue.copy_3r_uNRQ$default_2(value,
                    TextUtils.take(value.getText(), 100), 0L, null, 6, null));
            // Stores the trimmed text in the navigation model
            NeobankAddressViewModel model = viewModel;
            // Both writes read text again rather than sharing one cut value, so the cut is done
            // twice with the same limit. An input of " Springfield " is stored here as
            // "Springfield", while the holder keeps the spaces.
            NeobankNavigationModel updated = NeobankNavigationModel.copy$default(model.navigationModel, null, null,
                    null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null,
                    TextUtils.trim((CharSequence) TextUtils.take(text.getText(), 100)).toString(), null, null, null, null,
                    -1, 123);
            model.navigationModel = updated;
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The unused first argument is dropped; the new instance carries the same view model and
        // text.
        return (Continuation) new NeobankAddressViewModel$UpdateCity(viewModel, text, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((NeobankAddressViewModel$UpdateCity) (Object) create((LaunchScope) scope,
                (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
