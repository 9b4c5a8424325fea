/*
 * Holds the first three entries of a component array. A shorter array throws
 * ArrayIndexOutOfBoundsException.
 */
package o;

public final class StateTriple {
   final StateComponent first;
   final StateComponent second;
   final StateComponent third;

   public StateTriple(StateComponent[] components) {
      this.first = components[0];
      this.second = components[1];
      this.third = components[2];
   }
}
