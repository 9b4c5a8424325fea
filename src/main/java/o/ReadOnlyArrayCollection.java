/*
 * Read-only Collection view over an array: the constructor keeps the given array itself rather
 * than a copy, so size and contains reflect later writes to it. Lookups go to
 * setHorizontalOffset.read, iteration goes to MenuItemImpl and array conversion goes to helper
 * calls, while the six mutating methods each throw UnsupportedOperationException.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;

final class ReadOnlyArrayCollection<T> implements Collection<T>, MenuPopup {
   private final T[] elements;
   /**
    * Passed unchanged to onGlobalLayout.onTransact by toArray; nothing else here reads it.
    */
   private final boolean arrayCopyFlag;

   public ReadOnlyArrayCollection(T[] elements, boolean arrayCopyFlag) {
      Intrinsics.checkNotNullParameter(elements, "");
      this.elements = elements;
      this.arrayCopyFlag = arrayCopyFlag;
   }

   @Override
   public final int size() {
      // The length cannot change, because the array reference is final.
      return this.elements.length;
   }

   @Override
   public final boolean isEmpty() {
      return this.elements.length == 0;
   }

   @Override
   public final boolean contains(Object element) {
      Object[] elements = this.elements;
      Intrinsics.checkNotNullParameter(elements, "");
      // An element counts as present when the lookup returns an index of zero or more; a negative
      // result means it is absent.
      return setHorizontalOffset.read(elements, element) >= 0;
   }

   @Override
   public final boolean containsAll(Collection<? extends Object> collection) {
      Intrinsics.checkNotNullParameter(collection, "");
      // An empty argument yields true without any iteration.
      boolean empty = collection.isEmpty();
      boolean result = true;
      if (!empty) {
         Iterator iterator = collection.iterator();

         // Stops at the first element not found and returns false; running out of elements returns
         // true.
         do {
            if (!iterator.hasNext()) {
               return result;
            }
         } while(this.contains(iterator.next()));

         result = false;
      }

      return result;
   }

   @Override
   public final Iterator<T> iterator() {
      Object[] elements = this.elements;
      Intrinsics.checkNotNullParameter(elements, "");
      return (Iterator)(new MenuItemImpl(elements));
   }

   @Override
   public final Object[] toArray() {
      return onGlobalLayout.onTransact(this.elements, this.arrayCopyFlag);
   }

   @Override
   public final <T> T[] toArray(T[] array) {
      Intrinsics.checkNotNullParameter(array, "");
      Collection collection = (Collection)this;
      return (T[])getTitleForItemView.RemoteActionCompatParcelizer(collection, array);
   }

   @Override
   public final boolean add(T element) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final boolean remove(Object element) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final boolean addAll(Collection<? extends T> collection) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final boolean removeAll(Collection<? extends Object> collection) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final boolean retainAll(Collection<? extends Object> collection) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final void clear() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
