/*
 * Report view model for ChequeGiveBackReport rows. It hands its TokenDataSource to
 * SayadBaseReportViewModel and keeps its own reference in source.
 */
package mobile.banking.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import o.ChequeGiveBackReport;
import o.Inject;
import o.TokenDataSource;

public final class SayadGivebackReportViewModel extends SayadBaseReportViewModel<ChequeGiveBackReport> {

    private final TokenDataSource source;

    @Inject
    public SayadGivebackReportViewModel(@NonNull Application application, TokenDataSource source) {
        super(application, source);
        this.source = source;
    }
}
