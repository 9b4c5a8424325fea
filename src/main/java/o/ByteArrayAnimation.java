/*
 * Record-store item whose data is one held byte array, returned and replaced as the same reference
 * without copying.
 */
package o;

public final class ByteArrayAnimation extends RecordStoreItem {
   private byte[] data;

   @Override
   public final byte[] getRecStoreData() {
      return this.data;
   }

   @Override
   public final void setData(byte[] data) {
      this.data = data;
   }
}
