/*
 * Composable helpers that raise toasts and alert dialogs while a Compose tree is being composed.
 * Each one resolves defaulted arguments from string resources, then fills an
 * AlertDialogHelper.Builder's params and calls show, or calls ToastHelper.show. Caller callbacks
 * are wrapped in small lambdas, remembered per listener so a new wrapper is made only when that
 * listener changes, then handed to click adapters. Every function opens a restart group and, on
 * exit, may register a retry lambda that reruns it with the same arguments, flags and defaults
 * mask. showErrorMessage chooses a toast, a dialog or nothing from the ErrorMessageState subtype.
 */
package o;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import mob.banking.android.R;

/**
 * Stateless holder: every member is a static composable function, and any per-call state lives in
 * the composer through remembered wrappers and restart scopes.
 */
public final class DialogButtonListener$MobileBankAlerts {
    /**
     * Shows a toast with the given duration value, message and type while composing. i3 is the
     * defaults mask and i2 the changed flags; with bit 1 of i3 set the duration is 0 whatever i
     * holds, and a null message falls back to the default_toast_error string.
     */
    public static final void showToast(int i, CharSequence charSequence, ToastHelper.Type type, Composer composer, int i2, final int i3) {
        String obj;
        Intrinsics.checkNotNullParameter(type, "");
        // The group key identifies this call site to the composer; the same key is reused for
        // traceEventStart below, and endRestartGroup closes the group at the end.
        Composer startRestartGroup = composer.startRestartGroup(-482380343);
        // Each set bit of the defaults mask selects the parameter's default value
        int i5 = (i3 & 1) != 0 ? 0 : i;
        // Trace events are written only while a composition trace is being recorded, and each
        // start is paired with traceEventEnd before the group closes.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-482380343, i2, -1, "mobile.banking.compose.widgets.ShowToast (MobileBankAlerts.kt:19)");
        }
        // The context comes from LocalContext of the surrounding composition, and it is the
        // context the toast is shown with.
        Context context = (Context) startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        if (charSequence != null) {
            obj = charSequence.toString();
        } else {
            obj = null;
        }
        // The fallback string is read only when the message is null; any non-null CharSequence,
        // whatever its length, is converted with toString and shown.
        ToastHelper.show(context, i5, obj == null ? StringResources_androidKt.stringResource(R.string.default_toast_error, startRestartGroup, 6) : obj, type);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when the composer needs no way to rerun this call;
        // otherwise the scope receives a lambda that repeats it.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final int i6 = i5;
            final CharSequence charSequence2 = charSequence;
            final ToastHelper.Type type2 = type;
            final int i7 = i2;
            // Captures the call's arguments so the composer can rerun showToast for this scope;
            // the Integer argument the composer passes to invoke is ignored.
            final class ShowToastRetry extends Lambda implements Function2 {
                private int $changedFlags;
                private int $defaults;
                private int $duration;
                private CharSequence $message;
                private ToastHelper.Type $type;

                @Override
                public final Object invoke(Object composer, Object num) {
                    Composer composer2 = (Composer) composer;
                    // ORing 1 into the stored flags sets the lowest changed bit, the force bit, so
                    // the rerun is not skipped.
                    DialogButtonListener$MobileBankAlerts.showToast(this.$duration, this.$message, this.$type, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1), this.$defaults);
                    return Unit.INSTANCE;
                }

