/*
 * Timeout for a socket. When it fires, the socket is closed so that blocked reads and writes on it
 * fail, and timeout failures are reported as SocketTimeoutException carrying the original cause
 * when there is one.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

final class FillElement$Companion extends okio.AsyncTimeout {
    private final Socket onTransact;

    @Override // o.CrossAxisAlignment$CenterCrossAxisAlignment
    protected final IOException newTimeoutException(IOException cause) {
        SocketTimeoutException timeoutException = new SocketTimeoutException("timeout");
        if (cause != null) {
            timeoutException.initCause(cause);
        }
        return timeoutException;
    }

    @Override // o.CrossAxisAlignment$CenterCrossAxisAlignment
    protected final void timedOut() {
        try {
            // Close failures are logged at WARNING instead of propagating.
            this.onTransact.close();
        } catch (Exception e) {
            DerivedHeightModifier$measure$2.RemoteActionCompatParcelizer().log(Level.WARNING, Intrinsics.stringPlus("Failed to close timed out socket ", this.onTransact), (Throwable) e);
        } catch (AssertionError error) {
            // An AssertionError is logged only when
            // DerivedHeightModifier$measure$2.RemoteActionCompatParcelizer accepts it; otherwise
            // it is rethrown.
            if (DerivedHeightModifier$measure$2.RemoteActionCompatParcelizer(error)) {
                DerivedHeightModifier$measure$2.RemoteActionCompatParcelizer().log(Level.WARNING, Intrinsics.stringPlus("Failed to close timed out socket ", this.onTransact), (Throwable) error);
            } else {
                throw error;
            }
        }
    }

    public FillElement$Companion(Socket socket) {
        Intrinsics.checkNotNullParameter(socket, "");
        this.onTransact = socket;
    }
}
