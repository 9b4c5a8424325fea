package unnamed;

import android.view.Menu;

/**
 * For its caller (mob.banking.android.pasargad.MBankingActivity): the controller of the
 * older root screen, to which the activity passes its options menu and its pause, resume and destroy.
 */
public interface ActivityController {
    void createOptionsMenu(Menu menu);

    void pause();

    void resume();

    void destroy(boolean finishing);
}
