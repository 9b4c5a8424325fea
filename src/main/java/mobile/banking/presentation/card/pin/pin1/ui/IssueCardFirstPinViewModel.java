/*
 * View model for a PIN entry screen. setState casts each new UiState to IssueCardFirstPinState
 * before storing it. The constructor builds a styled usage guide once from a string resource. It
 * also exposes the input's VisualTransformation as read-only State backed by a mutable state this
 * class owns.
 */
package mobile.banking.presentation.card.pin.pin1.ui;

import android.app.Application;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.input.VisualTransformation;

import javax.inject.Inject;

import mob.banking.android.R;
import o.BaseViewModel;
import o.ColorTokens;
import o.IssueCardFirstPinState;
import o.MutableState;
import kotlin.jvm.internal.Intrinsics;
import o.State;
import o.StateFactory;
import o.StyleProvider;
import o.TextTokens;
import o.UiState;

public final class IssueCardFirstPinViewModel extends BaseViewModel {
    public String pin;
    public final StyleProvider styleProvider;
    public final AnnotatedString usageGuide;
    public final MutableState<VisualTransformation> visualTransformationState;
    /**
     * This is the same object as visualTransformationState, typed as State; changes go through
     * visualTransformationState and readers see them here.
     */
    public final State<VisualTransformation> visualTransformation;

    @Override
    public final void setState(UiState newState) {
        // Passing any other UiState subtype throws ClassCastException here, before the state is
        // stored.
        IssueCardFirstPinState state = (IssueCardFirstPinState) newState;
        Intrinsics.checkNotNullParameter(state, "");
        Intrinsics.checkNotNullParameter(state, "");
        ((MutableState) this.uiState).setValue(state);
    }

    @Inject
    public IssueCardFirstPinViewModel(Application application, StyleProvider styleProvider) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "");
        Intrinsics.checkNotNullParameter(styleProvider, "");
        this.styleProvider = styleProvider;
        AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
        // A failure while building is caught and only its message is read. usageGuide is still
        // built from whatever the builder holds at that point.
        try {
            ColorTokens colorTokens = ColorTokens.INSTANCE;
            long primaryColor = ColorTokens.getPrimaryColor();
            TextTokens textTokens = TextTokens.INSTANCE;
            long fontSize = TextTokens.getFontSize();
            // pushStyle returns an index, and pop(i) in the finally block closes that style even
            // if append throws.
            int i = builder.pushStyle(new SpanStyle(primaryColor, fontSize, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65532, null));
            try {
                builder.append(application.getText(R.string.issue_card_first_pin_usage_guide));
            } finally {
                builder.pop(i);
            }
            ColorTokens colorTokens2 = ColorTokens.INSTANCE;
            // Bold secondary-colour styles cover fixed character ranges 21–40 and 53–56, with each
            // end excluded. These offsets depend on the resource text and must move if that text
            // changes.
            builder.addStyle(new SpanStyle(ColorTokens.getSecondaryColor(), 0L, FontWeight.Companion.getBold(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65530, null), 21, 40);
            ColorTokens colorTokens3 = ColorTokens.INSTANCE;
            builder.addStyle(new SpanStyle(ColorTokens.getSecondaryColor(), 0L, FontWeight.Companion.getBold(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65530, null), 53, 56);
        } catch (Exception e) {
            e.getMessage();
        }
        this.usageGuide = builder.toAnnotatedString();
        // The transformation starts as None, so entered characters show unmasked until another
        // transformation is set.
        this.visualTransformationState = StateFactory.create(VisualTransformation.Companion.getNone());
        this.visualTransformation = (State) this.visualTransformationState;
    }

    @Override
    public final UiState getInitialState() {
        return IssueCardFirstPinState.Companion.initialState;
    }
}
