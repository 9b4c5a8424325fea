/*
 * Converts BalanceListResponseModel to and from JSON for Gson, handling null itself and handing
 * everything else to the model. Writing passes the writer's writeName as a callback, and reading
 * passes the reader's readFieldId. The three collaborators are fixed at construction and used in
 * both directions.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import mobile.banking.rest.entity.BalanceListResponseModel;

public final class BalanceListResponseModelAdapter
  extends TypeAdapter
  implements ModelAdapter {
  private Gson gson;
  
  private FieldIdReader fieldIdReader;
  
  private FieldNameWriter fieldWriter;
  
  public BalanceListResponseModelAdapter(Gson paramGson, FieldIdReader paramFieldIdReader, FieldNameWriter paramFieldNameWriter) {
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
    ((BalanceListResponseModel) object).writeJson(gson, jsonWriter, fieldWriter::writeName);
  }
  
  @Override
  public final Object read(JsonReader jsonReader) throws IOException {
    // A JSON null is consumed with skipValue so the reader moves past it, and the result is null
    // rather than an empty model.
    if(jsonReader.peek() == JsonToken.NULL) {
      jsonReader.skipValue();
      return null;
    }
    BalanceListResponseModel balanceListResponseModel = new BalanceListResponseModel();
    Gson gson = this.gson;
    balanceListResponseModel.readJson(gson, jsonReader, fieldIdReader::readFieldId);
    return balanceListResponseModel;
  }
}
