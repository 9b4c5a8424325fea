/*
 * Stands in for a map during Java serialization. writeExternal writes a format byte of 0, the
 * entry count, then each key and value in entry order. readExternal checks the byte and count,
 * fills a MapBuilder and stores the built map. readResolve then returns that map, so a stream
 * yields the map itself and not this holder. The no-arg constructor that Externalizable needs
 * starts from an empty map, which readExternal replaces.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

import java.io.Externalizable;
import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

final class SerializedMap implements Externalizable {
   private Map<?, ?> map;

   static {
      // Creates and discards a marker instance while the class initializes.
      new SerializedMap.SerializationMarker((byte)0);
   }

   public SerializedMap(Map<?, ?> map) {
      Intrinsics.checkNotNullParameter(map, "");
      this.map = map;
   }

   public SerializedMap() {
      this(kotlin.collections.MapsKt.emptyMap());
   }

   @Override
   public final void writeExternal(ObjectOutput output) throws IOException {
      Intrinsics.checkNotNullParameter(output, "");
      // Zero is the only format value readExternal accepts; any other leading byte fails with
      // "Unsupported flags value".
      output.writeByte(0);
      output.writeInt(this.map.size());
      Iterator iterator = this.map.entrySet().iterator();

      while(iterator.hasNext()) {
         Entry entry = (Entry)iterator.next();
         output.writeObject(entry.getKey());
         output.writeObject(entry.getValue());
      }

   }

   @Override
   public final void readExternal(ObjectInput input) throws IOException, ClassNotFoundException {
      Intrinsics.checkNotNullParameter(input, "");
      byte flags;
      switch (flags = input.readByte()) {
         case 0:
            int size = input.readInt();
            // A corrupted count such as -1 is rejected with "Illegal size value: -1." before
            // anything is allocated.
            if (size < 0) {
               throw new InvalidObjectException((new StringBuilder("Illegal size value: ")).append(size).append('.').toString());
            } else {
               Map builder = (Map)(new kotlin.collections.builders.MapBuilder(size));

               for(int i = 0; i < size; ++i) {
                  // The key is read before the value, matching the write order; if a key repeats,
                  // the later value replaces the earlier one.
                  builder.put(input.readObject(), input.readObject());
               }

               Intrinsics.checkNotNullParameter(builder, "");
               this.map = ((kotlin.collections.builders.MapBuilder)builder).build();
               break;
            }
         default:
            throw new InvalidObjectException((new StringBuilder("Unsupported flags value: ")).append(flags).toString());
      }

   }

   /**
    * The serialization runtime calls this after readExternal, so the holder is replaced by the
    * built map.
    */
   private final Object readResolve() {
      return this.map;
   }

   public static final class SerializationMarker {
      private SerializationMarker() {
      }

      public SerializationMarker(byte ignored) {
         this();
      }
   }
}
