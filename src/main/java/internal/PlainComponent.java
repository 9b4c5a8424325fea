/*
 * BaseComponent subclass that adds only a public no-argument constructor.
 */
package internal;

class PlainComponent extends BaseComponent {

   public PlainComponent() {
   }
}
