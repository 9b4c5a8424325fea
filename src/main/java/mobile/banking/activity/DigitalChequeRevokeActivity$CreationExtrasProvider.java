/*
 * Supplies the CreationExtras for a view model lookup. A caller-given producer is asked first, and
 * the activity's default extras are used when there is no producer or it returns null.
 */
package mobile.banking.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DigitalChequeRevokeActivity$CreationExtrasProvider extends Lambda implements Function0 {
    private Function0 extrasProducer;
    private ComponentActivity activity;

    @Override
    public final Object invoke() {
        Function0 producer = this.extrasProducer;
        CreationExtras creationExtras;
        if (producer != null) {
            creationExtras = (CreationExtras) producer.invoke();
            // A null result from the producer is handled the same way as having no producer at
            // all.
            if (creationExtras != null) {
                return creationExtras;
            }
        }
        creationExtras = this.activity.getDefaultViewModelCreationExtras();
        return creationExtras;
    }

    public DigitalChequeRevokeActivity$CreationExtrasProvider(Function0 producer, ComponentActivity componentActivity) {
        super(0);
        this.extrasProducer = producer;
        this.activity = componentActivity;
    }
}
