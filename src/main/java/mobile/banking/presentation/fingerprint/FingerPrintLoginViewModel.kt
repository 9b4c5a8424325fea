/*
 * Builds the fingerprint login screen's tip text with the quoted phrase in bold, and exposes
 * several streams through LiveData. RequestMethod takes each result and merges any non-null
 * message fields into the current state one field at a time. It then posts the whole result to
 * isCompatVectorFromResourcesEnabled. setIconSize picks one of two calls by the runtime type of
 * mode and hands the wrapped outcome, together with the mode, to the inherited
 * isCompatVectorFromResourcesEnabled.
 */
package mobile.banking.presentation.fingerprint

import android.app.Application

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData

import o.DashSeparatedEditText
import o.DashSeparatedEditText.isCompatVectorFromResourcesEnabled
import o.ExtensionWindowLayoutInfoBackendMulticastConsumer
import o.OutlinedTextFieldMeasurePolicymaxIntrinsicWidth1
import o.Protobuf
import o.TextMargins_getTop
import o.getDelegatedExecutor
import o.getItemId
import o.getItemId.setIconSize
import o.getSecondaryActivityStack
import o.getTokenOrNull
import o.makeLayout
import o.registerListener
import o.setAutoCompleteMode

class FingerPrintLoginViewModel @getTokenOrNull constructor(application: Application, initialParams: getItemId) : makeLayout<ExtensionWindowLayoutInfoBackendMulticastConsumer, setAutoCompleteMode>(application) {

    private val application: Application = application
    private val repository: getItemId = initialParams
    /**
     * Created here rather than injected, and used only by the second mode branch of setIconSize.
     */
    private val dataSource: DashSeparatedEditText = DashSeparatedEditText()

    // Tip text with the quoted part shown in bold
    val tipText: AnnotatedString = buildAnnotatedString {
        val str = application.getString(mob.banking.android.R.string.finger_tips_0, registerListener.UpdateAfterLoginInformationViewModel())
        append(str)
        addStyle(
            style = SpanStyle(
                color = OutlinedTextFieldMeasurePolicymaxIntrinsicWidth1.ComposerImpldoComposelambda38inlinedsortBy1.setResetBlock(),
                fontWeight = FontWeight.Bold,
            ),
            start = str.indexOf('"'),
            end = str.lastIndexOf('"') + 1,
        )
    }

    val ResultBlockList: LiveData<Boolean> = whenAvailable.asLiveData()

    val isCompatVectorFromResourcesEnabled: Protobuf<ExtensionWindowLayoutInfoBackendMulticastConsumer> =
        Protobuf<ExtensionWindowLayoutInfoBackendMulticastConsumer>()

    val setIconSize: LiveData<getDelegatedExecutor> = SnapshotDoubleStateKt.ComposerImpldoComposelambda38inlinedsortBy1.isCompatVectorFromResourcesEnabled_3.asLiveData()

    override fun RequestMethod(result: ExtensionWindowLayoutInfoBackendMulticastConsumer) {
        // Each of the two message fields is handled separately: the current state, or a fresh
        // default from ResultBlockList when there is none, is copied with only that field replaced
        // and then passed on.
        result.ComposerImpldoComposelambda38inlinedsortBy1?.also { message ->
            (accessgetDefaultAlphaAndScaleSpringp().RequestMethod() ?: ResultBlockList())
                .copy(ComposerImpldoComposelambda38inlinedsortBy1 = message)
                .also { defaultResult ->
                    ViewTransitionController1.ComposerImpldoComposelambda38inlinedsortBy1(defaultResult)
                }
        }
        result.RequestMethod?.also { message ->
            (accessgetDefaultAlphaAndScaleSpringp().RequestMethod() ?: ResultBlockList())
                .copy(RequestMethod = message)
                .also { defaultResult ->
                    ViewTransitionController1.ComposerImpldoComposelambda38inlinedsortBy1(defaultResult)
                }
        }
        // Posted only after both field updates have been issued.
        isCompatVectorFromResourcesEnabled.postValue(result)
    }

    fun setIconSize(mode: setAutoCompleteMode) {
        // The first branch calls with repository and mode, the second with dataSource only; both
        // results are wrapped by getSecondaryActivityStack.ResultBlockList.
        val ln: TextMargins_getTop = when (mode) {
            is setAutoCompleteMode.ComposerImpldoComposelambda38inlinedsortBy1 -> getSecondaryActivityStack.ResultBlockList(setIconSize(repository, mode, null))
            is setAutoCompleteMode.isCompatVectorFromResourcesEnabled -> getSecondaryActivityStack.ResultBlockList(isCompatVectorFromResourcesEnabled(dataSource, null))
            else -> throw NoWhenBranchMatchedException()
        }
        isCompatVectorFromResourcesEnabled(mode, ln)
    }

    /**
     * Serves as the fallback state in RequestMethod when no current state exists.
     */
    override fun ResultBlockList(): ExtensionWindowLayoutInfoBackendMulticastConsumer = ExtensionWindowLayoutInfoBackendMulticastConsumer()
}
