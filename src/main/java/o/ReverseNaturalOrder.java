/*
 * Stateless singleton comparator that sorts Comparable values in descending natural order. It
 * calls compareTo on the second argument with the first as parameter, and its reversed() returns
 * the ReversedNaturalOrder singleton.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

final class ReverseNaturalOrder implements Comparator {
   public static final ReverseNaturalOrder INSTANCE = new ReverseNaturalOrder();

   private ReverseNaturalOrder() {
   }

   @Override
   public final int compare(Object first, Object second) {
      Comparable firstComparable = (Comparable)first;
      Comparable secondComparable = (Comparable)second;
      Intrinsics.checkNotNullParameter(firstComparable, "");
      Intrinsics.checkNotNullParameter(secondComparable, "");
      // For 3 and 5 this is 5.compareTo(3), which is positive, so 5 sorts before 3.
      return secondComparable.compareTo(firstComparable);
   }

   @Override
   public final Comparator<Comparable<Object>> reversed() {
      return (Comparator)ReversedNaturalOrder.INSTANCE;
   }
}
