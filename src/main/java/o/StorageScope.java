/*
 * Three storage scopes, each tied to a fixed string name returned by getName.
 */
package o;

public enum StorageScope {
    Root(""),
    Temporary("temporary"),
    Permanent("permanent");
    
    private String name;

    StorageScope(String name) {
        this.name = name;
    }

    public final String getName() {
        return this.name;
    }
}
