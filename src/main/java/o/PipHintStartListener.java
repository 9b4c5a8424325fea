/*
 * Action that calls onStart on each listener it is applied to; clear does nothing.
 */
package o;

final class PipHintStartListener implements ListenerAction {
    @Override // common.ListenerAction
    public final void apply(StartableListener listener) {
        listener.onStart();
    }

    @Override // common.ListenerAction
    public final void clear(StartableListener listener) {
    }
}
