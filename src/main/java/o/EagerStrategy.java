/*
 * Sharing strategy that ignores the subscriber-count stream and always returns a stream holding a
 * single START command.
 */
package o;

final class EagerStrategy implements SharingStrategy {
    public EagerStrategy() {}

    @Override
    public final ValueStream<ShareCommand> command(StateValueStream<Integer> countState) {
        ShareCommand state = ShareCommand.START;
        return new SingleValueStream(state);
    }
    @Override
    public final String toString() {
        return "SharingStarted.Eagerly";
    }
}
