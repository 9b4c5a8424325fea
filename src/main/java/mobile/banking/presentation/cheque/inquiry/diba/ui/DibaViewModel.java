/*
 * Holds the inquiry screen state and the text of a numeric input field, which starts empty and is
 * rewritten on each edit to hold digits only. The interactor is kept as injected, and screen state
 * updates go through setState into the inherited state flow.
 */
package mobile.banking.presentation.cheque.inquiry.diba.ui;

import android.app.Application;

import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.input.TextFieldValue;

import javax.inject.Inject;

import mobile.banking.domain.cheque.inquiry.diba.interactor.state.DibaInquiryViewState;

import o.AbstractViewModel;
import kotlin.jvm.internal.Intrinsics;
import o.DefaultConstructorMarker;
import o.DibaInteractor;
import o.MutableStateFlow;
import o.StateFlowFactory;
import o.UiState;

public final class DibaViewModel extends AbstractViewModel {
    public DibaInteractor interactor;
    public MutableStateFlow<TextFieldValue> inputValue;

    @Inject
    public DibaViewModel(DibaInteractor interactor, Application application) {
        super(application);

        Intrinsics.checkNotNullParameter(interactor, "");
        Intrinsics.checkNotNullParameter(application, "");
        this.interactor = interactor;
        inputValue = StateFlowFactory.createMutableStateFlow(new TextFieldValue((String) null, 0L, (TextRange) null, 7, (DefaultConstructorMarker) null));
    }

    @Override
    public final void setState(UiState state) {
        DibaInquiryViewState viewState = (DibaInquiryViewState) state;
        Intrinsics.checkNotNullParameter(viewState, "");
        ((MutableStateFlow) stateFlow).setValue(viewState);
    }

    // Keeps only the digits of the input and accepts at most 16 of them
    public final void onInputChanged(TextFieldValue textFieldValue) {
        Intrinsics.checkNotNullParameter(textFieldValue, "");
        StringBuilder sb = new StringBuilder();
        CharSequence text = textFieldValue.getText();
        int length = text.length();
        // Character.isDigit accepts any Unicode decimal digit, not only ASCII 0 to 9, so such
        // digits pass through as typed.
        for (int i = 0; i < length; i++) {
            char charAt = text.charAt(i);
            if (Character.isDigit(charAt)) {
                sb.append(charAt);
            }
        }
        String digits = sb.toString();
        Intrinsics.checkNotNullExpressionValue(digits, "");
        // An edit that yields more than 16 digits is dropped rather than cut, leaving the previous
        // value; 1234-5678 becomes 12345678, while pasting 17 digits changes nothing.
        if (digits.length() > 16) {
            return;
        }
        this.inputValue.setValue(new TextFieldValue(digits, textFieldValue.getSelection_d9O1mEE(), (TextRange) null, 4, (DefaultConstructorMarker) null));
    }

    @Override
    public final UiState getInitialState() {
        // A new state with a null argument is made on each call.
        return new DibaInquiryViewState(null);
    }
}
