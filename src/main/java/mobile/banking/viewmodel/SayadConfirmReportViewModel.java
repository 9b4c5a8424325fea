/*
 * Report view model for PichakChequeConfirmReport rows. It passes its ChequeConfirmSource to
 * SayadBaseReportViewModel and keeps its own reference to it.
 */
package mobile.banking.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import mobile.banking.database.entity.sayad.PichakChequeConfirmReport;

import o.ChequeConfirmSource;
import o.Inject;

public final class SayadConfirmReportViewModel extends SayadBaseReportViewModel<PichakChequeConfirmReport> {

    private final ChequeConfirmSource source;

    @Inject
    public SayadConfirmReportViewModel(@NonNull Application application, ChequeConfirmSource source) {
        super(application, source);
        this.source = source;
    }
}
