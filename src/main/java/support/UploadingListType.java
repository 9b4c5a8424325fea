/*
 * Captures the generic type List<Uploading> so Gson can deserialize JSON into that list type.
 */
package support;

import com.fennolin.podchat.cachemodel.queue.Uploading;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class UploadingListType extends TypeToken<List<Uploading>> {
    public UploadingListType() {
    }
}
