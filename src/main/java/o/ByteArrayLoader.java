/*
 * Holds a serialized payload in byteData and produces a decoded
 * getAwaitLayoutModifier$foundation_release from it on demand, caching the result. Instances built
 * from bytes keep a loader and decode lazily in getCached. Instances built from an existing object
 * fill the cache at once and leave loader unset.
 */
package o;

import java.util.Arrays;

public final class ByteArrayLoader extends IntrinsicMeasureBlocks$VerticalMinHeight$1$2 {
            private getAwaitLayoutModifier$foundation_release cached;
            private final IntrinsicSizeModifier byteData;
            private scrollToItem$default loader;
            
            public ByteArrayLoader(scrollToItem$default loader, byte[] array) {
                this.loader = loader;
                // Copies the array so later changes by the caller do not affect the stored data; a
                // null array is passed on as null.
                this.byteData = new setY_0680j_4((array == null) ? null : Arrays.copyOf(array, array.length));
            }
            
            public ByteArrayLoader(final getAwaitLayoutModifier$foundation_release object) {
                this(object, false);
            }
            
            public ByteArrayLoader(final getAwaitLayoutModifier$foundation_release cached, final boolean b) {
                // loader stays unset here; getCached reaches the loader only when cached is null.
                this.cached = cached.MediaMetadataCompat();
                this.byteData = new setY_0680j_4(cached.asBinder(b));
            }
            
            public ByteArrayLoader(final scrollToItem$default loader, final IntrinsicSizeModifier data) {
                this(loader, data.RemoteActionCompatParcelizer());
            }
            
            public final getAwaitLayoutModifier$foundation_release getCached() {
                // Synchronized so concurrent callers decode at most once and all receive the same
                // cached instance.
                synchronized (this) {
                    if (this.cached == null) {
                        this.cached = this.loader.read(this.byteData.RemoteActionCompatParcelizer()).MediaMetadataCompat();
                    }
                    return this.cached;
                }
            }
            
            @Override
            public final getEnforceIncoming write() {
                return this.byteData;
            }
        }
