/*
 * Gson type adapter for UpdateStatus. On write it turns each of four constants into an integer
 * code for the ConstantWriter. On read it maps a code from the ConstantReader back to a constant.
 * The read and write directions each keep their own table of codes. Null values are written as
 * JSON null, and unlisted codes read back as null.
 */
package support;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class UpdateStatusAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private ConstantReader helper;
    private ConstantWriter delegate;

    public UpdateStatusAdapter(Gson gson, ConstantReader helper, ConstantWriter delegate) {
        this.gson = gson;
        this.helper = helper;
        this.delegate = delegate;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // Written unchanged as -1 when a non-null value matches none of the four constants.
        int intValue = -1;
        if (value == null) {
            out.nullValue();
            return;
        }
        ConstantWriter constantWriter = this.delegate;
        if (value == UpdateStatus.FAILED_UPDATE) {
            intValue = 228;
        } else if (value == UpdateStatus.UPDATED) {
            intValue = 443;
        } else if (value == UpdateStatus.UPDATING) {
            intValue = 135;
        } else if (value == UpdateStatus.NEED_TO_UPDATE) {
            intValue = 641;
        }
        constantWriter.writeConstant(out, intValue);
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // For example, 343 yields NEED_TO_UPDATE; any unlisted code, including a negative one,
        // yields null.
        switch (this.helper.readConstant(reader)) {
            case 60:
                return UpdateStatus.UPDATED;
            case 259:
                return UpdateStatus.FAILED_UPDATE;
            case 343:
                return UpdateStatus.NEED_TO_UPDATE;
            case 403:
                return UpdateStatus.UPDATING;
            default:
                return null;
        }
    }
}
