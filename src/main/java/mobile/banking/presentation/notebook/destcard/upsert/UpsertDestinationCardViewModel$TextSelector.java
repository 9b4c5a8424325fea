/*
 * A one-argument function object that maps a TextFieldValue to its text.
 * UpsertDestinationCardViewModel passes it as the selector when it joins its four card-number
 * fields into one string.
 */
package mobile.banking.presentation.notebook.destcard.upsert;

import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class UpsertDestinationCardViewModel$TextSelector extends Lambda implements Function1 {
    /**
     * One shared instance is enough because the function keeps no state between calls.
     */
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
