/*
 * Writes and reads a CeilingIncreaseOTPResponseModel with Gson, handling only its
 * maskedMobileNumber field. Names are written through FieldNameWriter, and incoming keys are
 * mapped to integer indices by FieldIndexResolver, so the index rather than the key text selects
 * the field. When GsonExcluderAccess.requireExpose is true the field is neither written nor read,
 * leaving an empty object on write and a model with default values on read.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import mobile.banking.rest.entity.CeilingIncreaseOTPResponseModel;

public final class CeilingIncreaseOtpResponseAdapter extends TypeAdapter implements AdapterFactory {

	private Gson gson;
	private FieldIndexResolver fieldIndexResolver;
	private FieldNameWriter fieldNameWriter;

	public CeilingIncreaseOtpResponseAdapter(Gson gson, FieldIndexResolver resolver, FieldNameWriter nameWriter) {
		this.gson = gson;
		fieldIndexResolver = resolver;
		fieldNameWriter = nameWriter;
	}

	@Override
	public final void write(JsonWriter writer, Object value) throws IOException {

		// A null model becomes JSON null. read maps JSON null back to null after consuming the
		// token.
		if (value == null) {

			writer.nullValue();
			return;
		}

		CeilingIncreaseOTPResponseModel model = (CeilingIncreaseOTPResponseModel)value;
		Gson gson = this.gson;
		FieldNameWriter fieldNameWriter = this.fieldNameWriter;
		writer.beginObject();
		if ((Object)model != model.maskedMobileNumber && !GsonExcluderAccess.requireExpose(gson)) {
			fieldNameWriter.writeFieldName(writer, 236);
			TypeAdapters.forClass(gson, String.class, model.maskedMobileNumber).write(writer,
			  model.maskedMobileNumber);
		}
		writer.endObject();
	}

	@Override
	public final Object read(JsonReader reader) throws IOException {

		if (reader.peek() == JsonToken.NULL) {

			reader.skipValue();
			return null;
		}

		CeilingIncreaseOTPResponseModel model = new CeilingIncreaseOTPResponseModel();
		Gson gson = this.gson;
		FieldIndexResolver resolver = fieldIndexResolver;
		reader.beginObject();

		while (reader.hasNext()) {

			int index = resolver.resolve(reader);
			boolean isNull = reader.peek() == JsonToken.NULL;
			// Every key not resolving to this index is skipped, so unknown fields are tolerated.
			// An explicit JSON null sets the field to null instead of going through the String
			// adapter.
			if (!GsonExcluderAccess.requireExpose(gson) && index == 670) {

				if (isNull) {

					model.maskedMobileNumber = null;
					reader.nextNull();
				} else {

					TypeAdapter adapter = gson.getAdapter(String.class);
					model.maskedMobileNumber = (String)adapter.read(reader);
				}
			} else
				reader.skipValue();
		}

		reader.endObject();
		return model;
	}
}
