/*
 * Holds five receiver identity strings for one item, filled together from a SayadReceiverModel by
 * bind or one by one through setters or the public fields.
 */
package mobile.banking.viewmodel;

import androidx.lifecycle.ViewModel;

import mobile.banking.rest.entity.sayyad.SayadReceiverModel;
import mobile.banking.util.LogUtils;

public class SayadItemParentReceiverViewModel extends ViewModel {
    public String idTypeName;
    public String idCode;
    public String name;
    public String shahabId;
    public String idTitle;

    public String getIdTypeName() {
        return idTypeName;
    }

    public void setIdTypeName(String idTypeName) {
        this.idTypeName = idTypeName;
    }

    /**
     * Copies the values in field order; a null model throws at the first getter, so nothing
     * changes, and any exception is logged, not rethrown.
     */
    public void bind(SayadReceiverModel model) {
        try {
            idTypeName = model.getIdTypeName();
            idCode = model.getIdCode();
            name = model.getName();
            shahabId = model.getShahabId();
            idTitle = model.getIdTitle();

        } catch (Exception e) {
            // Logs under the class name plus " :bind"; fields assigned before a failing getter
            // keep their new values.
            LogUtils.logError(getClass().getSimpleName()+" :bind", e.getClass().getName() + ": " + e.getMessage());
        }
    }

    public void setIdCode(String idCode) {
        this.idCode = idCode;
    }

    public String getIdCode() {
        return idCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setShahabId(String shahabId) {
        this.shahabId = shahabId;
    }

    public String getShahabId() {
        return shahabId;
    }

    public void setIdTitle(String idTitle) {
        this.idTitle = idTitle;
    }

    public String getIdTitle() {
        return idTitle;
    }

}
