package o;

/**
 * For its caller (o.ChequeReminderScheduler.confirmDelete): told the record that
 * was deleted once the user confirmed, or that the user cancelled.
 */
public interface DeleteCallback<T> {
    void onConfirmed(T deleted);

    void onCancelled();
}
