/*
 * Two composable overloads build a MessageDialog from the current Android context and show it each
 * time they compose. Each one opens a restart group and replaces arguments flagged in the defaults
 * bit mask with string resources, clearing the matching change bits. It then fills the builder's
 * params and shows the dialog. After the group closes, it registers a lambda that calls the same
 * overload again with the saved arguments, so recomposition repeats the whole sequence. The richer
 * overload also stores its wrapped button callbacks in the composer, reusing the same wrapper
 * until the callback object changes.
 */
package support;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import mob.banking.android.R;

public final class ErrorComposables {
    public static final void ShowError(CharSequence message, String title, Composer composer, int changed,
            int defaults) {
        // The group opened here is closed by endRestartGroup near the end, and the same key is
        // reused for the trace event.
        Composer restartComposer = composer.startRestartGroup(-1907571363);
        int dirty;
        // Bit 2 of the defaults mask means the title was not supplied
        if ((defaults & 2) != 0) {
            title = StringResources_androidKt.stringResource(R.string.error, restartComposer, 6);
            // Clears the three change bits of parameter slot 1 (mask 0x70), since the title now
            // comes from a resource and not the caller; for example, changed 0x7E becomes 0x0E.
            dirty = changed & ~0x70;
        } else {
            dirty = changed;
        }
        // Tracing starts only while a trace is running, and the matching traceEventEnd below is
        // guarded the same way.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1907571363, dirty, -1,
                    "mobile.banking.activity.ShowError (ComposeActivity.kt:140)");
        }
        // The Context comes from the composition locals, so the dialog uses whichever context
        // hosts this composition.
        Context context = (Context) restartComposer.consume((CompositionLocal) AndroidCompositionLocals_androidKt.getLocalContext());
        MessageDialog.Builder builder = new MessageDialog.Builder(context);
        builder.params.title = title;
        builder.params.message = message;
        // Unlike the other overload, where the caller decides, this one always marks the dialog as
        // not cancelable.
        builder.params.cancelable = false;
        CharSequence okText = StringResources_androidKt.stringResource(R.string.cmd_Ok, restartComposer, 6);
        // The OK button's listener is built without arguments, so it carries no callback from the
        // caller.
        NeutralButtonListener okListener = new NeutralButtonListener();
        builder.params.neutralButtonText = okText;
        builder.params.neutralButtonListener = okListener;
        builder.show();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when nothing read in this call can trigger recomposition,
        // and then no restart lambda is registered.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Calls this composable again when its scope is recomposed
            final class MessageRecompose extends Lambda implements Function2 {
                /**
                 * The caller's original changed and defaults masks are kept instead of the
                 * adjusted dirty value, so the defaults are resolved again on restart.
                 */
                private CharSequence savedMessage;
                private String savedTitle;
                private int savedChanged;
                private int savedDefaults;

                MessageRecompose(CharSequence messageArg, String titleArg, int changedArg, int defaultsArg) {
                    super(2);
                    savedMessage = messageArg;
                    savedTitle = titleArg;
                    savedChanged = changedArg;
                    savedDefaults = defaultsArg;
                }

                @Override
                public final Object invoke(Object composerArg, Object forceArg) {
                    Composer recomposer = (Composer) composerArg;
                    // ORing in bit 0 marks the restart call as forced, and updateChangedFlags
                    // adapts the saved per-parameter bits for the new call.
                    ErrorComposables.ShowError(savedMessage, savedTitle, recomposer,
                            RecomposeScopeImplKt.updateChangedFlags(savedChanged | 1), savedDefaults);
                    return Unit.INSTANCE;
                }
            }
            // Here title already holds the resolved string when the default was used, but with the
            // defaults bit still set it is resolved again anyway.
            scope.updateScope(new MessageRecompose(message, title, changed, defaults));
        }
    }

    /**
     * Bits of defaults map to parameter positions: 1 is title, 4 positiveText, 8 negativeText,
     * 0x10 cancelable and 0x20 viewClickListener; message has no default bit and is handled below
     * when null.
     */
    public static final void ShowError(String title, CharSequence message, String positiveText, String negativeText,
            boolean cancelable, View.OnClickListener viewClickListener,
            Function1<? super DialogInterface, Unit> onPositive,
            Function1<? super DialogInterface, Unit> onNegative, Composer composer, int changed, int defaults) {
        Composer restartComposer = composer.startRestartGroup(-911814230);
        String dialogTitle;
        int dirty;
        if ((defaults & 1) != 0) {
            dialogTitle = StringResources_androidKt.stringResource(R.string.error, restartComposer, 6);
            // Title is slot 0, whose change bits are 0xe (bits 1 to 3).
            dirty = changed & ~0xe;
        } else {
            dialogTitle = title;
            dirty = changed;
        }
        String positiveButtonText;
        if ((defaults & 4) != 0) {
            positiveButtonText = StringResources_androidKt.stringResource(R.string.cmd_Ok, restartComposer, 6);
            // 0x380 holds the change bits of slot 2, the positive text; slot 1 (message) is left
            // untouched.
            dirty &= ~0x380;
        } else {
            positiveButtonText = positiveText;
        }
        String negativeButtonText;
        if ((defaults & 8) != 0) {
            negativeButtonText = StringResources_androidKt.stringResource(R.string.cmd_Cancel, restartComposer, 6);
            // 0x1c00 covers slot 3, the negative text.
            dirty &= ~0x1c00;
        } else {
            negativeButtonText = negativeText;
        }
        if ((defaults & 0x10) != 0) {
            // A defaulted cancelable becomes false, and its change bits are not cleared.
            cancelable = false;
        }
        View.OnClickListener clickListener;
        if ((defaults & 0x20) != 0) {
            // Without a supplied listener, the builder's viewClickListener is set to null.
            clickListener = null;
        } else {
            clickListener = viewClickListener;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-911814230, dirty, -1, "mobile.banking.activity.ShowError (ComposeActivity.kt:158)");
        }
        Context context = (Context) restartComposer.consume((CompositionLocal) AndroidCompositionLocals_androidKt.getLocalContext());
        MessageDialog.Builder builder = new MessageDialog.Builder(context);
        builder.params.title = dialogTitle;
        // The replaceable group wraps the conditional stringResource call, so the composer's slot
        // layout stays the same whether message is null or not.
        restartComposer.startReplaceableGroup(-235618711);
        // A null message falls back to the server_error string, and any non-null message is used
        // unchanged.
        CharSequence dialogMessage = message == null
                ? StringResources_androidKt.stringResource(R.string.server_error, restartComposer, 6)
                : message;
        restartComposer.endReplaceableGroup();
        builder.params.message = dialogMessage;
        builder.params.cancelable = cancelable;
        builder.params.viewClickListener = clickListener;
        // Remembers the wrapped positive callback, rebuilding it only when onPositive differs from
        // the last composition or when nothing is stored yet (the Empty sentinel).
        restartComposer.startReplaceableGroup(1157296644);
        boolean positiveChanged = restartComposer.changed(onPositive);
        Object positiveAction = restartComposer.rememberedValue();
        if (positiveChanged || positiveAction == Composer.Companion.getEmpty()) {
            // Dismisses the dialog, then runs the positive callback
            final class PositiveClickAction extends Lambda implements Function2 {
                private Function1<DialogInterface, Unit> action;

                PositiveClickAction(Function1<? super DialogInterface, Unit> actionArg) {
                    super(2);
                    action = (Function1<DialogInterface, Unit>) actionArg;
                }

                @Override
                public final Object invoke(Object dialogArg, Object whichArg) {
                    DialogInterface dialog = (DialogInterface) dialogArg;
                    // The dialog is dismissed before the callback runs, and the same
                    // DialogInterface is passed to the callback; the which argument is ignored.
                    dialog.dismiss();
                    Function1<DialogInterface, Unit> callback = action;
                    callback.invoke(dialog);
                    return Unit.INSTANCE;
                }
            }
            positiveAction = new PositiveClickAction(onPositive);
            restartComposer.updateRememberedValue(positiveAction);
        }
        restartComposer.endReplaceableGroup();
        // A new PositiveButtonListener is created on each composition, but it wraps the remembered
        // action, so the callback object stays the same across recompositions.
        PositiveButtonListener positiveListener = new PositiveButtonListener((Function2) positiveAction);
        builder.params.positiveButtonText = positiveButtonText;
        builder.params.positiveButtonListener = positiveListener;
        restartComposer.startReplaceableGroup(1157296644);
        // The negative callback is remembered the same way, keyed on onNegative.
        boolean negativeChanged = restartComposer.changed(onNegative);
        Object negativeAction = restartComposer.rememberedValue();
        if (negativeChanged || negativeAction == Composer.Companion.getEmpty()) {
            // Dismisses the dialog, then runs the negative callback
            final class NegativeClickAction extends Lambda implements Function2 {
                private Function1<DialogInterface, Unit> action;

                NegativeClickAction(Function1<? super DialogInterface, Unit> actionArg) {
                    super(2);
                    action = (Function1<DialogInterface, Unit>) actionArg;
                }

                @Override
                public final Object invoke(Object dialogArg, Object whichArg) {
                    DialogInterface dialog = (DialogInterface) dialogArg;
                    // Same order as the positive action: dismiss, then run the negative callback;
                    // which is ignored.
                    dialog.dismiss();
                    Function1<DialogInterface, Unit> callback = action;
                    callback.invoke(dialog);
                    return Unit.INSTANCE;
                }
            }
            negativeAction = new NegativeClickAction(onNegative);
            restartComposer.updateRememberedValue(negativeAction);
        }
        restartComposer.endReplaceableGroup();
        // Like the positive side, this is a fresh listener around the remembered action.
        NegativeButtonListener negativeListener = new NegativeButtonListener((Function2) negativeAction);
        builder.params.negativeButtonText = negativeButtonText;
        builder.params.negativeButtonListener = negativeListener;
        builder.show();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Calls this composable again when its scope is recomposed
            final class DialogRecompose extends Lambda implements Function2 {
                /**
                 * Holds every argument plus the original changed and defaults, so the restart call
                 * can replay this overload with the same inputs.
                 */
                private String savedTitle;
                private CharSequence savedMessage;
                private String savedPositiveText;
                private String savedNegativeText;
                private boolean savedCancelable;
                private View.OnClickListener savedClickListener;
                private Function1<DialogInterface, Unit> savedOnPositive;
                private Function1<DialogInterface, Unit> savedOnNegative;
                private int savedChanged;
                private int savedDefaults;

                DialogRecompose(String titleArg, CharSequence messageArg, String positiveTextArg,
                        String negativeTextArg, boolean cancelableArg, View.OnClickListener clickListenerArg,
                        Function1<? super DialogInterface, Unit> onPositiveArg,
                        Function1<? super DialogInterface, Unit> onNegativeArg, int changedArg, int defaultsArg) {
                    super(2);
                    savedTitle = titleArg;
                    savedMessage = messageArg;
                    savedPositiveText = positiveTextArg;
                    savedNegativeText = negativeTextArg;
                    savedCancelable = cancelableArg;
                    savedClickListener = clickListenerArg;
                    savedOnPositive = (Function1<DialogInterface, Unit>) onPositiveArg;
                    savedOnNegative = (Function1<DialogInterface, Unit>) onNegativeArg;
                    savedChanged = changedArg;
                    savedDefaults = defaultsArg;
                }

                @Override
                public final Object invoke(Object composerArg, Object forceArg) {
                    Composer recomposer = (Composer) composerArg;
                    ErrorComposables.ShowError(savedTitle, savedMessage, savedPositiveText, savedNegativeText,
                            savedCancelable, savedClickListener, savedOnPositive, savedOnNegative, recomposer,
                            RecomposeScopeImplKt.updateChangedFlags(savedChanged | 1), savedDefaults);
                    return Unit.INSTANCE;
                }
            }
            // Title, button texts, cancelable and click listener are passed in after default
            // resolution, while message stays the raw argument, so a null message is resolved to
            // server_error again.
            scope.updateScope(new DialogRecompose(dialogTitle, message, positiveButtonText, negativeButtonText,
                    cancelable, clickListener, onPositive, onNegative, changed, defaults));
        }
    }
}
