/*
 * Reversed view over another list where every read and write goes straight to the delegate, so
 * both always share the same contents and size. Index translation is left to ReversedListIndex.
 * The iterator wraps a delegate iterator and swaps its forward and backward moves.
 */
package o;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

// Mutable view that presents the wrapped list in reverse order.
public final class ReversedMutableList<T> extends BaseMutableList<T> {
   /**
    * Shared with the inner iterator, which builds its delegate iterator from it.
    */
   final List<T> delegate;

   public ReversedMutableList(List<T> delegate) {
      super();
      // Rejects a null delegate at construction, before any call can use it.
      Preconditions.checkNotNull(delegate, "");
      this.delegate = delegate;
   }

   /**
    * Uses the insert-position mapping rather than the element mapping, because insert positions
    * also include one past the end.
    */
   public final void add(int index, T element) {
      this.delegate.add(ReversedListIndex.reverseInsertIndex((List)this, index), element);
   }

   public final void clear() {
      this.delegate.clear();
   }

   public final T get(int index) {
      return this.delegate.get(ReversedListIndex.reverseIndex((List)this, index));
   }

   public final int getSize() {
      return this.delegate.size();
   }

   public final Iterator<T> iterator() {
      return this.listIterator(0);
   }

   public final ListIterator<T> listIterator() {
      return this.listIterator(0);
   }

   /**
    * The starting cursor is also an insert position, so it is translated with reverseInsertIndex.
    */
   public final ListIterator<T> listIterator(int index) {
      final class ReversedIterator implements ListIterator<T>, ReversedIteratorMarker {
         private ReversedMutableList<T> list;
         private final ListIterator<T> delegateIterator;

         ReversedIterator(ReversedMutableList<T> owner, int position) {
            list = owner;
            delegateIterator = owner.delegate.listIterator(ReversedListIndex.reverseInsertIndex((List)owner, position));
         }

         /**
          * Moving forward in the view means moving backward in the delegate, so each direction
          * query and step is swapped.
          */
         public final boolean hasNext() {
            return delegateIterator.hasPrevious();
         }

         public final boolean hasPrevious() {
            return delegateIterator.hasNext();
         }

         public final T next() {
            return delegateIterator.previous();
         }

         /**
          * Example: with lastIndex 2 and the delegate's previousIndex 2 (cursor at the delegate's
          * end), the view's nextIndex is 0.
          */
         public final int nextIndex() {
            List ownerList = (List)list;
            int previousIndex = delegateIterator.previousIndex();
            return ListIndices.lastIndex(ownerList) - previousIndex;
         }

         public final T previous() {
            return delegateIterator.next();
         }

         public final int previousIndex() {
            List ownerList = (List)list;
            int nextIndex = delegateIterator.nextIndex();
            return ListIndices.lastIndex(ownerList) - nextIndex;
         }

         /**
          * After inserting, the cursor steps back over the new element. A following view next()
          * then skips it and view previous() returns it, as the ListIterator contract requires.
          */
         public final void add(T element) {
            delegateIterator.add(element);
            delegateIterator.previous();
         }

         /**
          * Because each view step maps to exactly one delegate step, the delegate's last-returned
          * element is the view's last-returned element.
          */
         public final void remove() {
            delegateIterator.remove();
         }

         public final void set(T element) {
            delegateIterator.set(element);
         }
      }

      ReversedIterator iterator = new ReversedIterator(this, index);
      return (ListIterator)iterator;
   }

   public final T removeAt(int index) {
      return this.delegate.remove(ReversedListIndex.reverseIndex((List)this, index));
   }

   public final T set(int index, T element) {
      return this.delegate.set(ReversedListIndex.reverseIndex((List)this, index), element);
   }
}
