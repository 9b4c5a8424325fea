/*
 * Parses a three-element sequence into a tagged first element, an AsnConvertible and an
 * ExtraValue, and encodes them back in that order as a definite sequence. fromObject returns an
 * existing MixedTriple unchanged and turns null into null. elements() and size() read only the
 * first element and require it to be non-null.
 */
package o

import java.util.Enumeration

open class MixedTriple : AbstractLayoutNode {
    private  var cachedHash:Int=0
    private  var hashComputed:Boolean=false
    @JvmField var first: TaggedElement?
    @JvmField var second: AsnConvertible?
    @JvmField var third: ExtraValue?

   private constructor(elementsList: SequenceNode) : super() {
      if (elementsList.size() != 3) {
         throw IllegalArgumentException("sequence wrong size for CertificateList")
      } else {
          // A null element 0 leaves first null, and later calls to elements() or size() then fail
          // at their !! check.
          val o: Any? =elementsList.element(0);
          // 已是 TaggedElement 时直接使用，否则按序列解析
          if (o is TaggedElement) {
              first= o
          } else if (o != null) {
              first= TaggedElement(SequenceNode.fromObject(o))
          }else first=null
          second= AsnConvertible.fromObject(elementsList.element(1))
          third= ExtraValue.fromObject(elementsList.element(2))
      }
   }

    final override fun toEncodable(): AsnEncodable {
        val vec: ElementList = ElementList();
        val first = this.first;
        vec.elements.addElement(first);
        val second = this.second;
        vec.elements.addElement(second);
        val third = this.third;
        vec.elements.addElement(third);
        return DefiniteSequence(vec);
    }

    fun elements(): Enumeration<*> {
        val element: TaggedElement = this.first!!
        var enu: Enumeration<*>;
            val sq: SequenceNode? = element.children;
            // A first element with no children yields an empty enumeration. Otherwise the
            // children's own enumeration is wrapped.
            if (sq == null) {
                enu = element.EmptyElements(0);
            } else {
                val enu1 = element.ElementEnumeration(sq.elements())
                enu = enu1;
            }
        return enu;
    }

    fun size(): Int {
        val element: TaggedElement = this.first!!
        val t = element.tagValue;
        // The size is the tag value plus one, or 1 when there is no tag, so a tag value of 2 gives
        // 3.
        return if (t == null) 1 else t.value.toInt() + 1;
    }

    // 只计算一次父类哈希值并缓存
    override fun hashCode(): Int {
        // A separate flag marks the cache, so a parent hash that is 0 is still computed only once.
        if (!hashComputed) {
            cachedHash=super.hashCode()
            hashComputed = true
        }
        return this.cachedHash;
    }

   companion object {
      
      @JvmStatic
      fun fromObject(obj: Any?): MixedTriple? {
          if (obj is MixedTriple) {
              return obj
          } else {
              return if (obj!=null) MixedTriple(SequenceNode.fromObject(obj)) else null
          }
      }
   }
}
