/*
 * Dials the confirmed charge password for the record's operator type once runWithCheck runs it.
 */
package o;

final class PasswordSendRunnable implements Runnable {
    private PasswordConfirmListener listener;

    PasswordSendRunnable(PasswordConfirmListener parent) {
        this.listener = parent;
    }

    @Override
    public final void run() {
        PhoneCallDialer.dialForOperator(listener.number, listener.state.operatorType);
    }
}
