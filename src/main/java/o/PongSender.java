/*
 * Builds single-fragment WebSocket pong frames (opcode 10) for the periodic sender.
 */
package o;

final class PongSender extends PeriodicFrameSender {
    public PongSender(SocketConnection socket, PayloadProvider payloadProvider) {
        super(socket, "PongSender", payloadProvider);
    }

    @Override
    protected final SocketFrame createFrame(byte[] bArr) {
        SocketFrame frame = new SocketFrame();
        frame.fin = true;
        frame.opcode = 10;
        // An empty payload becomes null, so the frame carries no payload.
        if (bArr != null && bArr.length == 0) {
            bArr = null;
        }
        frame.payload = bArr;
        return frame;
    }
}
