/*
 * Converts CeilingDetailOfflineRequestModel to and from JSON for Gson. Nulls are handled here in
 * both directions, while field output and input go to the model's writeFields and readFields,
 * which receive the shared Gson and the field writer or field-id reader given to the constructor.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import mobile.banking.rest.entity.CeilingDetailOfflineRequestModel;

public final class CeilingDetailOfflineRequestAdapter
  extends TypeAdapter
  implements ModelAdapter {
  private Gson gson;
  
  private FieldIdReader fieldIdReader;
  
  private FieldNameWriter fieldWriter;
  
  public CeilingDetailOfflineRequestAdapter(Gson paramGson, FieldIdReader paramFieldIdReader, FieldNameWriter paramFieldNameWriter) {
    this.gson = paramGson;
    this.fieldIdReader = paramFieldIdReader;
    this.fieldWriter = paramFieldNameWriter;
  }
  
  @Override
  public final void write(JsonWriter jsonWriter, Object object) throws IOException {
    if(object == null) {
      jsonWriter.nullValue();
      return;
    }
    ((CeilingDetailOfflineRequestModel) object).writeFields(gson, jsonWriter, fieldWriter);
  }
  
  @Override
  public final Object read(JsonReader jsonReader) throws IOException {
    // On a JSON null token the value is consumed and null returned; otherwise a fresh model fills
    // itself from the reader.
    if(jsonReader.peek() == JsonToken.NULL) {
      jsonReader.skipValue();
      return null;
    }
    CeilingDetailOfflineRequestModel ceilingDetailOfflineRequestModel = new CeilingDetailOfflineRequestModel();
    Gson gson = this.gson;
    ceilingDetailOfflineRequestModel.readFields(gson, jsonReader, fieldIdReader);
    return ceilingDetailOfflineRequestModel;
  }
}
