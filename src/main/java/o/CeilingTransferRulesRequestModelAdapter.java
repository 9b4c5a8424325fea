package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import mobile.banking.rest.entity.CeilingTransferRulesRequestModel;

/**
 * Gson adapter for CeilingTransferRulesRequestModel. This class handles null and creates the
 * instance; the model's writeFields and readFields handle each field, so field changes belong in
 * the model.
 */
public final class CeilingTransferRulesRequestModelAdapter
  extends TypeAdapter
  implements ModelAdapter {
  private Gson gson;
  
  private FieldIdReader fieldIdReader;
  
  private FieldNameWriter fieldWriter;
  
  public CeilingTransferRulesRequestModelAdapter(Gson paramGson, FieldIdReader paramFieldIdReader, FieldNameWriter paramFieldNameWriter) {
    this.gson = paramGson;
    this.fieldIdReader = paramFieldIdReader;
    this.fieldWriter = paramFieldNameWriter;
  }
  
  @Override
  public final void write(JsonWriter jsonWriter, Object object) throws IOException {
    // A null model is emitted as a JSON null.
    if(object == null) {
      jsonWriter.nullValue();
      return;
    }
    ((CeilingTransferRulesRequestModel) object).writeFields(gson, jsonWriter, fieldWriter);
  }
  
  @Override
  public final Object read(JsonReader jsonReader) throws IOException {
    // skipValue consumes the null so the reader is left on the following token.
    if(jsonReader.peek() == JsonToken.NULL) {
      jsonReader.skipValue();
      return null;
    }
    CeilingTransferRulesRequestModel ceilingTransferRulesRequestModel = new CeilingTransferRulesRequestModel();
    Gson gson = this.gson;
    ceilingTransferRulesRequestModel.readFields(gson, jsonReader, fieldIdReader);
    return ceilingTransferRulesRequestModel;
  }
}
