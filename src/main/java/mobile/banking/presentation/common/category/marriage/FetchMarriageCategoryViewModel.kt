/*
 * Loads a list of GeneralCategoryItemResponseDomainEntity items and exposes it in two forms: an
 * observable category list and a coarse requiredSize6HolHcs UI state. Construction sends the fetch
 * intent at once, which hands the fetch use case to an inherited launcher. Each screen state
 * passed to RequestMethod is stored, and the success variant also republishes its data as
 * categories. The UI state is built from the view model's state source and whenAvailable, mapped
 * by UiStateTransform. ErrorStateCatcher turns an upstream failure into Error.
 */
package mobile.banking.presentation.common.category.marriage

import android.app.Application

import androidx.compose.runtime.snapshots.SnapshotStateList

import kotlin.coroutines.Continuation

import mobile.banking.data.general.model.GeneralCategoryItemResponseDomainEntity

import o.Api26Impl
import o.`BadgeKtBadgedBox3$ResultBlockList`
import o.BorderModifierNodedrawRoundRectBorder1
import o.ConstraintLayoutBaseScopecreateHorizontalChain1
import o.ResponseBodyCompanionasResponseBody1
import o.TextMargins_getTop
import o.WindowInfoTracker
import o.accessgetOrDefaultjd
import o.accessgetStaticLayoutConstructorcp
import o.`accesssetRelayoutTimep$RequestMethod`
import o.copyK8Q__8default
import o.`copyK8Q__8default$ResultBlockList`
import o.getAreNavigationBarsVisibleannotations
import o.getLastConstraintsDWUhwKw
import o.getSecondaryActivityStack
import o.getTokenOrNull
import o.makeLayout
import o.parseUri
import o.removeOnPictureInPictureModeChangedListener
import o.requiredSize6HolHcs
import o.sendFileMessage
import o.setIn
import o.setLocaleList
import o.tryBindViewHolderByDeadline

