package mobile.banking.activity;

import android.view.View;

import mobile.banking.util.GeneralLoginRulesUtil;

/**
 * Written for the build from its caller (a renamer's name: DepositTransferActivity's rules link, made
 * as androidx.navigation.b_2(screen, 4)): shows the bank's rules (GeneralLoginRulesUtil's box, as the
 * settings and services screens show them).
 */
public final class DepositTransferRulesListener implements View.OnClickListener {
    private final DepositTransferActivity activity;

    public DepositTransferRulesListener(DepositTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        GeneralLoginRulesUtil.showLoginRules(activity);
    }
}
