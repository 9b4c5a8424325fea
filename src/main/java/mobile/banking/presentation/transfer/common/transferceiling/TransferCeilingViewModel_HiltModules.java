/*
 * Returns the fully qualified class name of the transfer ceiling view model as a string key.
 */
package mobile.banking.presentation.transfer.common.transferceiling;

public final class TransferCeilingViewModel_HiltModules {

	public static final class KeyModule {

		public static String key() {
			return "mobile.banking.presentation.transfer.common.transferceiling.TransferCeilingViewModel";
		}
	}
}
