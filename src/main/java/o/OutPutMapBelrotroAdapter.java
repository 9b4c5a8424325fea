/*
 * Gson type adapter that hands serialization to OutPutMapBelrotro's own methods and passes JSON
 * null through as Java null in both directions. Writing calls onTransact with the options context.
 * Reading creates a fresh instance and fills it through asInterface.
 */
package o;

import com.fennolin.podchat.model.OutPutMapBelrotro;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class OutPutMapBelrotroAdapter extends TypeAdapter implements AdapterMarker {
	private final ReaderContext excluder;
	private final WriterContext options;
	private final Gson gson;


	public OutPutMapBelrotroAdapter(Gson gson, ReaderContext excluder, WriterContext options) {
		this.gson = gson;
		this.excluder = excluder;
		this.options = options;
	}

	@Override
	public final void write(JsonWriter out, Object value) throws IOException {
		// A null value is written as JSON null without calling into the model class.
		if (value == null) {
			out.nullValue();
			return;
		}
		((OutPutMapBelrotro) value).onTransact(gson, out, options);
	}

	@Override
	public final Object read(JsonReader in) throws IOException {
		// The null token is consumed with skipValue so the reader moves past it before null is
		// returned.
		if (in.peek() == JsonToken.NULL) {
			in.skipValue();
			return null;
		}
		// Reading is done by OutPutMapBelrotro itself with the excluder; writing uses options.
		OutPutMapBelrotro retro = new OutPutMapBelrotro();
		retro.asInterface(gson, in, excluder);
		return retro;
	}
}
