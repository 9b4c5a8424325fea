/*
 * Outgoing message of type 63 with command code "13$".
 */
package o;

public class IndicationKt$LocalIndication$1 extends BaseCounterState {
    public String indicationId;
    public String extraKey;
    public String iconId;
    public String colorKey;
    public String shapeKey;
    public String sizeKey;

    public IndicationKt$LocalIndication$1() {
        super();
        this.setMessageType(63);
    }

    @Override
    public String getCommandCode() {
        return "13$";
    }

    @Override
    protected String buildBody() {
        // The fields are not in declaration order: id, icon, color, shape and size come first and
        // extraKey comes last, each preceded by '#'.
        return "#" + this.indicationId + "#" + this.iconId + "#" + this.colorKey + "#" + this.shapeKey + "#" + this.sizeKey + "#" + this.extraKey;
    }
}
