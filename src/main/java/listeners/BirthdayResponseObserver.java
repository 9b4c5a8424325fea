package listeners;

import androidx.lifecycle.Observer;

import mobile.banking.activity.AuthStateObserver;

/**
 * Written for the build from its callers (a renamer's name: the fragments observe their view models' results with
 * BirthdayResponseObserver(fragment, step)): what a step does with a result, chosen by its number.
 * 2: ChangeFirstPinFragment: the bank took the new first PIN (AuthStateObserver.pinChangeAnswer). The other callers' steps
 * come with their fragments.
 */
public final class BirthdayResponseObserver implements Observer<Object> {
    private final Object owner;
    private final int step;

    public BirthdayResponseObserver(Object owner, int step) {
        this.owner = owner;
        this.step = step;
    }

    @Override
    public void onChanged(Object value) {
        if (step == 2) {
            AuthStateObserver.pinChangeAnswer((ui.BasePinFragment) owner, value, true);
            return;
        }
        throw new IllegalArgumentException("no observer step " + step);
    }
}
