/*
 * Pairs one ManagerSource with an array of ItemManager objects, held in two public final fields.
 */
package support;

public class ManagerGroup {

    public final ManagerSource source;
    public final ItemManager[] managers;

    public ManagerGroup(ManagerSource source, ItemManager[] managers) {
        this.source = source;
        this.managers = managers;
    }
}
