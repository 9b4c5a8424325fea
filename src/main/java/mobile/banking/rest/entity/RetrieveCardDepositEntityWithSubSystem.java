/*
 * Extends the card deposit entity with an integer subSystem and streams it through Gson by hand.
 * writeSubSystem opens a JSON object, writes subSystem ahead of the inherited card deposit fields,
 * then closes the object. readSubSystem walks an object field by field, keeps the subSystem index
 * for itself and passes every other index to readField.
 */
package mobile.banking.rest.entity;
import o.GsonExcluderAccess;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import common.FieldNameWriter;
import o.AdapterProvider;
import common.FieldIndexReader;

public class RetrieveCardDepositEntityWithSubSystem extends RetrieveCardDepositEntity {
	private int subSystem;

	public int getSubSystem() {
		return subSystem;
	}

	public void setSubSystem(int subSystem) {
		this.subSystem = subSystem;
	}

	public final void writeSubSystem(Gson gson, JsonWriter writer, FieldNameWriter nameWriter) throws IOException {
		writer.beginObject();

		if (!GsonExcluderAccess.requireExpose(gson)) {
			nameWriter.writeName(writer, 485);
			final Class<Integer> type = int.class;
			Integer value = subSystem;
			AdapterProvider.adapterFor(gson, type, value).write(writer, value);
		}

		writeCardDepositFields(gson, writer, nameWriter);

		writer.endObject();
	}

	public final void readSubSystem(Gson gson, JsonReader reader, FieldIndexReader fieldIndexReader) throws IOException {
		reader.beginObject();
		while (reader.hasNext()) {
			int i = fieldIndexReader.readIndex(reader);
			final boolean notNull = !(reader.peek() == JsonToken.NULL);
			if (!GsonExcluderAccess.requireExpose(gson)) {
				if (i == 323) {
					if (notNull) {
						subSystem = gson.getAdapter(Integer.class).read(reader);
					} else {
						// A JSON null is consumed but leaves subSystem at its previous value, 0 by
						// default, because an int cannot hold null.
						reader.nextNull();
					}
					continue;
				}
			}
			readField(gson, reader, i);

		}
		reader.endObject();
	}

}
