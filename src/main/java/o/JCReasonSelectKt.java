/*
 * Draws a reason field. JCReasonSelect resolves its defaults, lays out a Row that holds a
 * SelectField, and gives SelectField a click action that opens a picker through SelectionLauncher.
 * A picked result passes through JCReasonSelectKt$CallbackWrapper and TempListInvoker to the
 * caller's callback, which defaults to the no-op callback. In i, parameter k has a 3-bit state in
 * bits 3k+1 to 3k+3, and bit k of i2 marks parameter k as defaulted. A Restart lambda is
 * registered so the function can be run again with the resolved values.
 */
package o;

import android.content.Context;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class JCReasonSelectKt {

    public static final void JCReasonSelect(
        Modifier modifier,
        long j,
        String str,
        long j2,
        long j3,
        String str2,
        long j4,
        long j5,
        Painter painter,
        OneArgFunction<? super SelectionResult, UnitResult> operation,
        Composer composer,
        int i,
        int i2
    ) {
        int i3;
        Modifier modifier2;
        String str3;
        String str4;
        Painter painter2;
        OneArgFunction operation2;
        // The key -648178502 is also the one given to traceEventStart, and each group started
        // below must end before endRestartGroup.
        Composer state = composer.startRestartGroup(-648178502);
        // Slot values for modifier are 2 when unchanged, 4 when changed and 6 when defaulted. For
        // example, i2 = 1 gives i3 = i | 6 without comparing modifier.
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 14) == 0) {
            i3 = (state.changed(modifier) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        // A defaulted j counts as unchanged (16) without any comparison, and 32 means it changed.
        if ((i & 112) == 0) {
            i3 |= ((i2 & 2) == 0 && state.changed(j)) ? 32 : 16;
        }
        // 384 is 3 in slot 2, the same defaulted state as modifier's 6.
        if ((i2 & 4) != 0) {
            i3 |= 384;
        } else if ((i & 896) == 0) {
            i3 |= state.changed(str) ? 256 : 128;
        }
        // Here 1024 (slot value 1) means unchanged or defaulted and 2048 (value 2) means changed.
        // j3, j4 and j5 follow the same pattern.
        if ((i & 7168) == 0) {
            i3 |= ((i2 & 8) != 0 || !state.changed(j2)) ? 1024 : 2048;
        }
        if ((57344 & i) == 0) {
            i3 |= ((i2 & 16) != 0 || !state.changed(j3)) ? 8192 : 16384;
        }
        if ((i2 & 32) != 0) {
            i3 |= 196608;
        } else if ((i & 458752) == 0) {
            i3 |= state.changed(str2) ? 131072 : 65536;
        }
        if ((3670016 & i) == 0) {
            i3 |= ((i2 & 64) != 0 || !state.changed(j4)) ? 524288 : 1048576;
        }
        if ((29360128 & i) == 0) {
            i3 |= ((i2 & 128) != 0 || !state.changed(j5)) ? 4194304 : 8388608;
        }
        // painter is never compared. Its slot is set, to 1, only when it is defaulted, and
        // otherwise stays 0.
        if ((i2 & 256) != 0) {
            i3 |= 33554432;
        }
        // The callback is compared by instance. A defaulted callback gets slot value 3, and
        // 805306368 is 3 placed in bits 28 to 30.
        if ((i2 & 512) == 0) {
            if ((1879048192 & i) == 0) {
                i3 |= state.changedInstance(operation) ? 536870912 : 268435456;
            }
        } else {
            i3 |= 805306368;
        }
        // The mask keeps bit 0 and bits 001 and 100 of each of the ten slots. The test passes only
        // when bit 0 is clear and every slot reads 1 or 3, so a slot of 0 or 2 forces the function
        // to compose again.
        int i7 = i3;
        // Skipping is only possible while the painter is left at its default.
        if ((i2 & 256) != 0 && (i7 & 1533916891) == 306783378 && state.getSkipping()) {
            // The previous output is kept, and Restart receives the incoming arguments unchanged.
            state.skipToGroupEnd();
            modifier2 = modifier;
            str3 = str;
            painter2 = painter;
            operation2 = operation;
            str4 = str2;
        } else {
            state.startDefaults();
            // Restart passes changed | 1. If the defaults are still valid, the stored values are
            // already resolved, so only the slots of defaulted parameters are cleared.
            if ((i & 1) != 0 && !state.getDefaultsInvalid()) {
                state.skipToGroupEnd();
                if ((i2 & 2) != 0) {
                    // -113 is ~112. It resets j's slot to 0 (unknown) before the flags go to
                    // SelectField, and each later mask is the complement of its parameter's slot.
                    i7 &= -113;
                }
                if ((i2 & 8) != 0) {
                    i7 &= -7169;
                }
                if ((i2 & 16) != 0) {
                    i7 &= -57345;
                }
                if ((i2 & 64) != 0) {
                    i7 &= -3670017;
                }
                modifier2 = modifier;
                str3 = str;
                str4 = str2;
                painter2 = painter;
                operation2 = operation;
                if ((i2 & 128) != 0) {
                    i7 &= -29360129;
                }
            } else {
                modifier2 = (i2 & 1) != 0 ? Modifier.Companion_2 : modifier;
                if ((i2 & 2) != 0) {
                    // Defaulted colors and sizes come from ColorDefaults and TextSizeDefaults.
                    // Their slots are cleared because the computed value was never compared.
                    j = ColorDefaults.INSTANCE.background();
                    i7 &= -113;
                }
                if ((i2 & 4) != 0) {
                    str3 = "";
                } else {
                    str3 = str;
                }
                if ((i2 & 8) != 0) {
                    j2 = ColorDefaults.INSTANCE.label();
                    i7 &= -7169;
                }
                if ((i2 & 16) != 0) {
                    j3 = TextSizeDefaults.INSTANCE.regular();
                    i7 &= -57345;
                }
                if ((i2 & 32) != 0) {
                    str4 = "";
                } else {
                    str4 = str2;
                }
                if ((i2 & 64) != 0) {
                    j4 = ColorDefaults.INSTANCE.value();
                    i7 &= -3670017;
                }
                if ((i2 & 128) != 0) {
                    j5 = TextSizeDefaults.INSTANCE.regular();
                    i7 &= -29360129;
                }
                if ((i2 & 256) != 0) {
                    painter2 = null;
                } else {
                    painter2 = painter;
                }
                if ((i2 & 512) != 0) {
                    // With no callback given, picked results go to the shared no-op instance.
                    operation2 = JCReasonSelectKt$NoOpCallback.INSTANCE;
                } else {
                    operation2 = operation;
                }
            }
            state.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-648178502, i7, -1, "mobile.banking.compose.widgets.selectcomponent.JCReasonSelect (JCReasonSelect.kt:58)");
            }
            // The Context is read during composition and captured by OpenPicker for use when the
            // field is clicked.
            Context localContext = (Context) state.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            state.startReplaceableGroup(693286680);
            // The Row gets the plain Modifier.Companion_2, and the caller's modifier2 goes to
            // SelectField.
            Modifier modifier3 = (Modifier) Modifier.Companion_2;
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), Alignment.Companion_2.getTop(), state, 0);
            state.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(state, 0);
            CompositionLocalMap localMap = state.getCurrentCompositionLocalMap();
            NoArgFunction<ComposeUiNode> nodeFactory = ComposeUiNode.Companion_2.getConstructor();
            ThreeArgFunction<SkippableUpdater<ComposeUiNode>, Composer, Integer, UnitResult> materializer = LayoutKt.modifierMaterializerOf(modifier3);
            if (!(state.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            state.startReusableNode();
            // A layout node is created on first insertion and reused when the function composes
            // again.
            if (state.getInserting()) {
                state.createNode(nodeFactory);
            } else {
                state.useNode();
            }
            Composer nodeComposer = Updater.constructor_impl_2(state);
            Updater.set_impl_2(nodeComposer, measurePolicy, ComposeUiNode.Companion_2.getSetMeasurePolicy());
            Updater.set_impl_2(nodeComposer, localMap, ComposeUiNode.Companion_2.getSetResolvedCompositionLocals());
            TwoArgFunction setKeyHash = ComposeUiNode.Companion_2.getSetCompositeKeyHash();
            // The key hash is applied only when inserting or when it differs from the remembered
            // value.
            if (nodeComposer.getInserting() || !Checks.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                nodeComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                nodeComposer.apply(Integer.valueOf(compositeKeyHash), setKeyHash);
            }
            materializer.invoke(SkippableUpdater.box_impl_2(SkippableUpdater.constructor_impl_2(state)), state, 0);
            state.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;

            // Opens the reason picker and forwards the picked result to the callback.
            final class OpenPicker extends LambdaBase implements NoArgFunction {
                private Context context;
                private OneArgFunction<SelectionResult, UnitResult> callback;

                OpenPicker(Context context1, OneArgFunction<? super SelectionResult, UnitResult> operation3) {
                    super(0);
                    this.context = context1;
                    this.callback = (OneArgFunction<SelectionResult, UnitResult>) operation3;
                }

                @Override
                public final Object invoke() {
                    Context pickerContext = context;
                    // Each click builds a new chain: CallbackWrapper receives the listener events,
                    // TempListInvoker null-checks them, and then the captured callback gets the
                    // result.
                    OneArgFunction invoker = (OneArgFunction) new TempListInvoker(callback);
                    Checks.checkNotNull(pickerContext, "");
                    Checks.checkNotNull(invoker, "");
                    SelectionLauncher.open(pickerContext, "", (SelectionLauncher.Listener) new JCReasonSelectKt$CallbackWrapper(invoker));
                    return UnitResult.INSTANCE;
                }
            }

            // SelectField takes an extra 0.0f at position 3. modifier, j and str keep slots 0 to
            // 2, while j2 through j5 move from slots 3 to 7 up to slots 4 to 8. For example, j2's
            // mask 7168 (bits 10 to 12) shifted by 3 becomes 57344 (bits 13 to 15). The trailing 8
            // sets bit 3 of SelectField's defaults mask, the position of the 0.0f.
            SelectFieldKt.SelectField((Modifier) modifier2, j, str3, 0.0f, j2, j3, str4, j4, j5, painter2, (NoArgFunction) new OpenPicker(localContext, operation2), state, 1073741824 | (i7 & 14) | (i7 & 112) | (i7 & 896) | ((i7 << 3) & 57344) | ((i7 << 3) & 458752) | ((i7 << 3) & 3670016) | ((i7 << 3) & 29360128) | ((i7 << 3) & 234881024), 0, 8);
            // The ends run in reverse order of the starts: group 2058660585, then the node, then
            // groups -1323940314 and 693286680.
            state.endReplaceableGroup();
            state.endNode();
            state.endReplaceableGroup();
            state.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A null scope leaves nothing on which to register a restart.
        ScopeUpdateScope endRestartGroup = state.endRestartGroup();
        if (endRestartGroup != null) {

            // Recomposes this function with the resolved arguments.
            final class Restart extends LambdaBase implements TwoArgFunction {
                private Modifier modifier;
                private long j;
                private String str;
                private long j2;
                private long j3;
                private String str2;
                private long j4;
                private long j5;
                private Painter painter;
                private OneArgFunction<SelectionResult, UnitResult> operation;
                /**
                 * These hold the original i and i2, so each run makes the same choices about
                 * defaults.
                 */
                private int changed;
                private int defaults;

                Restart(Modifier modifier3, long j6, String str5, long j7, long j8, String str6, long j9, long j10,
                        Painter painter3, OneArgFunction<? super SelectionResult, UnitResult> operation3,
                        int i8, int i9) {
                    super(2);
                    this.modifier = modifier3;
                    this.j = j6;
                    this.str = str5;
                    this.j2 = j7;
                    this.j3 = j8;
                    this.str2 = str6;
                    this.j4 = j9;
                    this.j5 = j10;
                    this.painter = painter3;
                    this.operation = (OneArgFunction<SelectionResult, UnitResult>) operation3;
                    this.changed = i8;
                    this.defaults = i9;
                }

                /**
                 * The second argument is not used. The run gets the stored i with bit 0 set,
                 * passed through updateChangedFlags.
                 */
                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer restartComposer = (Composer) o1;
                    Number number = (Number) o2;
                    JCReasonSelectKt.JCReasonSelect(this.modifier, this.j, this.str, this.j2, this.j3, this.str2, this.j4,
                            this.j5, this.painter, this.operation, restartComposer,
                            RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                    return UnitResult.INSTANCE;
                }
            }

            // j, j2 and the other values were reassigned above, so the resolved values are stored
            // here. i and i2 stay as they were passed in.
            endRestartGroup.updateScope((TwoArgFunction) new Restart(modifier2, j, str3, j2, j3, str4, j4, j5, painter2, operation2, i, i2));
        }
    }
}
