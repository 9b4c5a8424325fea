/*
 * Gson type adapter for ServiceType constants. On write it turns a constant into an integer code
 * and hands it to the ConstantWriter. On read it takes the code returned by the ConstantReader and
 * maps it back to a constant. Eight constants are handled in each direction, and each direction
 * keeps its own table of codes. Null is written as JSON null, and an unrecognized code on read
 * becomes null.
 */
package support;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ServiceTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private ConstantReader helper;
    private ConstantWriter delegate;

    public ServiceTypeAdapter(Gson gson, ConstantReader helper, ConstantWriter delegate) {
        this.gson = gson;
        this.helper = helper;
        this.delegate = delegate;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // Stays -1 when a non-null value matches none of the eight constants, and -1 is then
        // written.
        int intValue = -1;
        if (value == null) {
            out.nullValue();
            return;
        }
        // The one delegate does the token writing for every branch below once the code is chosen.
        ConstantWriter constantWriter = this.delegate;
        // Comparison is by identity, which works because each enum constant is a single instance.
        if (value == ServiceType.DRIVINGOFFENSE) {
            intValue = 324;
        } else if (value == ServiceType.GAS) {
            intValue = 674;
        } else if (value == ServiceType.TELLNOW) {
            intValue = 275;
        } else if (value == ServiceType.MOBILENOW) {
            intValue = 586;
        } else if (value == ServiceType.MENU) {
            intValue = 294;
        } else if (value == ServiceType.ELECTRICITY) {
            intValue = 314;
        } else if (value == ServiceType.MOBILE) {
            intValue = 155;
        } else if (value == ServiceType.WATER) {
            intValue = 491;
        }
        constantWriter.writeConstant(out, intValue);
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // Dispatches on the code returned by the reader. For example, 522 gives GAS, while any
        // unlisted code returns null rather than throwing.
        switch (this.helper.readConstant(reader)) {
            case 261:
                return ServiceType.MOBILE;
            case 269:
                return ServiceType.MOBILENOW;
            case 335:
                return ServiceType.WATER;
            case 350:
                return ServiceType.ELECTRICITY;
            case 459:
                return ServiceType.DRIVINGOFFENSE;
            case 522:
                return ServiceType.GAS;
            case 525:
                return ServiceType.TELLNOW;
            case 647:
                return ServiceType.MENU;
            default:
                return null;
        }
    }
}
