package unnamed;

import android.os.Handler;

/**
 * For its implementer (mob.banking.android.pasargad.MBankingActivity, the older root
 * activity): the paging state of the root screen (the current page and the page count) and the handler of its
 * thread.
 */
public interface PageNavigator {
    Handler getHandler();

    void setCurrentPage(int currentPage);

    int getCurrentPage();

    int getTotalPages();

    void setTotalPages(int totalPages);
}
