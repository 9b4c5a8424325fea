/*
 * Holds an index, a label and an int whose presence is recorded in hasValue.
 */
package o;

final class CodedValue extends IndexedItem {
   final boolean hasValue;
   final String label;
   final int value;

   CodedValue(int index, String label) {
      super(index);
      // Without a value, value is 0, so only hasValue tells a missing value from a real 0.
      this.hasValue = false;
      this.value = 0;
      this.label = label;
   }

   CodedValue(int index, String label, int value) {
      super(index);
      this.hasValue = true;
      this.value = value;
      this.label = label;
   }
}
