/*
 * Two directions for converting between a Sheba number and a deposit number.
 */
package o;

public enum ConversionDirection {
    ShebaToDeposit,
    DepositToSheba;

    /**
     * Maps 0 to ShebaToDeposit and every other integer, including 1 and negatives, to
     * DepositToSheba.
     */
    public static ConversionDirection fromInteger(int i) {
        if (i != 0) {
            if (i != 1) {
                return DepositToSheba;
            }
            return DepositToSheba;
        }
        return ShebaToDeposit;
    }
}
