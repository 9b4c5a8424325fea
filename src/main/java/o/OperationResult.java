/*
 * Wraps an operation's outcome as a status with optional data, message and error response. The
 * error constructor fixes the status to ERROR and takes its message from the error.
 */
package o;

import mobile.banking.rest.entity.ErrorResponseMessage;

public final class OperationResult<T> {

    public final Status status;

    public final T data;

    public final String message;

    public final ErrorResponseMessage error;

	public OperationResult(Status status, T data, String message) {
		this.status = status;
		this.data = data;
		this.message = message;
		this.error = null;
	}

	public OperationResult(ErrorResponseMessage error) {
		this.status = Status.ERROR;
		this.message = error.getErrorMessage();
		this.data = null;
		this.error = error;

	}


    public enum Status {
        SUCCESS,
        ERROR,
        LOADING
    }
}
