package o;

/**
 * A payload is exposed both as a byte array and as a sequence of items.
 */
public abstract class EncodedPayload {
   /** Returns an array to represent the payload. */
   public abstract byte[] getBytes();

   /** Return an iterable of {@link PayloadItem} to represent the payload. */
   public abstract Iterable<PayloadItem> getItems();

   /**
    * Setters return the builder so calls can be chained before build().
    */
   public abstract static class Builder {
      public abstract EncodedPayload.Builder setItems(Iterable<PayloadItem> items);

      public abstract EncodedPayload.Builder setBytes(byte[] bytes);

      public abstract EncodedPayload build();
   }
}
