/*
 * Loads deposit types when created and publishes two views of the result: a UI status flow and an
 * observable list of items. Incoming states pass through RequestMethod, which stores each state in
 * the shared ViewTransitionController1 holder and, for the success variant, also refreshes the
 * item list. uiState combines the state flow with the whenAvailable loading flag, and a true flag
 * wins over any stored state.
 */
package mobile.banking.presentation.common.deposittype

import android.app.Application
import androidx.compose.runtime.snapshots.SnapshotStateList
import o.Api26Impl
import o.`BadgeKtBadgedBox3$ResultBlockList`
import o.ConstraintLayoutBaseScopecreateHorizontalChain1
import o.ResponseBodyCompanionasResponseBody1
import o.TextMargins_getTop
import o.VectorDrawableCommon
import o.accessgetOrDefaultjd
import o.`accesssetRelayoutTimep$RequestMethod`
import o.enableAllAutoBreadcrumbs
import o.`enableAllAutoBreadcrumbs$ComposerImpldoComposelambda38inlinedsortBy1`
import o.getAdjustedBounds
import o.getDrawOLwlOKw
import o.getSecondaryActivityStack
import o.getTokenOrNull
import o.makeLayout
import o.parseUri
import o.requiredSize6HolHcs
import o.tryBindViewHolderByDeadline

class DepositTypeViewModel @getTokenOrNull constructor(
    application: Application,
    @JvmField val setIconSize: enableAllAutoBreadcrumbs
) : makeLayout(application) {

    init {
        // The same dispatcher value is passed both to the outer call and to the loader built from
        // setIconSize.
        val dispatcher = getAdjustedBounds.isCompatVectorFromResourcesEnabled
        // Loads the deposit types on the given dispatcher
        isCompatVectorFromResourcesEnabled(
            dispatcher,
            getSecondaryActivityStack.ResultBlockList(
                `enableAllAutoBreadcrumbs$ComposerImpldoComposelambda38inlinedsortBy1`(setIconSize, dispatcher, null)
            )
        )
    }

    // Maps the current state and the loading flag to a UI status; failures are reported as an error
    @JvmField
    val uiState: TextMargins_getTop<requiredSize6HolHcs> = run {
        // The first argument is ignored. The state is read again from the flow's current value,
        // and a null value falls back to ResultBlockList(), the initial state, which maps to
        // Loading.
        val transform: suspend (VectorDrawableCommon, Boolean) -> requiredSize6HolHcs = { _, isLoading ->
            if (isLoading) {
                requiredSize6HolHcs.Loading
            } else {
                when ((accessgetDefaultAlphaAndScaleSpringp().RequestMethod() as accessgetOrDefaultjd?
                    ?: ResultBlockList()) as VectorDrawableCommon) {
                    VectorDrawableCommon.isCompatVectorFromResourcesEnabled -> requiredSize6HolHcs.Error
                    VectorDrawableCommon.ResultBlockList -> requiredSize6HolHcs.Loading
                    is VectorDrawableCommon.ComposerImpldoComposelambda38inlinedsortBy1 -> requiredSize6HolHcs.Success
                }
            }
        }
        // An exception in the combined flow reaches collectors as an Error emission rather than as
        // a thrown exception.
        val onError: suspend tryBindViewHolderByDeadline<requiredSize6HolHcs>.(Throwable) -> Unit = { e ->
            e.message
            emit(requiredSize6HolHcs.Error)
        }
        val combined = `BadgeKtBadgedBox3$ResultBlockList`(
            accessgetDefaultAlphaAndScaleSpringp() as TextMargins_getTop<VectorDrawableCommon>,
            whenAvailable as TextMargins_getTop<Boolean>,
            transform as parseUri
        ) as TextMargins_getTop<requiredSize6HolHcs>
        `accesssetRelayoutTimep$RequestMethod`(combined, onError as parseUri) as TextMargins_getTop<requiredSize6HolHcs>
    }

    /**
     * Starts empty and is given a new list on each success state rather than being changed in
     * place.
     */
    private val items: Api26Impl<SnapshotStateList<getDrawOLwlOKw>> =
        ResponseBodyCompanionasResponseBody1.ResultBlockList(SnapshotStateList<getDrawOLwlOKw>())

    /**
     * Same object as items, cast to a read-only type so callers can observe the list but not set
     * it.
     */
    @JvmField
    val depositTypes =
        items as ConstraintLayoutBaseScopecreateHorizontalChain1<SnapshotStateList<getDrawOLwlOKw>>

    /**
     * Any state that is not a VectorDrawableCommon fails this cast with ClassCastException. The
     * state is stored before the list is updated.
     */
    override fun RequestMethod(defaultjd: accessgetOrDefaultjd) {
        val common = defaultjd as VectorDrawableCommon
        (ViewTransitionController1 as Api26Impl<accessgetOrDefaultjd>).ComposerImpldoComposelambda38inlinedsortBy1(common)
        if (common is VectorDrawableCommon.ComposerImpldoComposelambda38inlinedsortBy1) {
            // A new list is built each time, so observers see a changed value. For example, a
            // success carrying three entries replaces the previous list with a fresh three-entry
            // list.
            items.ComposerImpldoComposelambda38inlinedsortBy1(SnapshotStateList<getDrawOLwlOKw>().also { it.addAll(common.RequestMethod) })
        }
    }

    /**
     * Initial state. uiState shows it as Loading until a success or error state arrives.
     */
    override fun ResultBlockList(): accessgetOrDefaultjd = VectorDrawableCommon.ResultBlockList
}
