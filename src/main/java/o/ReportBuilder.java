/*
 * Counter state of type 63 whose body joins name, prefix and index with '#' under the fixed header
 * "1$"; e.g. name "a", prefix "b" and index 0 give "#a#b#0".
 */
package o;

public class ReportBuilder extends BaseCounterState {
    private int mIndex;
    public String mName;
    public String mPrefix;

    public ReportBuilder() {
        setType(63);
    }

    @Override // o.BaseCounterState
    protected final String getBody() {
        return "#" + this.mName + "#" + this.mPrefix + "#" + this.mIndex;
    }

    @Override // o.BaseCounterState
    public String getHeader() {
        return "1$";
    }
}
