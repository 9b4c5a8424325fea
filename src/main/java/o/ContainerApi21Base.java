/*
 * Subclass of BaseContainer with only a public no-argument constructor and no other members.
 */
package o;

class ContainerApi21Base extends BaseContainer {
    public ContainerApi21Base() {
    }
}
