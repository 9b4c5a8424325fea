/*
 * Binds the transfer-cheque report screen to SayadChequeTransferReport data: Hilt injects the
 * AppServiceDelegate, which is passed to the generic base report view model and also kept in a
 * field.
 */
package mobile.banking.viewmodel;

import android.app.Application;

import o.AppServiceDelegate;
import javax.inject.Inject;
import o.SayadChequeTransferReport;

public final class SayadTransferReportViewModel extends SayadBaseReportViewModel<SayadChequeTransferReport> {

    private final AppServiceDelegate dataSource;

    @Inject
    public SayadTransferReportViewModel(
            Application application,
            AppServiceDelegate dataSource) {
        super(
                application,
                dataSource
        );
        this.dataSource = dataSource;
    }
}
