package mobile.banking.device;

import android.media.MediaRecorder;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

/**
 * STAND-IN for the device's video encoder behind MediaRecorder (Robolectric's recorder keeps its settings but writes
 * nothing): when a take is stopped, a clip of {@link #clipBytes} bytes stands in the recorder's output file. A take
 * the encoder got no frames for is modelled by 0 bytes.
 */
@Implements(MediaRecorder.class)
public class DeviceMediaRecorder extends ShadowMediaRecorder {
    public static int clipBytes = 4096;

    @Implementation
    @Override
    protected void stop() {
        String path = getOutputPath();
        super.stop();
        if (path != null) {
            try (FileOutputStream out = new FileOutputStream(path)) {
                out.write(new byte[clipBytes]);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }
}
