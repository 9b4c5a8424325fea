/*
 * Call task whose responses are parsed as DataResponse and whose dial step calls
 * PhoneCallDialer.dial with true. getSession creates the shared SessionManager on first use and
 * returns that instance's session.
 */
package o;

public final class DialTask
        extends BaseCallTask {
    public DialTask(int requestCode, byte[] data, TaskRunner.TaskCallback callback) {
        super(requestCode, data, callback);
    }

    @Override
    protected final Class<? extends ResponseData> getResponseClass() {
        return DataResponse.class;
    }

    @Override
    protected final void dial(String value) {
        PhoneCallDialer.dial(value, true);
    }

    @Override
    protected final Session getSession() {
        if (SessionManager.instance == null) {
            SessionManager.instance = new SessionManager();
        }
        return SessionManager.instance.session;
    }
}
