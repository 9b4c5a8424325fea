package mobile.banking.presentation.common.deposittype;

/**
 * A closure of its caller (ShaparakCardListActivity.attachBaseContext): the class under
 * whose name the integrity check calls its state builder (the Hilt module class of DepositTypeViewModel
 * is not in the source; only this member is used). The builder's body is not in the source either, and
 * the check is skipped while its tables are empty: it refuses.
 */
public final class DepositTypeViewModel_HiltModules {

    public static final class KeyModule {

        public static Object[] buildCheckState(int checkValue, int offset, Object seed, int key) {
            throw new UnsupportedOperationException("integrity tables not in the source");
        }
    }
}
