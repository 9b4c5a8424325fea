/*
 * Builds the login request for a sign-in that starts from a widget, and routes widget events to
 * the repository. The event handler saves the login type carried by a RequestMethod event. It then
 * passes the repository and the event to a helper and hands the event and that result to
 * isCompatVectorFromResourcesEnabled. The credential overload combines the user name, password and
 * login type with a reflectively read flag, device info and location into a
 * RoomSQLiteQueryBinding.
 */
package mobile.banking.viewmodel

import android.app.Application
import android.graphics.Color
import android.util.TypedValue
import android.view.ViewConfiguration

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData

import java.lang.reflect.Method

import o.Api26Impl
import o.RoomSQLiteQueryBinding
import o.accessgetOrDefaultjd
import o.deleteSharedPreferences
import o.dispatchOnBackProgressed
import o.`dispatchOnBackProgressed$ComposerImpldoComposelambda38inlinedsortBy1`
import o.getDelegatedExecutor
import o.getSecondaryActivityStack
import o.getTimeTo
import o.getTokenOrNull
import o.insertIconView
import o.makeLayout
import o.mapNotNull
import o.LoginType

class LoginFromWidgetViewModel @getTokenOrNull constructor(
    application: Application,
    private val repository: dispatchOnBackProgressed
) : makeLayout(application) {

    private val appContext: Application = application

    @JvmField
    val isCompatVectorFromResourcesEnabled: LiveData<getDelegatedExecutor> =
        SnapshotDoubleStateKt.ComposerImpldoComposelambda38inlinedsortBy1.isCompatVectorFromResourcesEnabled_3.asLiveData()

    /**
     * Starts as FINGERPRINT and only changes when an event carries a non-null login type, so a
     * null type keeps the previous value.
     */
    private var lastInsets: LoginType = LoginType.FINGERPRINT

    /**
     * Casts without checks, so a state that is not a mapNotNull throws ClassCastException.
     */
    override fun RequestMethod(state: accessgetOrDefaultjd) {
        (ViewTransitionController1 as Api26Impl)
            .ComposerImpldoComposelambda38inlinedsortBy1(
                state as mapNotNull
            )
    }

    fun ComposerImpldoComposelambda38inlinedsortBy1(event: getTimeTo) {
        if (event is getTimeTo.RequestMethod) {
            val insets = event.ResultBlockList.setIconSize
            if (insets != null) lastInsets = insets
            val top = getSecondaryActivityStack.ResultBlockList(
                `dispatchOnBackProgressed$ComposerImpldoComposelambda38inlinedsortBy1`(repository, event, null)
            )
            isCompatVectorFromResourcesEnabled(event, top)
        }
    }

    fun RequestMethod(userName: String, password: String, insets: LoginType): RoomSQLiteQueryBinding {
        val booleanValue: Boolean
        try {
            // The flag getter is resolved reflectively and cached after the first lookup.
            var cached = deleteSharedPreferences.InvoiceRequestEntity.get(282118514)
            if (cached == null) {
                // For a zero input, complexToFloat gives 0.0f, so the first argument becomes char
                // 0.
                val complexToFloat = TypedValue.complexToFloat(0)
                cached = (deleteSharedPreferences.setIconSize(
                    (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar(),
                    Color.blue(0) + 27,
                    (ViewConfiguration.getTapTimeout() shr 16) + 17
                ) as Class<*>).getMethod("isCompatVectorFromResourcesEnabled")
                deleteSharedPreferences.InvoiceRequestEntity.put(282118514, cached)
            }
            // The getter is invoked with a null receiver, and a non-Boolean result would throw on
            // the cast.
            booleanValue = (cached as Method).invoke(null) as Boolean
        } catch (e: Throwable) {
            // Method.invoke wraps errors thrown by the getter, so rethrowing the cause surfaces
            // the original error, and other failures pass through as they are.
            throw e.cause ?: e
        }
        val location = insertIconView.yA_(appContext)
        val deviceInfo = insertIconView.setIconSize(appContext)
        return RoomSQLiteQueryBinding(
            userName,
            password,
            booleanValue,
            deviceInfo,
            insets,
            location
        )
    }

    /**
     * Always supplies the same fixed state instance.
     */
    override fun ResultBlockList(): accessgetOrDefaultjd =
        mapNotNull.UpdateAfterLoginInformationViewModel
}
