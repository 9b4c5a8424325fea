/*
 * Supplies the notebook and deposit DAOs by reading fields of the shared DaoProvider.instance,
 * first creating that provider if it is still null. Both methods read the same provider, so they
 * return whatever that one object holds rather than building DAOs themselves.
 */
package mobile.banking.data.transfer.deposit.cache.notebook.di;

import o.ActionMenuItemView$ActionMenuItemForwardingListener;
import common.DepositDao;
import common.NotebookDao;
import common.DaoProvider;

public final class UpdateDestinationDepositDaoModule {
  public static final UpdateDestinationDepositDaoModule instance =
          new UpdateDestinationDepositDaoModule();

  /**
   * Private, leaving instance as the only object of this class.
   */
  private UpdateDestinationDepositDaoModule() {}

  @ActionMenuItemView$ActionMenuItemForwardingListener
  public final NotebookDao provideNotebookDao() {
    if (DaoProvider.instance == null) {
      DaoProvider.instance = new DaoProvider();
    }
    NotebookDao notebookDao = DaoProvider.instance.notebookDao;
    return notebookDao;
  }

  @ActionMenuItemView$ActionMenuItemForwardingListener
  public final DepositDao provideDepositDao() {
    if (DaoProvider.instance == null) {
      DaoProvider.instance = new DaoProvider();
    }
    DepositDao depositDao = DaoProvider.instance.depositDao;
    return depositDao;
  }
}
