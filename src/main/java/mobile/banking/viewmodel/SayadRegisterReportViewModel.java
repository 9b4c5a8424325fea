/*
 * Binds the register-cheque report screen to SayadChequeRegisterReport data: Hilt injects the
 * CardKeyDataSource, which is passed to the generic base report view model and also kept in a
 * field.
 */
package mobile.banking.viewmodel;

import android.app.Application;

import o.CardKeyDataSource;
import javax.inject.Inject;
import o.SayadChequeRegisterReport;

public final class SayadRegisterReportViewModel extends SayadBaseReportViewModel<SayadChequeRegisterReport> {

    private final CardKeyDataSource dataSource;

    @Inject
    public SayadRegisterReportViewModel(
            Application application,
            CardKeyDataSource dataSource) {
        super(
                application,
                dataSource
        );
        this.dataSource = dataSource;
    }
}
