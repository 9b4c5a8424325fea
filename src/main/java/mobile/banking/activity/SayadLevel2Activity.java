/*
 * Gives level-two Sayad cheque screens their parent layout, the signer-removal dialog message, a
 * spacing of 2 and the level-two header text.
 */
package mobile.banking.activity;

import mob.banking.android.pasargad.R;

public abstract class SayadLevel2Activity extends SayadChequeParentActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_sayad_cheque_parent;
    }

    @Override
    public String getDialogMessage2() {
        return getString(R.string.removeSignerMessage);
    }

    @Override
    public int getSpacing() {
        return 2;
    }

    @Override
    public String getHeaderText() {
        return getString(R.string.sayad_level2);
    }
}
