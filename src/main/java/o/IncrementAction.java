/*
 * When invoked, stores the captured value plus one under a fixed key in the owner's counts map and
 * returns null; for example, an action built with 4 writes 5 every time it is invoked.
 */
package o;

public final class IncrementAction implements Callbacks.Action {
    private CounterHost owner;
    private CounterKey key;
    private int value;

    @Override
    public final Object invoke() {
        this.owner.counts.put(this.key, this.value + 1);
        return null;
    }

    public IncrementAction(CounterHost counterHost, CounterKey counterKey, int i) {
        this.owner = counterHost;
        this.key = counterKey;
        this.value = i;
    }
}
