/*
 * Reads and writes a SentryEnvelopeHeader as a JSON object with two fields, auth and eventId, and
 * maps a JSON null to a null header and back. Field names go through the numbered name writer and
 * name reader given at construction. Values go through Gson adapters for String and SentryId. When
 * GsonExcluderAccess.requireExpose(gson) returns true, neither field is written, and every
 * incoming value is skipped.
 */
package support;

import o.GsonExcluderAccess;
import o.GeneratedAdapter;


import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import io.sentry.core.SentryEnvelopeHeader;
import io.sentry.core.protocol.SentryId;

import java.io.IOException;

public final class SentryEnvelopeHeaderAdapter extends TypeAdapter implements GeneratedAdapter {
	private Gson gson;
	private FieldNameReader nameReader;
	private FieldNameWriter nameWriter;

	public SentryEnvelopeHeaderAdapter(Gson gson, FieldNameReader nameReader, FieldNameWriter nameWriter) {
		this.gson = gson;
		this.nameReader = nameReader;
		this.nameWriter = nameWriter;
	}

	@Override
	public final void write(JsonWriter out, Object value) throws IOException {
		if (value == null) {
			out.nullValue();
		}
		else {
			SentryEnvelopeHeader envelopeHeader = (SentryEnvelopeHeader)value;
			Gson gson = this.gson;
			FieldNameWriter nameWriter = this.nameWriter;
			out.beginObject();
			if (!GsonExcluderAccess.requireExpose(gson)) {
				// Writes the field name chosen by index 103, then the auth value through the
				// adapter AdapterResolver picks for String and that value.
				nameWriter.writeName(out, 103);
				Class<String> clazz = String.class;
				String auth = envelopeHeader.auth;
				TypeAdapter typeAdapter = AdapterResolver.resolve(gson, clazz, auth);
				typeAdapter.write(out, auth);
			}

			if (!GsonExcluderAccess.requireExpose(gson)) {
				nameWriter.writeName(out, 404);
				Class<SentryId> clazz = SentryId.class;
				SentryId eventId = envelopeHeader.eventId;
				TypeAdapter typeAdapter = AdapterResolver.resolve(gson, clazz, eventId);
				typeAdapter.write(out, eventId);
			}

			out.endObject();
		}
	}

	@Override
	public final Object read(JsonReader in) throws IOException {
		if (in.peek() == JsonToken.NULL) {
			in.skipValue();
			return null;
		}
		else {
			SentryEnvelopeHeader sentryEnvelopeHeader = new SentryEnvelopeHeader();
			Gson gson = this.gson;
			FieldNameReader nameReader = this.nameReader;
			in.beginObject();
			while (in.hasNext()) {
				// The reader turns the next field name into an index: 7 selects auth, 493 selects
				// eventId, and any other index falls through to skipValue.
				int i = nameReader.readNameIndex(in);
				boolean flag;
				// Checked before any read, so an explicit JSON null sets the field to null and is
				// consumed with nextNull instead of being passed to an adapter.
				if (in.peek() != JsonToken.NULL) {
					flag = true;
				} else {
					flag = false;
				}

				if (!GsonExcluderAccess.requireExpose(gson)) {
					if (i == 7) {
						if (flag) {
							sentryEnvelopeHeader.auth = (String) gson.getAdapter(String.class).read(in);
						} else {
							sentryEnvelopeHeader.auth = null;
							in.nextNull();
						}
						continue;
					}
					if (i == 493) {
						if (flag) {
							sentryEnvelopeHeader.eventId = (SentryId) gson.getAdapter(SentryId.class).read(in);
						} else {
							sentryEnvelopeHeader.eventId = null;
							in.nextNull();
						}
						continue;
					}
				}

				// Unknown fields, and every field when expose is required, are consumed here so
				// the reader stays aligned for the next name.
				in.skipValue();

			}

			in.endObject();

			return sentryEnvelopeHeader;
		}
	}
}
