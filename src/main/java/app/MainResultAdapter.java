/*
 * Gson adapter for MainResult that leaves the JSON layout to the model: write sends a non-null
 * value to its writeTo with the Gson and field-name writer, and read fills a new MainResult
 * through its read with the field-name index.
 */
package app;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import mobile.banking.rest.entity.MainResult;

public final class MainResultAdapter extends TypeAdapter implements GeneratedTypeAdapter {
  private Gson gson;
  
  private FieldNameIndex fieldNames;
  
  private FieldNameWriter typeAdapterFactory;
  
  public MainResultAdapter(Gson gson, FieldNameIndex fieldNames, FieldNameWriter typeAdapterFactory) {
    this.gson = gson;
    this.fieldNames = fieldNames;
    this.typeAdapterFactory = typeAdapterFactory;
  }
  
  @Override
  public final void write(JsonWriter writer, Object value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    } 
    MainResult mainResult = (MainResult)value;
    mainResult.writeTo(this.gson, writer, this.typeAdapterFactory);
  }
  
  @Override
  public final Object read(JsonReader reader) throws IOException {
    // A JSON null is skipped and returned as null instead of reaching MainResult.read.
    if (reader.peek() == JsonToken.NULL) {
      reader.skipValue();
      return null;
    } 
    MainResult mainResult = new MainResult();
    mainResult.read(this.gson, reader, this.fieldNames);
    return mainResult;
  }
}
