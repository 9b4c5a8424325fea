/*
 * Records a chosen category. invoke makes a fresh instance and runs invokeSuspend, which puts the
 * given entity into the view model's private category holder. It then swaps in a navigation model
 * built with that entity as its one non-null field argument. Unlike the text edits, nothing is cut
 * or trimmed, and the same entity reference is passed to both places.
 */
package mobile.banking.presentation.account.register.ui.address;

import kotlin.coroutines.Continuation;

import mobile.banking.data.general.model.GeneralCategoryItemResponseDomainEntity;
import mobile.banking.presentation.account.register.navigation.NeobankNavigationModel;

import o.Function2;
import o.LaunchScope;
import o.Result;
import o.SuspendIntrinsics;
import o.SuspendLambda;
import kotlin.Unit;

public final class NeobankAddressViewModel$UpdateCategory extends SuspendLambda implements Function2 {
    private int label;
    private NeobankAddressViewModel viewModel;
    private GeneralCategoryItemResponseDomainEntity category;

    public NeobankAddressViewModel$UpdateCategory(NeobankAddressViewModel viewModel,
            GeneralCategoryItemResponseDomainEntity category,
            Continuation<? super NeobankAddressViewModel$UpdateCategory> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.category = category;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            SuspendIntrinsics suspended = SuspendIntrinsics.COROUTINE_SUSPENDED;
            // Rethrowing a failed resume value here stops the block before the holder or the
            // navigation model changes.
            if (result instanceof Result.Failure) {
                throw ((Result.Failure) result).exception;
            }
            // No check is made on the captured entity here; it is handed to the holder exactly as
            // received.
            NeobankAddressViewModel.access$getCategoryState$p(viewModel).setValue(category);
            // Stores the selected category in the navigation model
            NeobankAddressViewModel model = viewModel;
            // Every other field argument is null and the trailing integers are fixed literals. The
            // returned model replaces the field, and the holder has already been set if this call
            // throws.
            NeobankNavigationModel updated = NeobankNavigationModel.copy$default(model.navigationModel, null, null,
                    null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    category, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, -2097153, 127);
            model.navigationModel = updated;
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation) new NeobankAddressViewModel$UpdateCategory(viewModel, category,
                (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call builds a new instance via create, which ignores this instance's own state
        // beyond its two captured values. It then runs the body once with Unit as the resume
        // value.
        return ((NeobankAddressViewModel$UpdateCategory) (Object) create((LaunchScope) scope,
                (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
