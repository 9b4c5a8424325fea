/*
 * Gson adapter that writes and reads UserInfoVersion by hand. It treats localVersion specially and
 * hands all other fields to the entity's own writeFields and readField. Names go out through
 * writerHelper and come in as nameReader indexes. In both directions the special localVersion
 * handling is skipped when GsonExcluderAccess.requireExpose returns true.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import mobile.banking.rest.entity.UserInfoVersion;

public final class UserInfoVersionAdapter extends TypeAdapter implements OptimizedTypeAdapter {
	private Gson gson;
	private JsonNameIndexer nameReader;
	private DrawableContainerCompat writerHelper;


	public UserInfoVersionAdapter(Gson gson, JsonNameIndexer nameReader, DrawableContainerCompat writerHelper) {
		this.gson = gson;
		this.nameReader = nameReader;
		this.writerHelper = writerHelper;
	}


	@Override
	public final void write(JsonWriter writer, Object value) throws IOException {
		if (value == null) {
			writer.nullValue();
			return;
		}
		UserInfoVersion userInfoVersion = (UserInfoVersion) value;
		Gson gson = this.gson;
		DrawableContainerCompat writerWrapper = this.writerHelper;
		writer.beginObject();
		// the reference check is always true; only the expose setting decides
		if ((Object) userInfoVersion != userInfoVersion.localVersion && !GsonExcluderAccess.requireExpose(gson)) {
			// Writes the name with index 94, then localVersion through the adapter that
			// AdapterResolver picks for String.
			writerWrapper.writeName(writer, 94);
			Class<String> type = String.class;
			String str = userInfoVersion.localVersion;
			AdapterResolver.resolve(gson, type, str).write(writer, str);
		}
		userInfoVersion.writeFields(gson, writer, writerWrapper);
		writer.endObject();
	}


	@Override
	public final Object read(JsonReader reader) throws IOException {
		if (reader.peek() == JsonToken.NULL) {
			reader.skipValue();
			return null;
		}
		UserInfoVersion userInfoVersion = new UserInfoVersion();
		Gson gson = this.gson;
		JsonNameIndexer nameReaderWrapper = this.nameReader;
		reader.beginObject();
		while (reader.hasNext()) {
			// The name is consumed here, so the peek below sees the value token.
			int indexFromNameReader = nameReaderWrapper.indexOf(reader);
			
			boolean z = reader.peek() != JsonToken.NULL;
			// Index 566 is where localVersion is read; when expose is required it goes to
			// readField like every other name.
			if (GsonExcluderAccess.requireExpose(gson) || indexFromNameReader != 566) {
				userInfoVersion.readField(gson, reader, indexFromNameReader);
			}
			else if (z) {
				userInfoVersion.localVersion = gson.getAdapter(String.class).read(reader);
			}
			else {
				// nextNull consumes the JSON null so the loop can move on to the next name.
				userInfoVersion.localVersion = null;
				reader.nextNull();
			}
		}
		reader.endObject();
		return userInfoVersion;
	}
}
