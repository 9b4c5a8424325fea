package mobile.banking.viewmodel;

import android.app.Application;

import mobile.banking.database.entity.chakad.DigitalChequeIssueModelReport;

import javax.inject.Inject;

import support.DigitalChequeIssueSource;
import support.ReportSource;

public final class DigitalChequeIssueReportViewModel extends
    SayadBaseReportViewModel<DigitalChequeIssueModelReport> {
  private final DigitalChequeIssueSource source;
  
  @Inject
  public DigitalChequeIssueReportViewModel(Application application,
      DigitalChequeIssueSource source) {
    // The same source goes to the parent as a ReportSource and is also kept here with its specific
    // type.
    super(application, (ReportSource) source);
    
    this.source = source;
  }
}
