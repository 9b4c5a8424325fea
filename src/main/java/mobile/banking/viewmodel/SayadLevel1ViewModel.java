package mobile.banking.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

/**
 * Base for first-step screens. Subclasses load their own items through loadItems.
 */
public abstract class SayadLevel1ViewModel extends SayadViewModel {

    public SayadLevel1ViewModel(@NonNull Application application) {
        super(application);
    }

    public abstract void resetModel();

    /**
     * By default a step that passed its check is announced through hourlyChartData, on which the
     * screen goes on to its next step (SayadActivity). Subclasses may override this.
     */
    @Override
    protected void performAction() {
        hourlyChartData.setValue(null);
    }
}
