package mobile.banking.activity;

import androidx.lifecycle.Observer;

import mobile.banking.rest.entity.DigitalCertificateInquiryForPromissoryResponseModel;
import support.Resource;

/**
 * For its caller, ChequeSettingListActivity: the answer to the digital
 * certificate inquiry that a promissory row asks for. While it loads the progress shows; a valid
 * certificate opens the promissory screen on the asked action (the view model's state) with the
 * inquiry id; an invalid one or an error shows the server's message.
 */
final class PromissoryObserver implements Observer<Resource<DigitalCertificateInquiryForPromissoryResponseModel>> {
    private final ChequeSettingListActivity activity;
    /** The caller's number of this observer (3: the promissory inquiry). */
    private final int kind;

    PromissoryObserver(ChequeSettingListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Resource<DigitalCertificateInquiryForPromissoryResponseModel> resource) {
        if (resource == null) {
            return;
        }
        if (resource.status == Resource.Status.LOADING) {
            activity.showDialog(0);
            return;
        }
        activity.dismissProgress();
        DigitalCertificateInquiryForPromissoryResponseModel model = resource.data;
        if (resource.status == Resource.Status.SUCCESS && model != null && Boolean.TRUE.equals(model.getValid())) {
            Integer action = activity.promissoryViewModel.getStateLiveData().getValue();
            activity.openRegisterPromissory(action != null ? action : 0, model.getInquiryId());
        } else {
            activity.showError(resource.message);
        }
    }
}
