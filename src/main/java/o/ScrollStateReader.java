package o;

import android.app.Activity;

import mobile.banking.activity.GeneralActivity;

/**
 * Decodes a status inquiry, writes its status onto the stored deposit transfer report, then
 * returns a fixed heading line followed by the status text.
 */
public final class ScrollStateReader extends StatusInquiryHandler {
    @Override
    protected final void onComplete() {
    }

    public ScrollStateReader(int i, byte[] bArr, ResponseProcessor.Callback callback) {
        super(i, bArr, callback);
    }

    @Override
    protected final HoverEntryBase parseResponse(byte[] bArr) {
        return new StatusInquiryResponse(ByteDecoder.read(bArr));
    }

    @Override
    protected final String getSuccessMessage() throws Exception {
        StatusInquiryResponse inquiry = (StatusInquiryResponse) this.response;
        String statusText = ErrorCodeMessages.getMessage(inquiry.status);
        // The shared StorageManager is created on first use if nothing has set it yet.
        if (StorageManager.instance == null) {
            StorageManager.instance = new StorageManager();
        }
        AnimationVector4D store = StorageManager.instance.reportStore;
        // If load yields null, the next line throws and nothing is saved.
        TransferReport report = (DepositTransferReport) store.load(inquiry.reportKey, DepositTransferReport.class);
        report.setStatusText(inquiry.status);
        store.save(report);
        StringBuilder sb = new StringBuilder();
        Activity activity = GeneralActivity.currentActivity;
        sb.append("\u0622\u062e\u0631\u06cc\u0646 \u0648\u0636\u0639\u06cc\u062a\n");
        sb.append(statusText);
        return sb.toString();
    }
}
