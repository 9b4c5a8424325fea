/*
 * Extends BaseInfo with deposit text fields: an amount defaulting to "0", a fallback text
 * defaulting to "100", and current and pending texts. setData takes the current text from the
 * incoming vector, and getDisplayText puts a converted form of it, computed once and cached, in
 * front of the parent's display text.
 */
package o;

import java.util.Vector;

public abstract class DepositInfoBase extends BaseInfo {
    protected String amount = "0";
    protected String currentText;
    protected String fallbackText = "100";
    private String cachedText = "";
    protected String pendingText;

    @Override
    protected void setData(Vector<String> collection) {
        super.setData(collection);
        // elementAt throws ArrayIndexOutOfBoundsException when the vector has fewer than eight
        // elements.
        this.currentText = collection.elementAt(7).toString();
    }

    public final String getAmount() {
        return this.amount;
    }

    public final void setAmount(String str) {
        this.amount = str;
    }

    public final String getCurrentText() {
        return this.currentText;
    }

    public final void setCurrentText(String str) {
        this.currentText = str;
    }

    public final String getPendingText() {
        return this.pendingText;
    }

    public final void setPendingText(String str) {
        this.pendingText = str;
    }

    public final void setPendingText(int i) {
        this.pendingText = String.valueOf(i);
    }

    public final String getFallbackText() {
        return this.fallbackText;
    }

    public final void setFallbackText(String str) {
        this.fallbackText = str;
    }

    @Override
    public String getDisplayText() {
        String str = this.cachedText;
        // The converted text is computed only while the cache is empty, so once it holds text,
        // later setCurrentText calls no longer change what is displayed. A null or empty current
        // text leaves str as the empty cache, which is still passed through the converter.
        if (str.length() == 0) {
            String current = this.currentText;
            if (current != null && current.length() > 0) {
                str = current;
            }
            if (str != null) {
                str = TextConverter.format(TextConverter.normalize(str));
            }
            this.cachedText = str;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(this.cachedText);
        sb.append(" ");
        sb.append(super.getDisplayText());
        return sb.toString();
    }
}
