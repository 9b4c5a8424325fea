/*
 * Exposes a ViewGroupBindingAdapter1 state flow and a getDelegatedExecutor flow to views as
 * LiveData. RequestMethod stores each incoming state in the shared ViewTransitionController1
 * holder.
 */
package mobile.banking.presentation.deposit.alias.ui

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import o.Api26Impl
import o.TextMargins_getTop
import o.ViewGroupBindingAdapter1
import o.accessgetOrDefaultjd
import o.getBottomEdgeEffectColor
import o.getDelegatedExecutor
import o.getTokenOrNull
import o.makeLayout

class SourceDepositAliasViewModel @getTokenOrNull constructor(
    application: Application,
    @JvmField val ResultBlockList: getBottomEdgeEffectColor
) : makeLayout(application) {

    @JvmField
    val RequestMethod: LiveData<ViewGroupBindingAdapter1> =
        (accessgetDefaultAlphaAndScaleSpringp() as TextMargins_getTop<ViewGroupBindingAdapter1>).asLiveData()

    /**
     * This is read from a static holder rather than from this instance, so every instance observes
     * the same source.
     */
    @JvmField
    val setIconSize: LiveData<getDelegatedExecutor> =
        SnapshotDoubleStateKt.ComposerImpldoComposelambda38inlinedsortBy1.isCompatVectorFromResourcesEnabled_3.asLiveData()

    /**
     * Any state that is not a ViewGroupBindingAdapter1 fails this cast with ClassCastException.
     */
    override fun RequestMethod(defaultjd: accessgetOrDefaultjd) {
        val state = defaultjd as ViewGroupBindingAdapter1
        (ViewTransitionController1 as Api26Impl<accessgetOrDefaultjd>).ComposerImpldoComposelambda38inlinedsortBy1(state)
    }

    /**
     * This is the state held before any RequestMethod call.
     */
    override fun ResultBlockList(): accessgetOrDefaultjd = ViewGroupBindingAdapter1.isCompatVectorFromResourcesEnabled
}
