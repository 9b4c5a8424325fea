/*
 * Wraps a source that must be a ParcelWrapper or a BinderStub, turns it into a layout node through
 * BinderStub.asInterface, and hands write to that node; flags is always zero.
 */
package o;

public final class BinderProxy extends AbstractLayoutNode implements BinderInterface {
    public final int flags;
    public final AbstractLayoutNode remote;
    
    public BinderProxy(final BinderStub binderStub) {
        this((Asn1Tag)binderStub);
    }
    
    BinderProxy(final Asn1Tag source) {
        // Any other source type is rejected here, before the conversion is tried.
        if (!(source instanceof ParcelWrapper) && !(source instanceof BinderStub)) {
            throw new IllegalArgumentException("Unknown check object in integrity check.");
        }
        this.flags = 0;
        this.remote = BinderStub.asInterface(source);
    }
    
    @Override
    public final MeasureResult write() {
        return this.remote.write();
    }
}
