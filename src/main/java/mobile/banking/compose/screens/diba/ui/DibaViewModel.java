package mobile.banking.compose.screens.diba.ui;

import android.app.Application;

import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.input.TextFieldValue;

import mobile.banking.domain.diba.interactor.state.DibaInquiryViewState;

import support.DefaultMarker;
import support.InjectConstructor;
import support.MutableValue;
import support.StateFactory;
import o.StateViewModel;
import o.SuspendingReader;
import support.ViewState;

/**
 * Holds the card-number input and the inquiry state. The reader is injected and kept for the
 * screen's lifetime.
 */
public final class DibaViewModel extends StateViewModel {

    public SuspendingReader reader;
    public MutableValue<TextFieldValue> inputState = StateFactory.create(
            new TextFieldValue((String) null, 0L, (TextRange) null, 7, (DefaultMarker) null));

    @Override
    public final ViewState createInitialState() {
        return new DibaInquiryViewState(null);
    }

    @Override
    public final void updateState(ViewState info) {
        DibaInquiryViewState state = (DibaInquiryViewState) info;
        ((MutableValue) uiState).setValue(state);
    }

    @InjectConstructor
    public DibaViewModel(
        final SuspendingReader reader,
        final Application application
    ) {
        super(application);
        this.reader = reader;
    }

    /**
     * Keeps only digit characters. Character.isDigit also accepts non-ASCII decimal digits, and
     * they are kept as typed.
     */
    public final void filterDigits(TextFieldValue input) {
        String digitsOnly = new Object() {
            @Override
            public String toString() {
                StringBuilder builder = new StringBuilder();
                String text = input.getText();

                for (int i = 0; i < text.length(); i++) {
                    char c = text.charAt(i);

                    if (Character.isDigit(c)) {
                        builder.append(c);
                    }
                }

                return builder.toString();
            }
        }.toString();

        // Input that leaves more than 16 digits is dropped, and the previous value stays. For
        // example, a pasted 17-digit number changes nothing. The caret position comes from the
        // unfiltered input.
        if (digitsOnly.length() <= 16) {
            inputState.setValue(new TextFieldValue(digitsOnly, input.getSelection_d9O1mEE(), null, 4, null));
        }
    }

}
