/*
 * Builds single-fragment WebSocket ping frames (opcode 9) for the periodic sender.
 */
package o;

final class PingSender extends PeriodicFrameSender {
    @Override
    protected final SocketFrame createFrame(byte[] bArr) {
        SocketFrame frame = new SocketFrame();
        frame.fin = true;
        frame.opcode = 9;
        // An empty payload becomes null, so the frame carries no payload.
        if (bArr != null && bArr.length == 0) {
            bArr = null;
        }
        frame.payload = bArr;
        return frame;
    }

    public PingSender(SocketConnection socket, PayloadProvider payloadProvider) {
        super(socket, "PingSender", payloadProvider);
    }
}
