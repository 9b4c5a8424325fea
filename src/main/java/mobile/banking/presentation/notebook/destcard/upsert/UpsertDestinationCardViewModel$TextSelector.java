package mobile.banking.presentation.notebook.destcard.upsert;

import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.internal.Intrinsics;
import o.finished;
import o.setIssuerAccountNumber;

/**
 * Maps a field to its text so joining yields the bare digits. It holds no state, so one shared
 * instance serves all calls.
 */
final class UpsertDestinationCardViewModel$TextSelector extends finished implements setIssuerAccountNumber {
    static final UpsertDestinationCardViewModel$TextSelector INSTANCE = new UpsertDestinationCardViewModel$TextSelector();

    UpsertDestinationCardViewModel$TextSelector() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        TextFieldValue value = (TextFieldValue) obj;
        Intrinsics.checkNotNullParameter(value, "");
        return (CharSequence) value.getText();
    }
}
