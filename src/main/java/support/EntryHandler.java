/*
 * Callbacks for bind, load, handle and prepare steps on entries, component entries, header entries
 * with a title, and divider entries; each may throw any exception.
 */
package support;

public interface EntryHandler {
    void bind(Entry entry) throws Exception;
    void load(Entry fragmentStateManager) throws Exception;
    void handle(Entry Fragment) throws Exception;
    void handle(ComponentEntry ComponentTree) throws Exception;
    void prepare(ComponentEntry LithoView) throws Exception;
    void handle(HeaderEntry HeaderLinearLayout, String Title) throws Exception;
    void handle(DividerEntry DividerItem) throws Exception;
}
