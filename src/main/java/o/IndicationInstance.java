package o;

import java.util.Vector;

public final class IndicationInstance extends getScaleFactor {
    public Vector<TransferDetailWrapper> details;

    public IndicationInstance(String buffer) {
        super(buffer);
    }

    @Override
    protected final void asBinder(Vector<String> buffer) {

        this.details = new Vector<>();

        // Groups of eleven parts start at index 3. An incomplete last group throws, which aborts
        // the whole parse.
        for(int i = 3; i < buffer.size(); i += 11) {
            TransferDetailWrapper detail = new TransferDetailWrapper();
            // A non-numeric value throws here, outside the try, so it is not swallowed.
            detail.onConnected = Integer.valueOf(buffer.elementAt(i));
            detail.asInterface = buffer.elementAt(i + 1);
            detail.onConnectionSuspended = buffer.elementAt(i + 2);
            detail.onConnectionFailed = buffer.elementAt(i + 3);
            detail.onTransact = buffer.elementAt(i + 4);
            detail.MediaBrowserCompat$MediaItem$1 = buffer.elementAt(i + 5);
            detail.write = buffer.elementAt(i + 6);
            detail.RemoteActionCompatParcelizer = buffer.elementAt(i + 7);
            detail.asBinder = buffer.elementAt(i + 8);
            detail.read = buffer.elementAt(i + 9);
            String payload = buffer.elementAt(i + 10);

            try {
                // The payload is split on '#', and its first two fields are read according to the
                // code in onConnectionSuspended.
                Vector<String> payloadParts = SnapFlingBehavior$fling$1.RemoteActionCompatParcelizer(payload, '#');
                TransformEvent event;
                // Codes "301", "828" and "825" give a TransformEvent and "821" a
                // TransferRecordSubA. Any other code leaves the payload unused.
                if (!detail.onConnectionSuspended.equals("301") && !detail.onConnectionSuspended.equals("828") && !detail.onConnectionSuspended.equals("825")) {
                    if (detail.onConnectionSuspended.equals("821")) {
                        TransferRecordSubA record = new TransferRecordSubA();
                        record.asBinder = payloadParts.elementAt(0);
                        record.read = payloadParts.elementAt(1);
                        o.IconCompatParcelizer = record;
                    }
                } else {
                    event = new TransformEvent();
                    event.RemoteActionCompatParcelizer = payloadParts.elementAt(0);
                    event.asBinder = payloadParts.elementAt(1);
                    o.IconCompatParcelizer = event;
                }
            } catch (Exception e) {
                NoOpLogger.read();
            }

            this.details.addElement(detail);
        }

    }
}
