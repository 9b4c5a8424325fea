package unnamed;

import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;

/**
 * For its caller (mob.banking.android.pasargad.MBankingActivity): a view that fills the
 * context menu opened on it and answers the choice of one of its items.
 */
public interface ContextMenuHandler {
    void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo);

    boolean onContextItemSelected(MenuItem item);
}
