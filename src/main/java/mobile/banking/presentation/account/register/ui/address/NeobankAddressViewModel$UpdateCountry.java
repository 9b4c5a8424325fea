/*
 * Applies one edit of the country field as a suspendable block. invoke makes a new instance
 * through create and runs invokeSuspend immediately. invokeSuspend stores the incoming value, cut
 * to 255 characters, in the private country holder. It then replaces the view model's navigation
 * model with one carrying that cut text trimmed. The screen therefore shows the untrimmed text
 * while the navigation model keeps the trimmed one.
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

public final class NeobankAddressViewModel$UpdateCountry extends SuspendLambda implements Function2 {
    private int label;
    private NeobankAddressViewModel viewModel;
    private TextFieldValue text;

    public NeobankAddressViewModel$UpdateCountry(NeobankAddressViewModel viewModel, TextFieldValue text,
            Continuation<? super NeobankAddressViewModel$UpdateCountry> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.text = text;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            SuspendIntrinsics suspended = SuspendIntrinsics.COROUTINE_SUSPENDED;
            // If the resume value is a failure, its exception is thrown here so neither write
            // happens.
            if (result instanceof Result.Failure) {
                throw ((Result.Failure) result).exception;
            }
            MutableHolder state = NeobankAddressViewModel.access$getCountryState$p(viewModel);
            TextFieldValue value = text;
            // A 260-character entry keeps its first 255 characters in the holder; shorter text
            // passes through whole.
            state.setValue(TextFieldValue.copy_3r_uNRQ$default_2(value,
                    TextUtils.take(value.getText(), 255), 0L, null, 6, null));
            // Stores the trimmed text in the navigation model
            NeobankAddressViewModel model = viewModel;
            // The trimmed country text is the only non-null field argument. An entry made only of
            // spaces becomes an empty text in the navigation model, while the holder keeps the
            // spaces.
            NeobankNavigationModel updated = NeobankNavigationModel.copy$default(model.navigationModel, null, null,
                    null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    TextUtils.trim((CharSequence) TextUtils.take(text.getText(), 255))
                    .toString(), null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, -524289, 127);
            model.navigationModel = updated;
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation) new NeobankAddressViewModel$UpdateCountry(viewModel, text,
                (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Casting to LaunchScope fails for any other scope type; each call runs a brand-new
        // instance.
        return ((NeobankAddressViewModel$UpdateCountry) (Object) create((LaunchScope) scope,
                (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
