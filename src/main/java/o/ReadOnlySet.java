/*
 * Base class for read-only sets that implements set equality and hashing through the companion's
 * helpers. Equality means equal size plus containment, and the hash is the sum of element hashes,
 * so it matches any other Set holding the same elements.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public abstract class ReadOnlySet<E> extends ReadOnlyCollectionBase<E> implements Set<E> {
   public static final ReadOnlySet.Companion Companion = new ReadOnlySet.Companion((byte)0);

   @Override
   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof Set)) {
         return false;
      } else {
         Set ourSet = (Set)this;
         Set otherSet = (Set)other;
         return ReadOnlySet.Companion.equalSets(ourSet, otherSet);
      }
   }

   @Override
   public int hashCode() {
      // The hash is taken through the collection's iterator, so it relies on the iterator a
      // subclass supplies.
      return ReadOnlySet.Companion.hashOf((Collection)this);
   }

   @Override
   public Iterator<E> iterator() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   public static final class Companion {
      private Companion() {
      }

      public static int hashOf(Collection<?> collection) {
         Intrinsics.checkNotNullParameter(collection, "");
         int hash = 0;
         Iterator iterator = ((Iterable)collection).iterator();

         while(iterator.hasNext()) {
            Object element = iterator.next();
            int elementHash;
            if (element != null) {
               elementHash = element.hashCode();
            } else {
               elementHash = 0;
            }

            // Null elements count as 0. For the elements 1, 2 and null as Integers the sum is 1 +
            // 2 + 0 = 3. Overflow simply wraps around.
            hash += elementHash;
         }

         return hash;
      }

      public static boolean equalSets(Set<?> ourSet, Set<?> other) {
         Intrinsics.checkNotNullParameter(ourSet, "");
         Intrinsics.checkNotNullParameter(other, "");
         // The cheap size check runs first. Comparing {1, 2} with {1, 2, 3} fails on size before
         // containsAll iterates.
         return ourSet.size() == other.size() && ((Collection)ourSet).containsAll((Collection)other);
      }

      public Companion(byte ignored) {
         this();
      }
   }
}
