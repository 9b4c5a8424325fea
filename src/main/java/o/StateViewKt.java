/*
 * Composable that chooses its output from the Arrangement state. Success calls content, Loading
 * renders LoadingIndicator with the loading text, Error shows a retry element with the retry text
 * and onRetry, Empty shows an element with model and the empty text, and any other value draws
 * nothing. The three texts fall back to string resources when their defaults bits are set. It
 * follows the Compose compiler convention, where changed carries three bits per parameter and
 * defaults marks omitted arguments.
 */
package o;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;

import mobile.module.compose.R;

public final class StateViewKt {

    public static final void StateView(final Arrangement state, final int model, final String text, final String text2, final String text3, final restoreActionViewStates<internalRemoveGroup> onRetry, final TwoParamFunction<? super Composer, ? super Integer, internalRemoveGroup> content, Composer composer, final int changed, final int defaults) {
        final Composer startRestartGroup = composer.startRestartGroup(-754273737);
        // Each parameter owns a three-bit slot in dirty: state at bits 1-3, model at 4-6, text at
        // 7-9, text2 at 10-12, text3 at 13-15, onRetry at 16-18 and content at 19-21. In each slot
        // 0b001 means unchanged, 0b010 means changed and 0b011 means defaulted.
        int dirty;
        // An omitted state is marked 0b011 (0x6) without comparison; otherwise it is compared only
        // when the caller left its slot zero.
        if ((defaults & 0x1) != 0x0) {
            dirty = (changed | 0x6);
        }
        else {
            dirty = changed;
            if ((changed & 0xE) == 0x0) {
                dirty = (changed | (startRestartGroup.changed(state) ? 4 : 2));
            }
        }
        if ((defaults & 0x2) != 0x0) {
            dirty |= 0x30;
        }
        else if ((changed & 0x70) == 0x0) {
            dirty |= (startRestartGroup.changed(model) ? 32 : 16);
        }
        if ((changed & 0x380) == 0x0) {
            // An omitted text is never compared and is recorded as unchanged (0x80 for this slot,
            // 0x400 and 0x2000 for the next two).
            dirty |= ((defaults & 0x4) == 0x0 && startRestartGroup.changed(text)) ? 0x100 : 0x80;
        }
        if ((changed & 0x1C00) == 0x0) {
            dirty |= ((defaults & 0x8) == 0x0 && startRestartGroup.changed(text2)) ? 0x800 : 0x400;
        }
        if ((changed & 0xE000) == 0x0) {
            dirty |= ((defaults & 0x10) == 0x0 && startRestartGroup.changed(text3)) ? 0x4000 : 0x2000;
        }
        if ((defaults & 0x20) != 0x0) {
            dirty |= 0x30000;
        }
        else if ((changed & 0x70000) == 0x0) {
            dirty |= startRestartGroup.changedInstance(onRetry) ? 0x20000 : 0x10000;
        }
        if ((defaults & 0x40) != 0x0) {
            dirty |= 0x180000;
        }
        else if ((changed & 0x380000) == 0x0) {
            dirty |= startRestartGroup.changedInstance(content) ? 0x100000 : 0x80000;
        }
        String emptyText = text;
        String retryText = text2;
        String loadingText = text3;
        // The body is skipped only when the masked bits equal 0x92492, which is 0b001 in every
        // slot (for example 0x2 for state and 0x10 for model), and the composer allows skipping.
        if ((0x2DB6DB & dirty) == 0x92492 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        }
        else {
            startRestartGroup.startDefaults();
            // On a forced call with valid defaults, the texts passed in are already-resolved
            // values from the restart lambda, so resources are not read again.
            if ((changed & 0x1) != 0x0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                if ((defaults & 0x4) != 0x0) {
                    // 0xFFFFFC7F, 0xFFFFE3FF and 0xFFFF1FFF clear bits 7-9, 10-12 and 13-15,
                    // zeroing the defaulted text slots so that callees treat them as unknown.
                    dirty &= 0xFFFFFC7F;
                }
                if ((defaults & 0x8) != 0x0) {
                    dirty &= 0xFFFFE3FF;
                }
                if ((defaults & 0x10) != 0x0) {
                    dirty &= 0xFFFF1FFF;
                }
            }
            else {
                if ((defaults & 0x4) != 0x0) {
                    // An omitted text is read from its string resource and its slot is zeroed,
                    // since the resolved value was never compared.
                    emptyText = StringResources_androidKt.stringResource(R.string.empty_list, startRestartGroup, 0);
                    dirty &= 0xFFFFFC7F;
                }
                if ((defaults & 0x8) != 0x0) {
                    retryText = StringResources_androidKt.stringResource(R.string.retry, startRestartGroup, 0);
                    dirty &= 0xFFFFE3FF;
                }
                if ((defaults & 0x10) != 0x0) {
                    loadingText = StringResources_androidKt.stringResource(R.string.loading_text, startRestartGroup, 0);
                    dirty &= 0xFFFF1FFF;
                }
            }
            startRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-754273737, dirty, -1, "mobile.module.compose.components.JCStateView (ViewState.kt:43)");
            }
            switch (state) {
                default: {
                    // Each branch uses its own replaceable group key, so switching state replaces
                    // the previous branch's content.
                    startRestartGroup.startReplaceableGroup(1884401546);
                    startRestartGroup.endReplaceableGroup();
                    break;
                }
                case Success: {
                    startRestartGroup.startReplaceableGroup(1884401503);
                    // (dirty >> 18) & 0xE moves content's slot from bits 19-21 to bits 1-3, the
                    // first-parameter slot of content's own changed argument.
                    content.invoke(startRestartGroup, (dirty >> 18) & 0xE);
                    startRestartGroup.endReplaceableGroup();
                    break;
                }
                case Loading: {
                    startRestartGroup.startReplaceableGroup(1884401360);
                    // (dirty << 6) & 0x380000 moves text3's slot to bits 19-21, matching
                    // loadingText as the seventh argument; 191 marks every other argument as
                    // defaulted.
                    LoadingIndicator.render(null, 0.0f, 0L, 0.0f, 0.0f, 0.0f, loadingText, null, startRestartGroup, (dirty << 6) & 0x380000, 191);
                    startRestartGroup.endReplaceableGroup();
                    break;
                }
                case Error: {
                    startRestartGroup.startReplaceableGroup(1884401224);
                    // dirty & 0x1C00 keeps text2's slot where retryText sits as the fourth
                    // argument, and (dirty >> 3) & 0xE000 moves onRetry into the fifth slot; 7
                    // defaults the first three arguments.
                    Arrangement$spacedBy$1.read(0, 0.0f, 0.0f, retryText, onRetry, startRestartGroup, (dirty & 0x1C00) | (dirty >> 3 & 0xE000), 7);
                    startRestartGroup.endReplaceableGroup();
                    break;
                }
                case Empty: {
                    startRestartGroup.startReplaceableGroup(1884401044);
                    // (dirty >> 3) & 0xE moves model to the first slot, and (dirty << 3) & 0x1C00
                    // moves text to the fourth, where emptyText sits; 6 defaults the two floats.
                    Arrangement$Horizontal$DefaultImpls.asInterface(model, 0.0f, 0.0f, emptyText, startRestartGroup, (dirty >> 3 & 0xE) | (dirty << 3 & 0x1C00), 6);
                    startRestartGroup.endReplaceableGroup();
                    break;
                }
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        final ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // A non-null scope lets this call be recomposed on its own; the lambda re-invokes
        // StateView with the resolved texts and changed bit 0 set, which takes the resource-free
        // branch above.
        if (endRestartGroup != null) {
            final String resolvedEmptyText = emptyText;
            final String resolvedRetryText = retryText;
            final String resolvedLoadingText = loadingText;
            endRestartGroup.updateScope((TwoParamFunction) new TwoParamFunction<Composer, Integer, internalRemoveGroup>() {
                @Override
                public final internalRemoveGroup invoke(final Composer composer, final Integer force) {
                    StateView(state, model, resolvedEmptyText, resolvedRetryText, resolvedLoadingText, onRetry, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 0x1), defaults);
                    return internalRemoveGroup.onTransact;
                }
            });
        }
    }
}
