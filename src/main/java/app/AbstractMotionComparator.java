/*
 * Decides whether two composite names hold the same parts regardless of their order, and computes
 * a hash that also ignores order. isEqual works on copies of both part arrays and nulls out each
 * part of the second name once it is matched, so no part can satisfy two parts of the first name.
 * computeHashCode XORs one hash per attribute, and because XOR is commutative the result does not
 * depend on part order. copyTable is a separate helper that duplicates a Hashtable.
 */
package app;

import java.util.Enumeration;
import java.util.Hashtable;

public abstract class AbstractMotionComparator implements MotionComparator {
   @Override
   public final boolean isEqual(CompositeName first, CompositeName second) {
      NamePart[] parts = first.parts;
      int count = parts.length;
      NamePart[] firstParts = new NamePart[count];
      System.arraycopy(parts, 0, firstParts, 0, count);
      parts = second.parts;
      int otherCount = parts.length;
      NamePart[] secondParts = new NamePart[otherCount];
      // secondParts has to be a copy, because matched entries are set to null below and doing that
      // on second.parts would change the name itself.
      System.arraycopy(parts, 0, secondParts, 0, otherCount);
      if (count != otherCount) {
         return false;
      } else {
         // match from the end when the leading attribute types differ
         boolean reverse;
         if (firstParts[0].first() != null && secondParts[0].first() != null) {
            reverse = !firstParts[0].first().type.equals(secondParts[0].first().type);
         } else {
            reverse = false;
         }

         for(int i = 0; i != count; ++i) {
            NamePart part = firstParts[i];
            boolean found;
            if (reverse) {
               int j = otherCount - 1;

               while(true) {
                  if (j < 0) {
                     found = false;
                     break;
                  }

                  NamePart candidate = secondParts[j];
                  // Null marks a part already claimed, so a repeated part in the first name needs
                  // its own repeat in the second: [A, A] against [A, B] fails because the second A
                  // finds index 0 nulled and B unequal.
                  if (candidate != null && NameUtils.partsEqual(part, candidate)) {
                     secondParts[j] = null;
                     found = true;
                     break;
                  }

                  --j;
               }
            } else {
               int j = 0;

               while(true) {
                  if (j == otherCount) {
                     found = false;
                     break;
                  }

                  NamePart candidate = secondParts[j];
                  if (candidate != null && NameUtils.partsEqual(part, candidate)) {
                     secondParts[j] = null;
                     found = true;
                     break;
                  }

                  ++j;
               }
            }

            if (!found) {
               return false;
            }
         }

         return true;
      }
   }

   @Override
   public final int computeHashCode(CompositeName name) {
      NamePart[] parts = name.parts;
      int count = parts.length;
      NamePart[] copy = new NamePart[count];
      System.arraycopy(parts, 0, copy, 0, count);
      int hash = 0;

      for(int i = 0; i != count; ++i) {
         // A part with several attributes adds every attribute to the hash, while a
         // single-attribute part adds only its first one.
         if (copy[i].attributeSet.elements.size() > 1) {
            NameAttribute[] attributes = copy[i].attributes();

            for(int j = 0; j != attributes.length; ++j) {
               hash = hash ^ attributes[j].type.hashCode() ^ NameUtils.canonicalize(NameUtils.valueToString(attributes[j].value)).hashCode();
            }
         } else {
            hash = hash ^ copy[i].first().type.hashCode() ^ NameUtils.canonicalize(NameUtils.valueToString(copy[i].first().value)).hashCode();
         }
      }

      return hash;
   }

   /**
    * Shallow copy: the new table holds the same key and value objects as the source.
    */
   public static Hashtable copyTable(Hashtable table) {
      Hashtable copy = new Hashtable<>();
      Enumeration keys = table.keys();

      while(keys.hasMoreElements()) {
         Object key = keys.nextElement();
         copy.put(key, table.get(key));
      }

      return copy;
   }
}
