/*
 * Report view model for digital cheque issue records. It hands the injected
 * DigitalChequeIssueRepository to SayadBaseReportViewModel as its ReportRepository and also keeps
 * it in the private field source.
 */
package mobile.banking.viewmodel;

import android.app.Application;

import mobile.banking.database.entity.chakad.DigitalChequeIssueModelReport;

import javax.inject.Inject;

import common.ReportRepository;
import o.DigitalChequeIssueRepository;

public final class DigitalChequeIssueReportViewModel extends
    SayadBaseReportViewModel<DigitalChequeIssueModelReport> {
  private final DigitalChequeIssueRepository source;
  
  @Inject
  public DigitalChequeIssueReportViewModel(Application application,
      DigitalChequeIssueRepository source) {
    super(application, (ReportRepository) source);
    
    this.source = source;
  }
}
