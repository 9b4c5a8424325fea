/*
 * Decodes from a ParcelFileDescriptor by wrapping it in a file-descriptor source built from the
 * wrapped decoder's parsers and pool. The result is then decoded at the requested width and height
 * using the default strategy. handles accepts any descriptor on other manufacturers, but on HUAWEI
 * or HONOR only when the stat size is at most 536870912 bytes.
 */
package o;

import android.os.Build;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

public final class LargeFileDescriptorDecoder implements SourceDecoder {
    private final VideoFrameDecoder decoder;

    public LargeFileDescriptorDecoder(VideoFrameDecoder decoder) {
        this.decoder = decoder;
    }

    @Override
    public final DecodedResource decode(Object obj, int width, int height, DecodeOptions options) throws IOException {
        // The object must be a ParcelFileDescriptor; any other type fails with ClassCastException.
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) obj;
        return this.decoder.decodeSource(new ImageSources.FileDescriptorSource(parcelFileDescriptor, this.decoder.parsers, this.decoder.pool), width, height, options, VideoFrameDecoder.defaultStrategy);
    }

    @Override
    public final boolean handles(Object obj, DecodeOptions options) throws IOException {
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) obj;
        // Descriptors larger than 512 MiB are not handled on HUAWEI and HONOR devices.
        if ((!"HUAWEI".equalsIgnoreCase(Build.MANUFACTURER) && !"HONOR".equalsIgnoreCase(Build.MANUFACTURER)) || parcelFileDescriptor.getStatSize() <= 536870912L) {
            // verifySupport runs only on the accepting path; any exception it throws propagates
            // instead of returning true.
            VideoFrameDecoder.verifySupport();
            return true;
        }
        return false;
    }
}
