package mobile.banking.viewmodel;

import android.app.Application;

public class ChequeInquiryReceiversViewModel extends SayadChequeParentViewModel {

    /**
     * Always returns null; this subclass gives the parent no model.
     */
    @Override
    protected final Object getCurrentItem() {
        return null;
    }

    public ChequeInquiryReceiversViewModel(Application application) {
        super(application);
    }
}
