package o;

import android.app.Activity;

import mobile.banking.activity.GeneralActivity;

public final class SatnaTransferHandler extends TransferResponseHandler {
    @Override
    protected final void prepareReport(TransferReport report) {
        // Satna reports are stored with amount "0" regardless of the transfer.
        report.setAmount("0");
    }

    @Override
    protected final HoverEntryBase parseResponse(byte[] bArr) {
        return new SatnaTransferResponse(ResponseDecoder.decode(bArr));
    }

    @Override
    protected final String getSuccessMessage(String str) {
        StringBuilder builder = new StringBuilder();
        Activity activity = GeneralActivity.currentActivity;
        // The text has two lines: the success notice, then the tracking number formatted by
        // TrackingNumberFormatter.
        StringBuilder builder1 = builder.append("درخواست ساتنا با موفقیت ثبت شد\n");
        Activity activity1 = GeneralActivity.currentActivity;
        return builder1.append("شماره پیگیری : ").append(TrackingNumberFormatter.format(str)).toString();
    }

    public SatnaTransferHandler(int i, byte[] bArr, ResponseCallback.Listener listener) {
        super(i, bArr, listener);
    }
}
