/*
 * Message of type 35 that adds title, subtitle and detail, each preceded by '#', plus a final '#',
 * to the superclass text.
 */
package o;

public final class ImageEntry extends StringTagPrefix {
    public String title;
    public String subtitle;
    public String detail;

    public ImageEntry() {
        super();
        this.setTypeCode(35);
    }

    @Override
    protected final String asBinder() {
        String base = super.asBinder();
        String titleText = this.title;
        String subtitleText = this.subtitle;
        return base + "#" + titleText + "#" + subtitleText + "#" + this.detail + "#";
    }
}
