/*
 * Adds nothing to BaseRecyclerViewModel; the callbacks fill its inherited items and errorMessage.
 */
package mobile.banking.viewmodel;

import android.app.Application;

public class LoanContractViewModel extends BaseRecyclerViewModel{

    public LoanContractViewModel(Application application) {
        super(application);
    }
}
