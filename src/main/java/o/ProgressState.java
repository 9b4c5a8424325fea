package o;

import androidx.databinding.BaseObservable;

/**
 * The busy flag and message of a screen's progress view, as o.BaseVmFragment.showMessage sets them;
 * every change is told to the bound views.
 */
public class ProgressState extends BaseObservable {

    private Boolean busy = Boolean.FALSE;
    private String message;

    public void setBusy(Boolean busy) {
        this.busy = busy;
        notifyChange();
    }

    public void setMessage(String message) {
        this.message = message;
        notifyChange();
    }
}
