package o;

public final class ImageKt$Image$2 extends StringTagPrefix {
    public String labelText;
    public String tagText;

    public ImageKt$Image$2() {
        super();
        this.onTransact(36);
    }

    @Override
    protected final String asBinder() {
        String base = super.asBinder();
        String label = this.labelText;
        String tag = this.tagText;
        return base + "#" + label + "#" + tag + "#";
    }
}
