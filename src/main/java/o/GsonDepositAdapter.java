/*
 * Gson type adapter that reads and writes Deposit objects by handing the work to the Deposit's own
 * read and write methods. It passes along the Gson instance, plus the type info when reading or
 * the options when writing, all held from construction.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import mobile.banking.entity.Deposit;

public final class GsonDepositAdapter extends TypeAdapter implements JsonAdapterContract {
    private Gson gson;
    private TypeInfo typeInfo;
    private DrawableContainerCompat options;

    public GsonDepositAdapter(Gson gson2, TypeInfo typeInfo2, DrawableContainerCompat options2) {
        this.gson = gson2;
        this.typeInfo = typeInfo2;
        this.options = options2;
    }

    public final void write(JsonWriter out, Object obj) throws IOException {
        Deposit deposit = (Deposit) obj;
        // A null deposit is written as a JSON null.
        if (deposit == null) {
            out.nullValue();
            return;
        }
        deposit.write(this.gson, out, this.options);
    }

    public final Object read(JsonReader in) throws IOException {
        // A JSON null is consumed with skipValue so the reader moves past it, and read returns
        // null rather than an empty Deposit.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        Deposit deposit = new Deposit();
        deposit.read(this.gson, in, this.typeInfo);
        return deposit;
    }
}
