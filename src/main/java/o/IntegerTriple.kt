/*
 * Holds three integers, each wrapped as an IntegerValue, built either directly from BigIntegers or
 * parsed from a three-element SequenceNode through fromObject. toEncodable writes them back as a
 * definite sequence in first, second, third order, which is the order the parser reads them in.
 */
package o

import java.math.BigInteger

class IntegerTriple : AbstractLayoutNode {
   @JvmField var first: IntegerValue
   @JvmField var second: IntegerValue
   @JvmField var third: IntegerValue

   constructor(firstValue: BigInteger, secondValue: BigInteger, thirdValue: BigInteger) : super() {
      this.first = IntegerValue(firstValue);
      this.second = IntegerValue(secondValue);
      this.third = IntegerValue(thirdValue);
   }

   private constructor(elementsList: SequenceNode) : super() {
      // Exactly three elements are required, so a sequence of 2 or 4 items throws with that size
      // in the message.
      if (elementsList.size() != 3) {
         throw IllegalArgumentException("Bad sequence size: " + elementsList.size())
      } else {
         val enumeration = elementsList.elements()
         this.first = IntegerValue.fromObject(enumeration.nextElement())
         this.second = IntegerValue.fromObject(enumeration.nextElement())
         this.third = IntegerValue.fromObject(enumeration.nextElement())
      }
   }

    override fun toEncodable(): AsnEncodable {
        val vec: ElementList = ElementList();
        val first = this.first;
        vec.elements.addElement(first);
        val second = this.second;
        vec.elements.addElement(second);
        val third = this.third;
        vec.elements.addElement(third);
        return DefiniteSequence(vec);
    }

   companion object {
      @JvmStatic
      fun fromObject(obj: Any?): IntegerTriple? {
          if (obj is IntegerTriple) {
              return obj
          } else {
              // A null input returns null rather than throwing. Any other value is converted to a
              // SequenceNode first and then parsed by the private constructor.
              return if (obj != null) IntegerTriple(
                  SequenceNode.fromObject(
                  obj
                  )
              ) else null
          }
      }
   }
}
