/*
 * key() returns InquirySayadIDAndSeriesSerialChequeViewModel's fully qualified class name as a
 * fixed key string.
 */
package mobile.banking.viewmodel;

public final class InquirySayadIDAndSeriesSerialChequeViewModel_HiltModules {
    public static final class KeyModule {
        public static String key() {
            return "mobile.banking.viewmodel.InquirySayadIDAndSeriesSerialChequeViewModel";
        }
    }
}
