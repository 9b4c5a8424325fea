package mobile.banking.compose.screens.diba.ui;

import android.app.Application;

import androidx.compose.ui.text.input.TextFieldValue;
import androidx.lifecycle.ViewModelKt;

import javax.inject.Inject;

import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import mobile.banking.domain.diba.interactor.state.DibaInquiryViewState;

import o.StateViewModel;
import o.SuspendingReader;
import o.TextFieldValues;
import o.UiEvent;

/**
 * Holds the Sayad id input and the inquiry state. The repository is injected and kept for the
 * screen's lifetime.
 */
public final class DibaViewModel extends StateViewModel<DibaInquiryViewState, UiEvent> {

    public SuspendingReader repository;
    public MutableStateFlow<TextFieldValue> inputValue = StateFlowKt.MutableStateFlow(TextFieldValues.empty());
    /** Whether the input holds a whole Sayad id (16 digits): the inquiry button is enabled only then. */
    public final MutableStateFlow<Boolean> isCompleted = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    @Override
    public final DibaInquiryViewState createInitialState() {
        return new DibaInquiryViewState(null);
    }

    @Override
    public final void updateState(DibaInquiryViewState state) {
        getStateHolder().setValue(state);
    }

    @Inject
    public DibaViewModel(
        final SuspendingReader repository,
        final Application application
    ) {
        super(application);
        this.repository = repository;
    }

    /** Sends the inquiry of the Sayad id typed; the bank's answer becomes the state that the result screen shows. */
    public final void searchCheque() {
        repository.inquire(ViewModelKt.getViewModelScope(this), inputValue.getValue().getText(), response -> {
            updateState(new DibaInquiryViewState(response));
            return Unit.INSTANCE;
        });
    }

    /** Forgets how the last inquiry ended, so that its message or its move to the result is not repeated. */
    public final void clearResult() {
        repository.getResultState().getResultFlow().setValue(null);
    }

    /**
     * Keeps only digit characters. Character.isDigit also accepts non-ASCII decimal digits, and
     * they are kept as typed.
     */
    public final void onInputChanged(TextFieldValue input) {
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
            inputValue.setValue(TextFieldValues.withText(input, digitsOnly));
            isCompleted.setValue(digitsOnly.length() == 16);
        }
    }

}
