/*
 * Applies one edit of the second address line as a suspendable block. invoke makes a fresh
 * instance through create and runs invokeSuspend. invokeSuspend sets the private second-line
 * holder to the incoming value cut to 255 characters. It then replaces the view model's navigation
 * model with one holding that cut text trimmed. The limit here is 255 characters, not the 100 used
 * for the first line.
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

public final class NeobankAddressViewModel$UpdateAddressLine2 extends SuspendLambda implements Function2 {
    private int label;
    private NeobankAddressViewModel viewModel;
    private TextFieldValue text;

    public NeobankAddressViewModel$UpdateAddressLine2(NeobankAddressViewModel viewModel, TextFieldValue text,
            Continuation<? super NeobankAddressViewModel$UpdateAddressLine2> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.text = text;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            SuspendIntrinsics suspended = SuspendIntrinsics.COROUTINE_SUSPENDED;
            // The resume value is checked first, and a failure's exception leaves unchanged
            // through sneakyThrow in the catch block below.
            if (result instanceof Result.Failure) {
                throw ((Result.Failure) result).exception;
            }
            MutableHolder state = NeobankAddressViewModel.access$getAddressLine2State$p(viewModel);
            TextFieldValue value = text;
            // For a paste of 300 characters the holder keeps the first 255 and drops the last 45.
            state.setValue(TextFieldValue.copy_3r_uNRQ$default_2(value,
                    TextUtils.take(value.getText(), 255), 0L, null, 6, null));
            // Stores the trimmed text in the navigation model
            NeobankAddressViewModel model = viewModel;
            // Trimming runs on the already cut text, so leading spaces still count toward the
            // limit. For example, 10 spaces followed by 250 letters is cut to 255 characters and
            // then stored as 245 letters.
            NeobankNavigationModel updated = NeobankNavigationModel.copy$default(model.navigationModel, null, null,
                    null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    TextUtils.trim((CharSequence) TextUtils.take(text.getText(), 255)).toString(), null, null, null, -1,
                    119);
            model.navigationModel = updated;
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The first argument is ignored; the new instance reuses the view model and text captured
        // by this one.
        return (Continuation) new NeobankAddressViewModel$UpdateAddressLine2(viewModel, text,
                (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((NeobankAddressViewModel$UpdateAddressLine2) (Object) create((LaunchScope) scope,
                (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
