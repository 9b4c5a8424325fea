/*
 * Singleton comparator using natural Comparable order, throwing on a null argument before
 * comparing; its reversed view is another shared singleton.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

public final class ComparableComparator implements Comparator {
   public static final ComparableComparator INSTANCE = new ComparableComparator();

   private ComparableComparator() {
   }

   @Override
   public final int compare(Object a, Object b) {
      Comparable p0 = (Comparable)a;
      Comparable p1 = (Comparable)b;
      String message = "";
      Intrinsics.checkNotNull(p0, message);
      Intrinsics.checkNotNull(p1, message);
      return p0.compareTo(p1);
   }

   @Override
   public final Comparator<Comparable<Object>> reversed() {
      // Returns a shared instance rather than wrapping this comparator, so no new object is
      // allocated per call.
      return (Comparator)ReverseOrderComparator.INSTANCE;
   }
}