                ShowToastRetry(int i, CharSequence charSequence, ToastHelper.Type type, int i2, int i3) {
                    super(2);
                    this.$duration = i;
                    this.$message = charSequence;
                    this.$type = type;
                    this.$changedFlags = i2;
                    this.$defaults = i3;
                }
            }
            // The original duration and the unchanged defaults mask i3 are passed on, so a rerun
            // applies the same default for bit 1 as the first call did.
            endRestartGroup.updateScope(new ShowToastRetry(i6, charSequence2, type2, i7, i3));
        }
    }

    /**
     * Shows an alert with a title, message and one neutral button. Defaults mask bits: 1 title
     * from R.string.error, 4 not cancelable, 8 button text from R.string.cmd_Ok, 16 a listener
     * that only dismisses; the message (bit 2) has no default and is passed through even when
     * null. The listener receives the DialogInterface on click.
     */
    public static final void showErrorMessageDialog(CharSequence charSequence, CharSequence charSequence2, boolean z, String str, Function1<? super DialogInterface, Unit> function1, Composer composer, int i, final int i2) {
        CharSequence charSequence3;
        boolean z2;
        String str2;
        int i3;
        Function1<? super DialogInterface, Unit> function12;
        Composer startRestartGroup = composer.startRestartGroup(728065094);
        if ((i2 & 1) != 0) {
            CharSequence stringResource = StringResources_androidKt.stringResource(R.string.error, startRestartGroup, 6);
            // Changed flags hold three bits per parameter starting at bit 1; -15 is ~14, so the
            // title's bits 1 to 3 are cleared, dropping what the caller reported about a value it
            // did not supply. For example i = 0b1111 becomes 0b0001.
            i3 = i & (-15);
            charSequence3 = stringResource;
        } else {
            charSequence3 = charSequence;
            i3 = i;
        }
        // Bit 4 forces cancelable to false regardless of z.
        if ((i2 & 4) != 0) {
            z2 = false;
        } else {
            z2 = z;
        }
        if ((i2 & 8) != 0) {
            str2 = StringResources_androidKt.stringResource(R.string.cmd_Ok, startRestartGroup, 6);
            // -7169 is ~7168 (0x1C00), clearing bits 10 to 12, the fourth parameter's slot, when
            // the button text is taken from R.string.cmd_Ok.
            i3 &= -7169;
        } else {
            str2 = str;
        }
        // The shared DismissOnClickDefault instance gives callers relying on the default the same
        // listener object on every run, so the remembered wrapper below is not rebuilt for them.
        if ((i2 & 16) != 0) {
            function12 = DialogButtonListener$MobileBankAlerts$DismissOnClickDefault.INSTANCE;
        } else {
            function12 = function1;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(728065094, i3, -1, "mobile.banking.compose.widgets.ShowErrorMessageDialog (MobileBankAlerts.kt:37)");
        }
        Context context = (Context) startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // A fresh builder is filled on every run of this function; nothing from an earlier run
        // carries over except the remembered click wrapper.
        AlertDialogHelper.Builder builder = new AlertDialogHelper.Builder(context);
        builder.params.title = charSequence3;
        builder.params.message = charSequence2;
        builder.params.cancelable = z2;
        CharSequence charSequence4 = str2;
        // Remember pattern: inside its own replaceable group the stored wrapper is reused, unless
        // changed reports a different listener or nothing has been stored yet (the Empty marker),
        // in which case a new wrapper is built and stored.
        startRestartGroup.startReplaceableGroup(1157296644);
        boolean changed = startRestartGroup.changed(function12);
        Object rememberedValue = startRestartGroup.rememberedValue();
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            final Function1<? super DialogInterface, Unit> function13 = function12;
            // Two-argument wrapper that forwards only the DialogInterface to the caller's listener
            // and drops the button index; it calls no dismiss of its own, unlike the wrappers in
            // showErrorWithCallback.
            final class InvokeOnClick extends Lambda implements Function2 {
                private Function1<DialogInterface, Unit> $listener;

                @Override
                public final Object invoke(Object dialogInterface, Object num) {
                    DialogInterface d = (DialogInterface) dialogInterface;
                    Function1<DialogInterface, Unit> function1 = this.$listener;
                    // checkNotNull throws if a click arrives with a null dialog, before the
                    // listener is reached.
                    Intrinsics.checkNotNull(d);
                    function1.invoke(d);
                    return Unit.INSTANCE;
                }

                InvokeOnClick(Function1<? super DialogInterface, Unit> function1) {
                    super(2);
                    this.$listener = (Function1<DialogInterface, Unit>) function1;
                }
            }
            rememberedValue = new InvokeOnClick(function13);
            startRestartGroup.updateRememberedValue(rememberedValue);
        }
        startRestartGroup.endReplaceableGroup();
        Function2 function2 = (Function2) rememberedValue;
        // The remembered function is handed to DialogClickAdapter, and that adapter is what the
        // builder receives as the neutral button listener.
        DialogClickAdapter dialogClickAdapter = new DialogClickAdapter(function2);
        builder.params.neutralButtonText = charSequence4;
        builder.params.neutralButtonListener = dialogClickAdapter;
        // builder.show() runs on every execution of this function, the first composition and each
        // rerun alike.
        builder.show();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final CharSequence charSequence5 = charSequence3;
            final CharSequence charSequence6 = charSequence2;
            final boolean z3 = z2;
            final String str3 = str2;
            final Function1<? super DialogInterface, Unit> function14 = function12;
            // The original flags i, not the masked i3, are captured, so a rerun starts from what
            // the caller passed and reapplies the defaults itself from i2.
            final int i4 = i;
            // On a rerun, values held here for slots marked in $defaults are replaced again by
            // their defaults, because i2 still has those bits set.
            final class ShowErrorMessageDialogRetry extends Lambda implements Function2 {
                private boolean $cancelable;
                private int $changedFlags;
                private int $defaults;
                private CharSequence $message;
                private String $positiveText;
                private Function1<DialogInterface, Unit> $positiveListener;
                private CharSequence $title;

                @Override
                public final Object invoke(Object composer, Object num) {
                    Composer composer2 = (Composer) composer;
                    DialogButtonListener$MobileBankAlerts.showErrorMessageDialog(this.$title, this.$message, this.$cancelable, this.$positiveText, this.$positiveListener, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1), this.$defaults);
                    return Unit.INSTANCE;
                }

                ShowErrorMessageDialogRetry(CharSequence charSequence, CharSequence charSequence2, boolean z, String str, Function1<? super DialogInterface, Unit> function12, int i, int i2) {
                    super(2);
                    this.$title = charSequence;
                    this.$message = charSequence2;
                    this.$cancelable = z;
                    this.$positiveText = str;
                    this.$positiveListener = (Function1<DialogInterface, Unit>) function12;
                    this.$changedFlags = i;
                    this.$defaults = i2;
                }
            }
            endRestartGroup.updateScope(new ShowErrorMessageDialogRetry(charSequence5, charSequence6, z3, str3, function14, i4, i2));
        }
    }

    /**
     * Shows an alert with positive and negative buttons, each of which dismisses the dialog and
     * then calls its listener. Defaults mask bits: 1 title R.string.error, 4 positive text
     * R.string.cmd_Ok, 8 negative text R.string.cmd_Cancel, 16 not cancelable, 32 no view click
     * listener. A null message shows R.string.server_error; both button listeners must be
     * non-null.
     */
    public static final void showErrorWithCallback(String str, CharSequence charSequence, String str2, String str3, boolean z, View.OnClickListener onClickListener, Function1<? super DialogInterface, Unit> function1, Function1<? super DialogInterface, Unit> function12, Composer composer, int i, final int i2) {
        String str4;
        String str5;
        boolean z2;
        String str6;
        int i3;
        final View.OnClickListener onClickListener2;
        CharSequence stringResource;
        Intrinsics.checkNotNullParameter(function1, "");
        Intrinsics.checkNotNullParameter(function12, "");
        Composer startRestartGroup = composer.startRestartGroup(1120985285);
        if ((i2 & 1) != 0) {
            str4 = StringResources_androidKt.stringResource(R.string.error, startRestartGroup, 6);
            // -15 is ~14, clearing bits 1 to 3, the title's changed-flag slot, when the title is
            // the resource default.
            i3 = i & (-15);
        } else {
            str4 = str;
            i3 = i;
        }
        if ((i2 & 4) != 0) {
            str5 = StringResources_androidKt.stringResource(R.string.cmd_Ok, startRestartGroup, 6);
            // -897 is ~896 (0x380), clearing bits 7 to 9, the third parameter's slot, the positive
            // text.
            i3 &= -897;
        } else {
            str5 = str2;
        }
        if ((i2 & 8) != 0) {
            str6 = StringResources_androidKt.stringResource(R.string.cmd_Cancel, startRestartGroup, 6);
            // -7169 clears bits 10 to 12, the fourth parameter's slot, the negative text.
            i3 &= -7169;
        } else {
            str6 = str3;
        }
        if ((i2 & 16) != 0) {
            z2 = false;
        } else {
            z2 = z;
        }
        // With bit 32 set the view listener is null even if one was passed.
        if ((i2 & 32) != 0) {
            onClickListener2 = null;
        } else {
            onClickListener2 = onClickListener;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1120985285, i3, -1, "mobile.banking.compose.widgets.ShowErrorWithCallback (MobileBankAlerts.kt:57)");
        }
        Context context = (Context) startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        AlertDialogHelper.Builder builder = new AlertDialogHelper.Builder(context);
        builder.params.title = str4;
        // stringResource is called inside a conditional, so it gets its own replaceable group to
        // keep the composer's slots lined up whether or not the message is null.
        startRestartGroup.startReplaceableGroup(120478272);
        if (charSequence == null) {
            stringResource = StringResources_androidKt.stringResource(R.string.server_error, startRestartGroup, 6);
        } else {
            stringResource = charSequence;
        }
        startRestartGroup.endReplaceableGroup();
        builder.params.message = stringResource;
        builder.params.cancelable = z2;
        // The view listener, possibly null, goes to the builder unchanged; it is not remembered
        // like the button listeners.
        builder.params.viewClickListener = onClickListener2;
        CharSequence charSequence2 = str5;
        startRestartGroup.startReplaceableGroup(1157296644);
        boolean changed = startRestartGroup.changed(function1);
        Object rememberedValue = startRestartGroup.rememberedValue();
        // A new wrapper is made only on the first run or when changed reports a different positive
        // listener; otherwise the stored one is reused.
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            // Dismisses first and then passes the same dialog to the listener, so the listener
            // runs after dismiss has been called.
            final class DismissAndInvokeOk extends Lambda implements Function2 {
                private Function1<DialogInterface, Unit> $listener;

                @Override
                public final Object invoke(Object dialogInterface, Object num) {
                    DialogInterface d = (DialogInterface) dialogInterface;
                    d.dismiss();
                    Function1<DialogInterface, Unit> function1 = this.$listener;
                    // d.dismiss() has already run on d, so a null dialog fails there before this
                    // check is reached.
                    Intrinsics.checkNotNull(d);
                    function1.invoke(d);
                    return Unit.INSTANCE;
                }

                DismissAndInvokeOk(Function1<? super DialogInterface, Unit> function1) {
                    super(2);
                    this.$listener = (Function1<DialogInterface, Unit>) function1;
                }
            }
            rememberedValue = new DismissAndInvokeOk(function1);
            startRestartGroup.updateRememberedValue(rememberedValue);
        }
        startRestartGroup.endReplaceableGroup();
        // The positive slot receives a DialogButtonListener around the remembered wrapper, so a
        // click reaches it as invoke(dialog, which).
        DialogButtonListener dialogButtonListener = new DialogButtonListener((Function2) rememberedValue);
        builder.params.positiveButtonText = charSequence2;
        builder.params.positiveButtonListener = dialogButtonListener;
        CharSequence charSequence3 = str6;
        startRestartGroup.startReplaceableGroup(1157296644);
        boolean changed2 = startRestartGroup.changed(function12);
        Object rememberedValue2 = startRestartGroup.rememberedValue();
        if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
            // Same shape as DismissAndInvokeOk, but bound to the cancel listener in its own
            // remember group.
            final class DismissAndInvokeCancel extends Lambda implements Function2 {
                private Function1<DialogInterface, Unit> $listener;

                @Override
                public final Object invoke(Object dialogInterface, Object num) {
                    DialogInterface d = (DialogInterface) dialogInterface;
                    d.dismiss();
                    Function1<DialogInterface, Unit> function1 = this.$listener;
                    Intrinsics.checkNotNull(d);
                    function1.invoke(d);
                    return Unit.INSTANCE;
                }

                DismissAndInvokeCancel(Function1<? super DialogInterface, Unit> function1) {
                    super(2);
                    this.$listener = (Function1<DialogInterface, Unit>) function1;
                }
            }
            rememberedValue2 = new DismissAndInvokeCancel(function12);
            startRestartGroup.updateRememberedValue(rememberedValue2);
        }
        startRestartGroup.endReplaceableGroup();
        // The negative slot uses DialogButtonListener$1, whose onClick does the same as
        // DialogButtonListener's.
        DialogButtonListener$1 onClickListener3 = new DialogButtonListener$1((Function2) rememberedValue2);
        builder.params.negativeButtonText = charSequence3;
        builder.params.negativeButtonListener = onClickListener3;
        builder.show();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final String str7 = str4;
            // The raw message, possibly null, is captured rather than the resolved one, so a rerun
            // repeats the server_error fallback by itself.
            final CharSequence charSequence4 = charSequence;
            final String str8 = str5;
            final String str9 = str6;
            final boolean z3 = z2;
            final View.OnClickListener onClickListener4 = onClickListener2;
            final Function1<? super DialogInterface, Unit> function13 = function1;
            final Function1<? super DialogInterface, Unit> function14 = function12;
            final int i4 = i;
            // Stores all eight arguments plus both flag words; invoke calls showErrorWithCallback
            // again with the force bit added.
            final class ShowErrorWithCallbackRetry extends Lambda implements Function2 {
                private boolean $cancelable;
                private int $changedFlags;
                private int $defaults;
                private CharSequence $message;
                private String $negativeText;
                private Function1<DialogInterface, Unit> $negativeListener;
                private String $positiveText;
                private Function1<DialogInterface, Unit> $positiveListener;
                private String $title;
                private View.OnClickListener $viewListener;

                @Override
                public final Object invoke(Object composer, Object num) {
                    Composer composer2 = (Composer) composer;
                    DialogButtonListener$MobileBankAlerts.showErrorWithCallback(this.$title, this.$message, this.$positiveText, this.$negativeText, this.$cancelable, this.$viewListener, this.$positiveListener, this.$negativeListener, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1), this.$defaults);
                    return Unit.INSTANCE;
                }

                ShowErrorWithCallbackRetry(String str, CharSequence charSequence, String str2, String str3, boolean z, View.OnClickListener onClickListener, Function1<? super DialogInterface, Unit> function1, Function1<? super DialogInterface, Unit> function12, int i, int i2) {
                    super(2);
                    this.$title = str;
                    this.$message = charSequence;
                    this.$positiveText = str2;
                    this.$negativeText = str3;
                    this.$cancelable = z;
                    this.$viewListener = onClickListener;
                    this.$positiveListener = (Function1<DialogInterface, Unit>) function1;
                    this.$negativeListener = (Function1<DialogInterface, Unit>) function12;
                    this.$changedFlags = i;
                    this.$defaults = i2;
                }
            }
            endRestartGroup.updateScope(new ShowErrorWithCallbackRetry(str7, charSequence4, str8, str9, z3, onClickListener4, function13, function14, i4, i2));
        }
    }

    /**
     * Shows an alert with an optional title, a required message and one neutral button whose
     * listener receives the dialog. Defaults mask bits: 4 button text R.string.cmd_Ok, 8 not
     * cancelable, 16 listener DismissOnClick.INSTANCE; title (bit 1) and message (bit 2) have no
     * defaults, and a null title is set on the builder as is.
     */
    public static final void showInfoDialog(CharSequence charSequence, CharSequence charSequence2, String str, boolean z, Function1<? super DialogInterface, Unit> function1, Composer composer, int i, final int i2) {
        int i3;
        String str2;
        boolean z2;
        Function1<? super DialogInterface, Unit> function12;
        // Only the message is checked; a null message throws a NullPointerException before any
        // group is started.
        Intrinsics.checkNotNullParameter(charSequence2, "");
        Composer startRestartGroup = composer.startRestartGroup(-1245506531);
        if ((i2 & 4) != 0) {
            str2 = StringResources_androidKt.stringResource(R.string.cmd_Ok, startRestartGroup, 6);
            // -897 clears bits 7 to 9, the third parameter's changed-flag slot, the button text.
            i3 = i & (-897);
        } else {
            i3 = i;
            str2 = str;
        }
        if ((i2 & 8) != 0) {
            z2 = false;
        } else {
            z2 = z;
        }
        if ((i2 & 16) != 0) {
            // The default here is DismissOnClick, not the DismissOnClickDefault used by
            // showErrorMessageDialog, although both only dismiss.
            function12 = DialogButtonListener$MobileBankAlerts$DismissOnClick.INSTANCE;
        } else {
            function12 = function1;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1245506531, i3, -1, "mobile.banking.compose.widgets.ShowInfoDialog (MobileBankAlerts.kt:84)");
        }
        Context context = (Context) startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        AlertDialogHelper.Builder builder = new AlertDialogHelper.Builder(context);
        builder.params.title = charSequence;
        builder.params.message = charSequence2;
        builder.params.cancelable = z2;
        CharSequence charSequence3 = str2;
        startRestartGroup.startReplaceableGroup(1157296644);
        boolean changed = startRestartGroup.changed(function12);
        Object rememberedValue = startRestartGroup.rememberedValue();
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            final Function1<? super DialogInterface, Unit> function13 = function12;
            // Forwards the dialog to the listener without dismissing; with the default listener,
            // that listener is what dismisses.
            final class InvokeOnClickInfo extends Lambda implements Function2 {
                private Function1<DialogInterface, Unit> $listener;

                @Override
                public final Object invoke(Object dialogInterface, Object num) {
                    DialogInterface d = (DialogInterface) dialogInterface;
                    Function1<DialogInterface, Unit> function1 = this.$listener;
                    Intrinsics.checkNotNull(d);
                    function1.invoke(d);
                    return Unit.INSTANCE;
                }

                InvokeOnClickInfo(Function1<? super DialogInterface, Unit> function1) {
                    super(2);
                    this.$listener = (Function1<DialogInterface, Unit>) function1;
                }
            }
            rememberedValue = new InvokeOnClickInfo(function13);
            startRestartGroup.updateRememberedValue(rememberedValue);
        }
        startRestartGroup.endReplaceableGroup();
        Function2 function2 = (Function2) rememberedValue;
        // InfoClickAdapter receives the remembered function and is set as the neutral button
        // listener.
        InfoClickAdapter infoClickAdapter = new InfoClickAdapter(function2);
        builder.params.neutralButtonText = charSequence3;
        builder.params.neutralButtonListener = infoClickAdapter;
        builder.show();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final CharSequence charSequence4 = charSequence;
            final CharSequence charSequence5 = charSequence2;
            final String str3 = str2;
            final boolean z3 = z2;
            final Function1<? super DialogInterface, Unit> function14 = function12;
            // i, not the masked i3, is stored, so the rerun recomputes the defaults from i2 again.
            final int i4 = i;
            final class ShowInfoDialogRetry extends Lambda implements Function2 {
                private boolean $cancelable;
                private int $changedFlags;
                private int $defaults;
                private CharSequence $message;
                private String $positiveText;
                private Function1<DialogInterface, Unit> $positiveListener;
                private CharSequence $title;

                @Override
                public final Object invoke(Object composer, Object num) {
                    Composer composer2 = (Composer) composer;
                    DialogButtonListener$MobileBankAlerts.showInfoDialog(this.$title, this.$message, this.$positiveText, this.$cancelable, this.$positiveListener, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1), this.$defaults);
                    return Unit.INSTANCE;
                }

                ShowInfoDialogRetry(CharSequence charSequence, CharSequence charSequence2, String str, boolean z, Function1<? super DialogInterface, Unit> function1, int i, int i2) {
                    super(2);
                    this.$title = charSequence;
                    this.$message = charSequence2;
                    this.$positiveText = str;
                    this.$cancelable = z;
                    this.$positiveListener = (Function1<DialogInterface, Unit>) function1;
                    this.$changedFlags = i;
                    this.$defaults = i2;
                }
            }
            endRestartGroup.updateScope(new ShowInfoDialogRetry(charSequence4, charSequence5, str3, z3, function14, i4, i2));
        }
    }

    /**
     * Maps an ErrorMessageState to UI: Failed shows a fail toast, Empty shows an error dialog with
     * the message, and any other state shows nothing. Each branch opens its own replaceable group
     * with a distinct key so the composer can tell the branches apart when the state switches.
     */
    public static final void showErrorMessage(ErrorMessageState errorMessageState, CharSequence charSequence, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(errorMessageState, "");
        Composer startRestartGroup = composer.startRestartGroup(1370211744);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1370211744, i, -1, "mobile.banking.compose.widgets.ShowErrorMessage (MobileBankAlerts.kt:97)");
        }
        if (errorMessageState instanceof ErrorMessageState.Failed) {
            startRestartGroup.startReplaceableGroup(1542546068);
            // Flags 448 and defaults mask 1 are passed as given; bit 1 selects the default
            // duration, 0, the same value passed explicitly.
            showToast(0, charSequence, ToastHelper.Type.Fail, startRestartGroup, 448, 1);
            startRestartGroup.endReplaceableGroup();
        } else if (errorMessageState instanceof ErrorMessageState.Empty) {
            startRestartGroup.startReplaceableGroup(1542546203);
            // Defaults mask 29 is 0b11101: bits 1, 4, 8 and 16 are set, so the title, cancelable,
            // button text and listener take their defaults (R.string.error, false,
            // R.string.cmd_Ok, dismiss), and only the message, bit 2, comes from here.
            showErrorMessageDialog(null, charSequence, false, null, null, startRestartGroup, 64, 29);
            startRestartGroup.endReplaceableGroup();
        } else {
            // The empty group is still started and ended so the slot layout changes consistently
            // when the state moves into or out of this branch.
            startRestartGroup.startReplaceableGroup(1542546265);
            startRestartGroup.endReplaceableGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final ErrorMessageState errorMessageState2 = errorMessageState;
            final CharSequence charSequence2 = charSequence;
            final int i2 = i;
            final class ShowErrorMessageRetry extends Lambda implements Function2 {
                private int $changedFlags;
                private ErrorMessageState $info;
                private CharSequence $message;

                @Override
                public final Object invoke(Object composer, Object num) {
                    Composer composer2 = (Composer) composer;
                    DialogButtonListener$MobileBankAlerts.showErrorMessage(this.$info, this.$message, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1));
                    return Unit.INSTANCE;
                }

                ShowErrorMessageRetry(ErrorMessageState errorMessageState3, CharSequence charSequence3, int i3) {
                    super(2);
                    this.$info = errorMessageState3;
                    this.$message = charSequence3;
                    this.$changedFlags = i3;
                }
            }
            // Only the state, the message and the original flags are captured; this function takes
            // no defaults mask.
            endRestartGroup.updateScope(new ShowErrorMessageRetry(errorMessageState2, charSequence2, i2));
        }
    }

    /**
     * Shows a message-only alert with positive and negative buttons and a view click callback,
     * using the context argument instead of LocalContext. Defaults mask bits: 2 not cancelable, 4
     * positive text R.string.cmd_Detail, 8 negative text R.string.cmd_close. No title is set, and
     * neither button wrapper calls dismiss.
     */
    public static final void showSuccessDialog(CharSequence charSequence, boolean z, String str, String str2, Function1<? super DialogInterface, Unit> function1, Function1<? super DialogInterface, Unit> function12, Function0<Unit> function0, Context context, Composer composer, int i, final int i2) {
        String str3;
        boolean z2;
        String str6;
        int i5;
        // All three callbacks and the context must be non-null; the message is not checked.
        Intrinsics.checkNotNullParameter(function1, "");
        Intrinsics.checkNotNullParameter(function12, "");
        Intrinsics.checkNotNullParameter(function0, "");
        Intrinsics.checkNotNullParameter(context, "");
        Composer startRestartGroup = composer.startRestartGroup(-1957524198);
        if ((i2 & 2) != 0) {
            z2 = false;
        } else {
            z2 = z;
        }
        if ((i2 & 4) != 0) {
            str6 = StringResources_androidKt.stringResource(R.string.cmd_Detail, startRestartGroup, 6);
            // -897 clears the third parameter's bits 7 to 9 when the positive text comes from
            // R.string.cmd_Detail; -7169 below does the same for bits 10 to 12 and the negative
            // text.
            i5 = i & (-897);
        } else {
            str6 = str;
            i5 = i;
        }
        if ((i2 & 8) != 0) {
            str3 = StringResources_androidKt.stringResource(R.string.cmd_close, startRestartGroup, 6);
            i5 &= -7169;
        } else {
            str3 = str2;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1957524198, i5, -1, "mobile.banking.compose.widgets.ShowSuccessDialog (MobileBankAlerts.kt:117)");
        }
        // The context is a parameter, so the retry lambda also captures it, and the builder uses
        // it in place of the composition's context.
        AlertDialogHelper.Builder builder = new AlertDialogHelper.Builder(context);
        builder.params.message = charSequence;
        builder.params.cancelable = z2;
        // Remembered per onClose: the wrapper is rebuilt only on the first run or when changed
        // reports a different function0.
        startRestartGroup.startReplaceableGroup(1157296644);
        boolean changed = startRestartGroup.changed(function0);
        Object rememberedValue = startRestartGroup.rememberedValue();
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            final Function0 function02 = function0;
            // One-argument wrapper that ignores the clicked view and calls onClose.
            final class ViewCloseCallback extends Lambda implements Function1 {
                private Function0<Unit> $onClose;

                @Override
                public final Object invoke(Object view) {
                    this.$onClose.invoke();
                    return Unit.INSTANCE;
                }

                ViewCloseCallback(Function0<Unit> function0) {
                    super(1);
                    this.$onClose = function0;
                }
            }
            rememberedValue = new ViewCloseCallback(function02);
            startRestartGroup.updateRememberedValue(rememberedValue);
        }
        startRestartGroup.endReplaceableGroup();
        // ViewClickAdapter wraps the remembered function and becomes the view click listener;
        // unlike in showErrorWithCallback, this slot is always filled.
        ViewClickAdapter viewClickAdapter = new ViewClickAdapter((Function1) rememberedValue);
        builder.params.viewClickListener = viewClickAdapter;
        CharSequence charSequence2 = str6;
        startRestartGroup.startReplaceableGroup(1157296644);
        boolean changed2 = startRestartGroup.changed(function1);
        Object rememberedValue2 = startRestartGroup.rememberedValue();
        if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
            // Forwards the dialog to the positive listener without dismissing.
            final class InvokeOnPositive extends Lambda implements Function2 {
                private Function1<DialogInterface, Unit> $listener;

                @Override
                public final Object invoke(Object dialogInterface, Object num) {
                    DialogInterface d = (DialogInterface) dialogInterface;
                    Function1<DialogInterface, Unit> function1 = this.$listener;
                    Intrinsics.checkNotNull(d);
                    function1.invoke(d);
                    return Unit.INSTANCE;
                }

                InvokeOnPositive(Function1<? super DialogInterface, Unit> function1) {
                    super(2);
                    this.$listener = (Function1<DialogInterface, Unit>) function1;
                }
            }
            rememberedValue2 = new InvokeOnPositive(function1);
            startRestartGroup.updateRememberedValue(rememberedValue2);
        }
        startRestartGroup.endReplaceableGroup();
        // ClickAdapter takes the positive wrapper; ButtonClickAdapter below takes the negative
        // one.
        ClickAdapter clickAdapter = new ClickAdapter((Function2) rememberedValue2);
        builder.params.positiveButtonText = charSequence2;
        builder.params.positiveButtonListener = clickAdapter;
        CharSequence charSequence3 = str3;
        startRestartGroup.startReplaceableGroup(1157296644);
        boolean changed3 = startRestartGroup.changed(function12);
        Object rememberedValue3 = startRestartGroup.rememberedValue();
        if (changed3 || rememberedValue3 == Composer.Companion.getEmpty()) {
            // Third remember group, keyed to the negative listener.
            final class InvokeOnNegative extends Lambda implements Function2 {
                private Function1<DialogInterface, Unit> $listener;

                @Override
                public final Object invoke(Object dialogInterface, Object num) {
                    DialogInterface d = (DialogInterface) dialogInterface;
                    Function1<DialogInterface, Unit> function1 = this.$listener;
                    Intrinsics.checkNotNull(d);
                    function1.invoke(d);
                    return Unit.INSTANCE;
                }

                InvokeOnNegative(Function1<? super DialogInterface, Unit> function1) {
                    super(2);
                    this.$listener = (Function1<DialogInterface, Unit>) function1;
                }
            }
            rememberedValue3 = new InvokeOnNegative(function12);
            startRestartGroup.updateRememberedValue(rememberedValue3);
        }
        startRestartGroup.endReplaceableGroup();
        Function2 function2 = (Function2) rememberedValue3;
        ButtonClickAdapter buttonClickAdapter = new ButtonClickAdapter(function2);
        builder.params.negativeButtonText = charSequence3;
        builder.params.negativeButtonListener = buttonClickAdapter;
        // The dialog is shown again on every run of this function, reruns included.
        builder.show();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final CharSequence charSequence4 = charSequence;
            final boolean z3 = z2;
            final String str7 = str6;
            final String str8 = str3;
            final Function1<? super DialogInterface, Unit> function13 = function1;
            final Function1<? super DialogInterface, Unit> function14 = function12;
            final Function0<Unit> function03 = function0;
            final Context context2 = context;
            // i is captured unmasked; on a rerun i2 still selects the same defaults.
            final int i4 = i;
            final class ShowSuccessDialogRetry extends Lambda implements Function2 {
                private boolean $cancelable;
                private int $changedFlags;
                private Context $context;
                private int $defaults;
                private CharSequence $message;
                private Function0<Unit> $onClose;
                private String $positiveText;
                private String $negativeText;
                private Function1<DialogInterface, Unit> $positiveListener;
                private Function1<DialogInterface, Unit> $negativeListener;

                @Override
                public final Object invoke(Object composer, Object num) {
                    Composer composer2 = (Composer) composer;
                    DialogButtonListener$MobileBankAlerts.showSuccessDialog(this.$message, this.$cancelable, this.$positiveText, this.$negativeText, this.$positiveListener, this.$negativeListener, this.$onClose, this.$context, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1), this.$defaults);
                    return Unit.INSTANCE;
                }

                ShowSuccessDialogRetry(CharSequence charSequence, boolean z, String str, String str2, Function1<? super DialogInterface, Unit> function1, Function1<? super DialogInterface, Unit> function12, Function0<Unit> function0, Context context, int i, int i2) {
                    super(2);
                    this.$message = charSequence;
                    this.$cancelable = z;
                    this.$positiveText = str;
                    this.$negativeText = str2;
                    this.$positiveListener = (Function1<DialogInterface, Unit>) function1;
                    this.$negativeListener = (Function1<DialogInterface, Unit>) function12;
                    this.$onClose = function0;
                    this.$context = context;
                    this.$changedFlags = i;
                    this.$defaults = i2;
                }
            }
            // Registering the retry lets the composer rerun this call with the same callbacks and
            // context.
            endRestartGroup.updateScope(new ShowSuccessDialogRetry(charSequence4, z3, str7, str8, function13, function14, function03, context2, i4, i2));
        }
    }
}
