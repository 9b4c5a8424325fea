/*
 * Named thread whose run calls the subclass's work() once, with the host's Dispatcher read before
 * and after that call. The host and counter are fixed at construction. releaseDispatcher closes
 * the host's dispatcher when one is set and does nothing when it is null.
 */
package o;

abstract class ListenerThread extends Thread {
    protected final Host host;
    private final Counter counter;

    protected abstract void work();

    ListenerThread(String str, Host host, Counter counter) {
        super(str);
        this.host = host;
        this.counter = counter;
    }

    @Override
    public void run() {
        // The dispatcher is read once, so one set on the host while work() runs is not seen by
        // run.
        Dispatcher iterate = this.host.dispatcher;
        if (iterate != null) {
            for (Subscription subscription : iterate.entries()) {
                try {
                    Host target = iterate.target;
                } catch (Throwable unused) {
                }
            }
        }
        work();
        if (iterate != null) {
            for (Subscription subscription : iterate.entries()) {
                try {
                    Host target = iterate.target;
                } catch (Throwable unused) {
                }
            }
        }
    }

    public final void releaseDispatcher() {
        Dispatcher dispatcher = this.host.dispatcher;
        if (dispatcher != null) {
            dispatcher.close();
        }
    }
}
