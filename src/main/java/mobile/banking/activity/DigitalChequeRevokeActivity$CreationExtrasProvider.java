package mobile.banking.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import o.restoreActionViewStates;
import o.shouldShowIcon;

public final class DigitalChequeRevokeActivity$CreationExtrasProvider extends shouldShowIcon implements restoreActionViewStates {
    private restoreActionViewStates extrasProducer;
    private ComponentActivity activity;

    @Override
    public final Object invoke() {
        restoreActionViewStates producer = this.extrasProducer;
        CreationExtras creationExtras;
        if (producer != null) {
            creationExtras = (CreationExtras) producer.invoke();
            if (creationExtras != null) {
                return creationExtras;
            }
        }
        creationExtras = this.activity.getDefaultViewModelCreationExtras();
        return creationExtras;
    }

    public DigitalChequeRevokeActivity$CreationExtrasProvider(restoreActionViewStates producer, ComponentActivity componentActivity) {
        super(0);
        this.extrasProducer = producer;
        this.activity = componentActivity;
    }
}
