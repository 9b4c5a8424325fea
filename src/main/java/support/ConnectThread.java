/*
 * Worker thread that opens the socket. If connecting throws a ConnectionException, it reports the
 * error to the listener manager and then to each registered listener.
 */
package support;

final class ConnectThread extends SocketThread {
	
	public ConnectThread(SocketConnection configuration) {
		super("ConnectThread", configuration, SocketThreadType.CONNECT_THREAD);
	}

	@Override
	public final void runTask() {
		try {
			socket.connect();
		} catch (ConnectionException brokenListener) {

			final ListenerManager remote = socket.listenerManager;
			
			remote.notifyError(brokenListener);
			
			for (final SocketListener listener : remote.getListeners()) {
				// A listener that throws is ignored, so the remaining listeners are still told of
				// the error.
				try {
				final SocketConnection rec = remote.socket;
					listener.onConnectError(brokenListener);
				} catch (final Throwable exception) {
					// Ignore any failures here
				}
			}
		}
	}
}
