/*
 * Empty subclass of SavedStateBase that only adds a public no-argument constructor.
 */
package o;

class BaseHierarchyState extends SavedStateBase {
    public BaseHierarchyState() {
    }
}
