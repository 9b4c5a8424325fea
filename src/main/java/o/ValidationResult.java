package o;

/**
 * For its callers (the transfer request validators and mappers, which build
 * it from a ResultType and a message and then read the type back, some as status and some as
 * type): the outcome of checking one input.
 */
public final class ValidationResult {
    public final ResultType status;
    public final ResultType type;
    public final String message;

    public ValidationResult(ResultType status, String message) {
        this.status = status;
        this.type = status;
        this.message = message;
    }
}
