/*
 * Subclass of AnchoredMenuBase that adds only a public no-argument constructor.
 */
package support;

class IconMenuBase extends AnchoredMenuBase {
    public IconMenuBase() {
    }
}
