/*
 * Extends BaseShape with a title and subtitle that subclasses set through protected fields and
 * callers read through final getters.
 */
package o;

public abstract class TitledShape extends BaseShape {
    protected String subtitle;
    protected String title;

    public TitledShape(String description) {
        super(description);
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }
}
