/*
 * Serialises CeilingIncreaseTransferRulesRequestModel for Gson, dealing only with null and
 * otherwise delegating. Writing calls the model's writeIncreaseRequest with the Gson and field
 * writer; reading builds an empty model and calls readIncreaseRequest with the Gson and field-id
 * reader.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import mobile.banking.rest.entity.CeilingIncreaseTransferRulesRequestModel;

public final class CeilingIncreaseTransferRulesRequestAdapter
  extends TypeAdapter
  implements ModelAdapter {
  private Gson gson;
  
  private FieldIdReader fieldIdReader;
  
  private FieldNameWriter fieldWriter;
  
  public CeilingIncreaseTransferRulesRequestAdapter(Gson paramGson, FieldIdReader paramFieldIdReader, FieldNameWriter paramFieldNameWriter) {
    this.gson = paramGson;
    this.fieldIdReader = paramFieldIdReader;
    this.fieldWriter = paramFieldNameWriter;
  }
  
  @Override
  public final void write(JsonWriter jsonWriter, Object object) throws IOException {
    // A null model becomes a JSON null, so writeIncreaseRequest is only called on a real instance.
    if(object == null) {
      jsonWriter.nullValue();
      return;
    }
    ((CeilingIncreaseTransferRulesRequestModel) object).writeIncreaseRequest(gson, jsonWriter, fieldWriter);
  }
  
  @Override
  public final Object read(JsonReader jsonReader) throws IOException {
    // Consuming the null token keeps the reader aligned for whatever the caller reads next.
    if(jsonReader.peek() == JsonToken.NULL) {
      jsonReader.skipValue();
      return null;
    }
    CeilingIncreaseTransferRulesRequestModel ceilingIncreaseTransferRulesRequestModel = new CeilingIncreaseTransferRulesRequestModel();
    Gson gson = this.gson;
    ceilingIncreaseTransferRulesRequestModel.readIncreaseRequest(gson, jsonReader, fieldIdReader);
    return ceilingIncreaseTransferRulesRequestModel;
  }
}
