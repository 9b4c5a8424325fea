package common;

/**
 * For its callers (the cheque reminder screens catch it around a save to the
 * record store): the record store could not keep a record.
 */
public class StorageException extends RuntimeException {
    public StorageException(String message) {
        super(message);
    }
}
