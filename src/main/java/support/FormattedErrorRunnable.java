/*
 * Runnable that sets the holder's input layout error to errorFormat filled with TextFormatter's
 * text for the stored number, then calls refresh on the holder.
 */
package support;

public final class FormattedErrorRunnable implements Runnable {
    private ErrorHolder holder;
    private long messageId;

    @Override
    public final void run() {
        ErrorHolder errorHolder = this.holder;
        long j = this.messageId;

        // Non-breaking spaces keep the formatted value on one line.
        errorHolder.inputLayout
                .setError(String.format(errorHolder.errorFormat,
                        TextFormatter.format(j, null).replace(' ', '\u00a0')));
        errorHolder.refresh();
    }

    public FormattedErrorRunnable(ErrorHolder errorHolder, long j) {
        this.holder = errorHolder;
        this.messageId = j;
    }
}
