/*
 * Holds a signer's identity code and title, set by bind from a SayadSignerModel or through the
 * public fields.
 */
package mobile.banking.viewmodel;

import androidx.lifecycle.ViewModel;

import mobile.banking.rest.entity.sayyad.SayadSignerModel;
import mobile.banking.util.LogUtils;

public class SayadItemParentSignerViewModel extends ViewModel {
    public String idCode;
    public String idTitle;

    public String getIdCode() {
        return idCode;
    }

    /**
     * A null model or failing getter is logged, not thrown, leaving unread fields unchanged.
     */
    public void bind(SayadSignerModel model) {
        try {
            idCode = model.getIdCode();
            idTitle = model.getIdTitle();
        } catch (Exception e) {
            LogUtils.logError(getClass().getSimpleName()+" :bind", e.getClass().getName()+": " + e.getMessage());
        }
    }

    public String getIdTitle() {
        return idTitle;
    }
}
