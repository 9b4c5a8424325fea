/*
 * Base for record actions that work on a RecordEntity kept in the session cache of AppRegistry,
 * and it creates the registry on first use. The main method loads the record by its key, computes
 * a value, runs the subclass steps and stores the record back. The same session also serves as the
 * writer for saving.
 */
package o;

public abstract class MarqueeAnimationMode extends RecordActionBase {

    public MarqueeAnimationMode(int id, byte[] data, ActionDispatcher.Factory factory) {
        super(id, data, factory);
    }

    @Override // o.RecordActionBase
    public final String IconCompatParcelizer() throws Exception {
        if (AppRegistry.instance == null) {
            AppRegistry.instance = new AppRegistry();
        }
        AnimationVector4D cache = AppRegistry.instance.session;
        // If no record exists for the key, the method returns "" and none of the steps below run.
        this.IconCompatParcelizer = (EntityValue) cache.onTransact(this.recordKey, RecordEntity.class);
        String str = "";
        if (this.IconCompatParcelizer != null) {
            this.onConnected = onTransact(this.asInterface);
            MediaBrowserCompat$SearchResultReceiver();
            str = MediaDescriptionCompat();
            // The record is written back only after the steps that may have changed it.
            cache.onTransact(this.IconCompatParcelizer);
        }
        return str;
    }

    @Override // o.RecordActionBase
    protected final Class<? extends Entity> onConnectionFailed() {
        return RecordEntity.class;
    }

    @Override // o.RecordActionBase
    protected final void asInterface(RecordWriter recordWriter) throws Exception {
        recordWriter.onTransact(this.IconCompatParcelizer);
    }

    @Override // o.RecordActionBase
    protected final RecordWriter onConnectionSuspended() {
        if (AppRegistry.instance == null) {
            AppRegistry.instance = new AppRegistry();
        }
        return AppRegistry.instance.session;
    }
}
