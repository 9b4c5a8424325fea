/*
 * Prepares read-only display data for the card-activation result screen. The constructor takes the
 * activation response out of the saved state and builds a styled usage-guide text. The whole guide
 * string gets the base text color and size, and then three fixed character ranges are made bold in
 * the highlight color. A visual-transformation state flow starts at no transformation and is
 * exposed read-only. Incoming UI actions are accepted but ignored, and the initial UI state is the
 * shared initial value.
 */
package mobile.banking.presentation.card.issue.activation.ui.result;

import android.app.Application;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import mob.banking.android.R;
import mobile.banking.data.card.issue.model.IssueCardActivationResponseDomainEntity;
import mobile.banking.presentation.base.AppColors;
import mobile.banking.presentation.base.AppDimens;
import mobile.banking.presentation.base.BaseViewModel;
import mobile.banking.presentation.base.UiState;
import mobile.banking.presentation.base.UiStateImpl;

public final class IssueCardActivationResultViewModel extends BaseViewModel {

    /**
     * Activation response passed in as the saved-state argument; it is null when that key was
     * never set.
     */
    public final IssueCardActivationResponseDomainEntity issueCardActivationResult;

    public final AnnotatedString usageGuide;

    public final MutableStateFlow<VisualTransformation> transformationState;

    /**
     * Read-only view of transformationState. Nothing in this class changes it, so it stays at no
     * transformation.
     */
    public final StateFlow<VisualTransformation> transformation;

    @Inject
    public IssueCardActivationResultViewModel(
            final Application application,
            final SavedStateHandle savedStateHandle) {
        super(application);
        Intrinsics.checkNotNullParameter((Object) application, "");
        Intrinsics.checkNotNullParameter((Object) savedStateHandle, "");
        this.issueCardActivationResult = (IssueCardActivationResponseDomainEntity) savedStateHandle.get("issueCardActivationResultArg");
        final AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
        try {
            // pushStyle returns the stack index that pop needs. The finally block pops it even if
            // appending the guide throws, so the base style covers exactly the appended text.
            int guideStyle = builder.pushStyle(new SpanStyle(AppColors.getTextColor(), AppDimens.getTextSize(), null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65532, null));
            try {
                builder.append(application.getText(R.string.issue_card_activation_usage_guide));
            } finally {
                builder.pop(guideStyle);
            }
            // Bold and highlight fixed character ranges of the guide text
            long highlightColor = AppColors.getHighlightColor();
            FontWeight bold = FontWeight.Companion.getBold();
            long unspecified = 0;
            // Ranges are half-open, so 21 to 40 styles characters 21 through 39. The next two
            // calls cover characters 53–55 and 104–107.
            builder.addStyle(new SpanStyle(highlightColor, unspecified, bold, null, null, null, null, unspecified, null, null, null, unspecified, null, null, null, null, 65530, null), 21, 40);
            builder.addStyle(new SpanStyle(AppColors.getHighlightColor(), unspecified, FontWeight.Companion.getBold(), null, null, null, null, unspecified, null, null, null, unspecified, null, null, null, null, 65530, null), 53, 56);
            builder.addStyle(new SpanStyle(AppColors.getHighlightColor(), unspecified, FontWeight.Companion.getBold(), null, null, null, null, unspecified, null, null, null, unspecified, null, null, null, null, 65530, null), 104, 108);
        } catch (final Exception e) {
            e.getMessage();
        }
        // Built once here and never rebuilt, so the guide reflects the string resource as it was
        // when the view model was created.
        this.usageGuide = builder.toAnnotatedString();
        this.transformationState = StateFlowKt.MutableStateFlow(VisualTransformation.Companion.getNone());
        this.transformation = (StateFlow<VisualTransformation>) transformationState;
    }

    @Override
    public final void handleAction(final UiState uiState) {
        // Only rejects a null action; nothing else happens and no state is changed.
        Intrinsics.checkNotNullParameter((Object) uiState, "");
    }

    @Override
    public final UiState initialState() {
        return UiStateImpl.Companion.getInitial();
    }
}