class FetchMarriageCategoryViewModel @getTokenOrNull constructor(
    application: Application,
    fetchMarriageCategory: copyK8Q__8default
) :
    makeLayout(application) {
    private val fetchMarriageCategory: copyK8Q__8default

    /**
     * Read-only view of the same object as mutableCategories, obtained by a cast, so both always
     * refer to one holder. It starts as an empty list.
     */
    @JvmField
    val categories: ConstraintLayoutBaseScopecreateHorizontalChain1<SnapshotStateList<GeneralCategoryItemResponseDomainEntity>>

    /**
     * Writable side of categories. Only RequestMethod writes to it, and it always replaces the
     * whole list.
     */
    private val mutableCategories: Api26Impl<SnapshotStateList<GeneralCategoryItemResponseDomainEntity>>

    @JvmField
    val uiState: TextMargins_getTop<requiredSize6HolHcs>

    init {
        this.fetchMarriageCategory = fetchMarriageCategory
        // fetchMarriageCategory must be assigned before this call because the fetch lambda built
        // in isCompatVectorFromResourcesEnabled captures it. Calling it here starts the fetch as
        // soon as the view model exists.
        isCompatVectorFromResourcesEnabled(getLastConstraintsDWUhwKw.isCompatVectorFromResourcesEnabled.isCompatVectorFromResourcesEnabled)
        val categories =
            ResponseBodyCompanionasResponseBody1.ResultBlockList(SnapshotStateList<GeneralCategoryItemResponseDomainEntity>())
        this.mutableCategories = categories
        this.categories =
            categories as ConstraintLayoutBaseScopecreateHorizontalChain1<SnapshotStateList<GeneralCategoryItemResponseDomainEntity>>
        // UiStateTransform is given with the state source and whenAvailable; each call receives a
        // value and a Boolean and returns a requiredSize6HolHcs.
        val uiState = `BadgeKtBadgedBox3$ResultBlockList`(
            accessgetDefaultAlphaAndScaleSpringp() as TextMargins_getTop<WindowInfoTracker>,
            this.whenAvailable as TextMargins_getTop<Boolean>,
            UiStateTransform(null)
        ) as TextMargins_getTop<requiredSize6HolHcs>
        // ErrorStateCatcher is handed the collector and the Throwable, and emits
        // requiredSize6HolHcs.Error to that collector.
        this.uiState = `accesssetRelayoutTimep$RequestMethod`(
            uiState,
            ErrorStateCatcher(null)
        ) as TextMargins_getTop<requiredSize6HolHcs>
    }

    /**
     * Only the getLastConstraintsDWUhwKw.isCompatVectorFromResourcesEnabled intent does anything;
     * any other intent is ignored.
     */
    fun isCompatVectorFromResourcesEnabled(intent: getLastConstraintsDWUhwKw) {
        if (intent is getLastConstraintsDWUhwKw.isCompatVectorFromResourcesEnabled) {
            // The lambda holds the use case and the intent, and is passed to the inherited
            // two-argument overload.
            val top = getSecondaryActivityStack.ResultBlockList(
                `copyK8Q__8default$ResultBlockList`(
                    this.fetchMarriageCategory,
                    intent,
                    null
                )
            )
            isCompatVectorFromResourcesEnabled(intent as setIn, top)
        }
    }

    /**
     * Initial screen state. UiStateTransform maps this value to Loading, so the UI shows loading
     * before any result arrives.
     */
    override fun ResultBlockList(): accessgetOrDefaultjd {
        return WindowInfoTracker.ResultBlockList.RequestMethod
    }

    /**
     * Every state is stored in ViewTransitionController1 first. Only the success variant touches
     * categories, so other states leave the last list in place.
     */
    override fun RequestMethod(state: accessgetOrDefaultjd) {
        (ViewTransitionController1 as Api26Impl<accessgetOrDefaultjd>).ComposerImpldoComposelambda38inlinedsortBy1(state)
        if (state is WindowInfoTracker.isCompatVectorFromResourcesEnabled) {
            val data = (state as WindowInfoTracker.isCompatVectorFromResourcesEnabled).ResultBlockList
            val snapshotStateList =
                SnapshotStateList<GeneralCategoryItemResponseDomainEntity>()
            // A null payload falls back to setLocaleList.RequestMethod(). A fresh list is built
            // each time, so the holder receives a new instance rather than a mutated one.
            snapshotStateList.addAll(data ?: setLocaleList.RequestMethod())
            this.mutableCategories.ComposerImpldoComposelambda38inlinedsortBy1(snapshotStateList)
        }
    }

    // Maps the screen state to a UI state; a running request always shows as loading.
    private inner class UiStateTransform(completion: Continuation<Any?>?) :
        getAreNavigationBarsVisibleannotations(3, completion), parseUri {
        /**
         * Set for each call from the Boolean argument; when true it outranks every screen state.
         */
        private var isLoading = false

        override fun invokeSuspend(result: Any?): Any? {
            // A failure result delivered on resume is rethrown rather than mapped.
            if (result is accessgetStaticLayoutConstructorcp.RequestMethod) {
                throw result.ResultBlockList
            }
            if (isLoading) {
                return requiredSize6HolHcs.Loading
            }
            // The current state is read back from the view model, falling back to the initial one.
            val state = (this@FetchMarriageCategoryViewModel.accessgetDefaultAlphaAndScaleSpringp().RequestMethod()
                ?: this@FetchMarriageCategoryViewModel.ResultBlockList()) as WindowInfoTracker
            // Example: isLoading false with a success-variant state gives Success; the same state
            // with isLoading true gives Loading. Any state not listed throws.
            return when (state) {
                WindowInfoTracker.RequestMethod.ComposerImpldoComposelambda38inlinedsortBy1 -> requiredSize6HolHcs.Empty
                WindowInfoTracker.ComposerImpldoComposelambda38inlinedsortBy1.setIconSize -> requiredSize6HolHcs.Error
                WindowInfoTracker.ResultBlockList.RequestMethod -> requiredSize6HolHcs.Loading
                is WindowInfoTracker.isCompatVectorFromResourcesEnabled -> requiredSize6HolHcs.Success
                else -> throw BorderModifierNodedrawRoundRectBorder1()
            }
        }

        override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
            // A new instance per call keeps isLoading from carrying over between calls. p2 must be
            // a Boolean, or the cast throws.
            val transform = UiStateTransform(p3 as Continuation<Any?>?)
            transform.isLoading = p2 as Boolean
            return transform.invokeSuspend(removeOnPictureInPictureModeChangedListener.ResultBlockList)
        }
    }

    // Emits the error UI state when the upstream flow fails.
    private class ErrorStateCatcher(completion: Continuation<Any?>?) :
        getAreNavigationBarsVisibleannotations(3, completion), parseUri {
        /**
         * Filled in by invoke, along with collector, for this single call.
         */
        private var error: Any? = null
        private var collector: Any? = null
        /**
         * Records where the state machine resumes: 0 on first entry, 1 after emit.
         */
        private var step = 0

        override fun invokeSuspend(result: Any?): Any? {
            val suspended = sendFileMessage.COROUTINE_SUSPENDED
            when (step) {
                0 -> {
                    if (result is accessgetStaticLayoutConstructorcp.RequestMethod) {
                        throw result.ResultBlockList
                    }
                    // The collector is taken into a local and the field cleared, so the instance
                    // does not keep holding it while suspended.
                    val flowCollector = collector as tryBindViewHolderByDeadline
                    (error as Throwable).message
                    collector = null
                    // step is advanced before emit, so a resume after suspension enters branch 1
                    // instead of emitting Error a second time.
                    step = 1
                    // If emit suspends, the suspension marker is returned and the work continues
                    // later in step 1.
                    if (flowCollector.emit(requiredSize6HolHcs.Error, this) === suspended) {
                        return suspended
                    }
                }
                // Resume after a suspended emit: only a failure needs handling; otherwise it falls
                // through to completion.
                1 -> {
                    if (result is accessgetStaticLayoutConstructorcp.RequestMethod) {
                        throw result.ResultBlockList
                    }
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            return removeOnPictureInPictureModeChangedListener.ResultBlockList
        }

        /**
         * Receives the collector, the Throwable and the continuation. A fresh instance starts at
         * step 0.
         */
        override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
            val catcher = ErrorStateCatcher(p3 as Continuation<Any?>?)
            catcher.collector = p1 as tryBindViewHolderByDeadline
            catcher.error = p2 as Throwable
            return catcher.invokeSuspend(removeOnPictureInPictureModeChangedListener.ResultBlockList)
        }
    }
}
