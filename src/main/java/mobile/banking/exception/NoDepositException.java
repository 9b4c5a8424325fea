/*
 * Checked throwable signalling a missing deposit, with an optional message; it extends Throwable
 * directly, so catch (Exception) does not catch it.
 */
package mobile.banking.exception;

public class NoDepositException extends Throwable {
	public NoDepositException() {

	}

	public NoDepositException(String s) {
		super(s);
	}
}
