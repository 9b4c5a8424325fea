/*
 * Builds and holds the state for the second-PIN step of card issuing: a styled usage guide made
 * once from a string resource with two bold accent ranges, and a flow of the visual transformation
 * for the PIN field, starting with none. Screen state is pushed through setState into the
 * inherited state flow, starting from the PIN state's shared initial value.
 */
package mobile.banking.presentation.card.pin.pin2.ui;

import android.app.Application;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.input.VisualTransformation;

import javax.inject.Inject;

import o.AbstractViewModel;
import o.AppColors;
import o.AppTheme;
import kotlin.jvm.internal.Intrinsics;
import o.IdGenerator;
import o.IssueCardSecondPinState;
import o.MutableStateFlow;
import o.ReadOnlyStateFlow;
import o.StateFlowFactory;
import o.UiState;

public final class IssueCardSecondPinViewModel extends AbstractViewModel {
    public String input;
    public final AnnotatedString usageGuide;
    public final IdGenerator idGenerator;
    public final MutableStateFlow<VisualTransformation> visualTransformation;
    /**
     * Points to the same flow object as visualTransformation, so values set through the mutable
     * field are what readers of this field see.
     */
    public final ReadOnlyStateFlow<VisualTransformation> visualTransformationFlow;

    @Inject
    public IssueCardSecondPinViewModel(Application application, IdGenerator idGenerator) {
        super(application);

        Intrinsics.checkNotNullParameter(application, "");
        Intrinsics.checkNotNullParameter(idGenerator, "");
        this.idGenerator = idGenerator;
        AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
        try {
            // The pushed style covers only the appended guide text; popping with the returned
            // index in finally closes it even if append throws.
            int pushStyle = builder.pushStyle(new SpanStyle(AppColors.getPrimaryText(), AppTheme.getSecondaryText(), null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65532, null));
            try {
                builder.append(application.getText(mob.banking.android.R.string.issue_card_second_pin_usage_guide));
            } finally {
                builder.pop(pushStyle);
            }
            // Bold highlights at fixed positions inside the guide text
            builder.addStyle(new SpanStyle(AppColors.getAccentText(), 0L, FontWeight.Companion.getBold(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65530, null), 21, 33);
            // Offsets are character indexes into the resolved guide text, so changing the string
            // resource shifts what gets highlighted.
            builder.addStyle(new SpanStyle(AppColors.getAccentText(), 0L, FontWeight.Companion.getBold(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65530, null), 46, 49);
        } catch (Exception e) {
            e.getMessage();
        }
        this.usageGuide = builder.toAnnotatedString();
        MutableStateFlow<VisualTransformation> createMutableStateFlow = StateFlowFactory.createMutableStateFlow(VisualTransformation.Companion.getNone());
        this.visualTransformation = createMutableStateFlow;
        this.visualTransformationFlow = createMutableStateFlow;
    }

    @Override
    public final void setState(UiState state) {
        // The cast runs first, so a state of another type fails with ClassCastException before the
        // null check.
        IssueCardSecondPinState pinState = (IssueCardSecondPinState) state;
        Intrinsics.checkNotNullParameter(pinState, "");
        ((MutableStateFlow) stateFlow).setValue(pinState);
    }

    @Override
    public final UiState getInitialState() {
        return IssueCardSecondPinState.Companion.initial;
    }
}
