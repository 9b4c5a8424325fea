/*
 * Message set to code 40 that adds extra, the inherited RemoteActionCompatParcelizer text and
 * asInterface, each preceded by '#', to the superclass output.
 */
package o;

public final class ImageKt$Image$3 extends FocusEventKeyBase {
    public String extra;

    public ImageKt$Image$3() {
        super();
        this.onTransact(40);
    }

    @Override
    protected final String asBinder() {
        String base = super.asBinder();
        String extraText = this.extra;
        String middle = this.RemoteActionCompatParcelizer;
        return base + "#" + extraText + "#" + middle + "#" + this.asInterface;
    }
}
