/*
 * Gson type adapter that turns ChannelType constants into integer codes and back. The injected
 * ConstantWriter and ConstantReader handle the actual JSON tokens. The write side and the read
 * side each keep their own table of codes.
 */
package support;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ChannelTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private ConstantReader helper;
    private ConstantWriter delegate;

    public ChannelTypeAdapter(Gson gson, ConstantReader helper, ConstantWriter delegate) {
        this.gson = gson;
        this.helper = helper;
        this.delegate = delegate;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // Stays -1 for any non-null value that is not one of the three listed constants, and that
        // -1 is still passed to the writer.
        int intValue = -1;
        // Null is written as JSON null without going through the delegate.
        if (value == null) {
            out.nullValue();
            return;
        }
        ConstantWriter constantWriter = this.delegate;
        if (value == ChannelType.Branch) {
            intValue = 388;
        } else if (value == ChannelType.ATM) {
            intValue = 61;
        } else if (value == ChannelType.Kiosk) {
            intValue = 113;
        }
        constantWriter.writeConstant(out, intValue);
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // Any code not matched by a case yields null rather than an exception.
        switch (this.helper.readConstant(reader)) {
            case 302:
                return ChannelType.ATM;
            case 337:
                return ChannelType.Branch;
            case 662:
                return ChannelType.Kiosk;
            default:
                return null;
        }
    }
}
