package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import mobile.banking.rest.entity.CeilingTransferRulesIncreaseRequestModel;

public final class CeilingTransferRulesIncreaseRequestAdapter
  extends TypeAdapter
  implements ModelAdapter {
  private Gson gson;
  
  private FieldIdReader fieldIdReader;
  
  private FieldNameWriter fieldWriter;
  
  public CeilingTransferRulesIncreaseRequestAdapter(Gson paramGson, FieldIdReader paramFieldIdReader, FieldNameWriter paramFieldNameWriter) {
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
    ((CeilingTransferRulesIncreaseRequestModel) object).writeRulesIncreaseRequest(gson, jsonWriter, fieldWriter);
  }
  
  @Override
  public final Object read(JsonReader jsonReader) throws IOException {
    if(jsonReader.peek() == JsonToken.NULL) {
      jsonReader.skipValue();
      return null;
    }
    CeilingTransferRulesIncreaseRequestModel ceilingTransferRulesIncreaseRequestModel = new CeilingTransferRulesIncreaseRequestModel();
    Gson gson = this.gson;
    ceilingTransferRulesIncreaseRequestModel.readRulesIncreaseRequest(gson, jsonReader, fieldIdReader);
    return ceilingTransferRulesIncreaseRequestModel;
  }
}
