/*
 * Records a chosen sub category. invoke makes a fresh instance and runs invokeSuspend, which sets
 * the view model's private sub-category holder to the given entity. It then replaces the
 * navigation model with one that receives the same entity reference. Nothing is cut, trimmed or
 * validated, and the holder is always written before the navigation model.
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

public final class NeobankAddressViewModel$UpdateSubCategory extends SuspendLambda implements Function2 {
    private int label;
    private NeobankAddressViewModel viewModel;
    private GeneralCategoryItemResponseDomainEntity subCategory;

    public NeobankAddressViewModel$UpdateSubCategory(NeobankAddressViewModel viewModel,
            GeneralCategoryItemResponseDomainEntity subCategory,
            Continuation<? super NeobankAddressViewModel$UpdateSubCategory> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.subCategory = subCategory;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            SuspendIntrinsics suspended = SuspendIntrinsics.COROUTINE_SUSPENDED;
            // A failed resume value is rethrown here, so neither the holder nor the navigation
            // model is changed.
            if (result instanceof Result.Failure) {
                throw ((Result.Failure) result).exception;
            }
            // The entity is written as received, with no check in this block.
            NeobankAddressViewModel.access$getSubCategoryState$p(viewModel).setValue(subCategory);
            // Stores the selected sub category in the navigation model
            NeobankAddressViewModel model = viewModel;
            // The sub category is the only non-null field argument. The category field is not
            // touched, so choosing a sub category leaves the stored category as it was.
            NeobankNavigationModel updated = NeobankNavigationModel.copy$default(model.navigationModel, null, null,
                    null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, subCategory, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, -4194305, 127);
            model.navigationModel = updated;
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The new instance keeps this one's view model and sub category; the first argument plays
        // no part.
        return (Continuation) new NeobankAddressViewModel$UpdateSubCategory(viewModel, subCategory,
                (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((NeobankAddressViewModel$UpdateSubCategory) (Object) create((LaunchScope) scope,
                (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
