/*
 * Builds the state for the screen shown after a new card is issued: the issue response read from
 * saved-state arguments, a styled usage-guide text, and a visual transformation flow. The
 * constructor does all the work once. initialEffect then hands the stored response to the screen
 * as its first effect, and incoming effects are only null-checked.
 */
package mobile.banking.presentation.card.issue.newcard.ui.result;

import android.app.Application;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import mobile.banking.data.card.issue.model.IssueNewCardResponseDomainEntity;

import o.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;
import o.ColorPalette;
import o.MutableStateFlow;
import o.ResultEffect;
import o.StateFlow;
import o.StateFlows;
import o.TextSizes;
import o.UiEffect;

@HiltViewModel
public final class IssueNewCardResultViewModel extends BaseViewModel {
    private final Application application;
    /**
     * Styled guide text, built once in the constructor and never rebuilt afterwards.
     */
    public final AnnotatedString usageGuide;
    private final IssueNewCardResponseDomainEntity issueNewCardResult;
    /**
     * Starts as no transformation; transformation below is the same object exposed through the
     * read-only type.
     */
    public final MutableStateFlow<VisualTransformation> mutableTransformation = StateFlows.createState(VisualTransformation.Companion.getNone());
    public final StateFlow<VisualTransformation> transformation = this.mutableTransformation;

    /**
     * Accepts any non-null effect and does nothing else with it.
     */
    @Override
    public final void onEvent(UiEffect uiEffect) {
        Intrinsics.checkNotNullParameter(uiEffect, "");
    }

    @Inject
    public IssueNewCardResultViewModel(Application application2, SavedStateHandle savedStateHandle) {
        super(application2);
        Intrinsics.checkNotNullParameter(application2, "");
        Intrinsics.checkNotNullParameter(savedStateHandle, "");
        this.application = application2;
        // get() returns the argument and keeps the key, so it is saved again with this
        // handle; a later restore of this view model still gets it here.
        this.issueNewCardResult = (IssueNewCardResponseDomainEntity) savedStateHandle.get("issueNewCardResultArg");
        AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
        try {
            Application application3 = application2;
            // pushStyle returns the stack index that pop needs. The finally block pops it even if
            // getText or append throws, so the later addStyle calls run on a balanced style stack.
            int pushStyle = builder.pushStyle(new SpanStyle(ColorPalette.primaryColor(), TextSizes.bodySize(), null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65532, null));
            try {
                builder.append(application3.getText(mob.banking.android.R.string.issue_new_card_usage_guide));
            } finally {
                builder.pop(pushStyle);
            }
            // Bold highlights at fixed character ranges of the usage guide text
            builder.addStyle(new SpanStyle(ColorPalette.accentColor(), 0L, FontWeight.Companion.getBold(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65530, null), 21, 34);
            builder.addStyle(new SpanStyle(ColorPalette.accentColor(), 0L, FontWeight.Companion.getBold(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65530, null), 46, 49);
            builder.addStyle(new SpanStyle(ColorPalette.accentColor(), 0L, FontWeight.Companion.getBold(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65530, null), 97, 101);
        } catch (Exception e) {
            // Any failure while building is dropped, and whatever the builder holds by then
            // becomes usageGuide.
            e.getMessage();
        }
        this.usageGuide = builder.toAnnotatedString();
    }

    @Override
    public final UiEffect initialEffect() {
        // The response is null when the argument key was absent from the saved state.
        return new ResultEffect(this.issueNewCardResult);
    }
}
