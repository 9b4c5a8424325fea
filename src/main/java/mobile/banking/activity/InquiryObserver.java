package mobile.banking.activity;

import androidx.lifecycle.Observer;

import okhttp3.ResponseBody;
import support.Resource;

/**
 * Written for the build from its caller (a renamer's name: DepositInvoiceListActivityGen2 observes its
 * view model's PDF statement with InquiryObserver(screen, 2)): step 2: the statement's PDF, once the bank
 * sent it, is written to the screen's PDF file and opened.
 */
public final class InquiryObserver implements Observer<Resource<ResponseBody>> {
    private final Object owner;
    private final int step;

    public InquiryObserver(Object owner, int step) {
        this.owner = owner;
        this.step = step;
    }

    @Override
    public void onChanged(Resource<ResponseBody> result) {
        switch (step) {
            case 2:
                if (result != null && result.status == Resource.Status.SUCCESS && result.data != null) {
                    try {
                        ((DepositInvoiceListActivityGen2) owner).writeAndOpenFile(result.data.bytes(), "application/pdf",
                                DepositInvoiceListActivityGen2.pdfFileName);
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
                break;
            default:
                throw new IllegalArgumentException("no observer step " + step);
        }
    }
}
