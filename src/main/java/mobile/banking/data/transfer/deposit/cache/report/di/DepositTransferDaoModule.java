/*
 * Supplies the report DAO from the shared DaoProvider.instance, creating that provider when it is
 * null, and a new ScheduledPayaContext on each call.
 */
package mobile.banking.data.transfer.deposit.cache.report.di;

import o.ActionMenuItemView$ActionMenuItemForwardingListener;
import o.ScheduledPayaContext;
import common.ReportDao;
import common.DaoProvider;

public final class DepositTransferDaoModule {
  public static final DepositTransferDaoModule instance =
          new DepositTransferDaoModule();

  private DepositTransferDaoModule() {}

  /**
   * Unlike provideScheduledContext, this method carries no annotation.
   */
  public final ReportDao provideReportDao() {
    if (DaoProvider.instance == null) {
      DaoProvider.instance = new DaoProvider();
    }
    ReportDao reportDao = DaoProvider.instance.reportDao;
    return reportDao;
  }

  @ActionMenuItemView$ActionMenuItemForwardingListener
  public final ScheduledPayaContext provideScheduledContext() {
    // Nothing is cached, so each caller gets its own context.
    return new ScheduledPayaContext();
  }
}
