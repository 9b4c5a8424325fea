/*
 * Serialises DepositBillStructureRequestModel for Gson. The nested depositBillStructureModel is
 * handled here, written under id 100 and read from id 496, and the remaining fields go to the
 * model's writeFields and readField inside the same JSON object. Null maps to JSON null in both
 * directions.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import mobile.banking.rest.entity.DepositBillStructureModel;
import mobile.banking.rest.entity.DepositBillStructureRequestModel;

public final class DepositBillStructureRequestAdapter
  extends TypeAdapter
  implements ModelAdapter {
  /**
   * Gson passed to the model's methods and used to fetch the DepositBillStructureModel adapter.
   */
  private Gson gson;
  
  private FieldIdReader fieldIdReader;
  
  private FieldNameWriter fieldWriter;
  
  public DepositBillStructureRequestAdapter(Gson paramGson, FieldIdReader paramFieldIdReader, FieldNameWriter paramFieldNameWriter) {
    this.gson = paramGson;
    this.fieldIdReader = paramFieldIdReader;
    this.fieldWriter = paramFieldNameWriter;
  }
  
  @Override
  public final void write(JsonWriter paramJsonWriter, Object paramObject) throws IOException {
    if(paramObject == null) {
      paramJsonWriter.nullValue();
      return;
    }
    DepositBillStructureRequestModel depositBillStructureRequestModel = (DepositBillStructureRequestModel) paramObject;
    Gson gson = this.gson;
    FieldNameWriter fieldNameWriter = this.fieldWriter;
    paramJsonWriter.beginObject();
    // The nested model is written first, through the adapter AdapterLookup finds for
    // DepositBillStructureModel.
    if(paramObject != depositBillStructureRequestModel.depositBillStructureModel && !GsonExcluderAccess.requireExpose(gson)) {
      fieldNameWriter.writeFieldId(paramJsonWriter, 100);
      Class<DepositBillStructureModel> clazz = DepositBillStructureModel.class;
      DepositBillStructureModel object = depositBillStructureRequestModel.depositBillStructureModel;
      TypeAdapter typeAdapter = AdapterLookup.adapterFor(gson, clazz, object);
      typeAdapter.write(paramJsonWriter, object);
    }
    // writeFields appends its pairs to the object opened above, before it is closed.
    depositBillStructureRequestModel.writeFields(gson, paramJsonWriter, fieldNameWriter);
    paramJsonWriter.endObject();
  }
  
  @Override
  public final Object read(JsonReader paramJsonReader) throws IOException {
    if(paramJsonReader.peek() == JsonToken.NULL) {
      paramJsonReader.skipValue();
      return null;
    }
    DepositBillStructureRequestModel depositBillStructureRequestModel = new DepositBillStructureRequestModel();
    Gson gson = this.gson;
    FieldIdReader fieldIdReader = this.fieldIdReader;
    paramJsonReader.beginObject();
    while (paramJsonReader.hasNext()) {
      byte b;
      // Each name becomes an id; the peek tells a value from JSON null before anything is
      // consumed.
      int i = fieldIdReader.nextFieldId(paramJsonReader);
      JsonToken jsonToken1 = paramJsonReader.peek();
      JsonToken jsonToken2 = JsonToken.NULL;
      if(jsonToken1 != jsonToken2) {
        b = 1;
      } else {
        b = 0;
      }
      boolean bool = GsonExcluderAccess.requireExpose(gson);
      // Only a non-excluded id 496 is handled here. Every other property, including an excluded
      // 496, goes to readField, which must consume its value so the loop and endObject stay in
      // step.
      if(!bool && i == 496) {
        if (b != 0) {
          Class<?> clazz = DepositBillStructureModel.class;
          TypeAdapter<?> typeAdapter1 = gson.getAdapter((Class)clazz);
          Object object1 = typeAdapter1.read(paramJsonReader);
          depositBillStructureRequestModel.depositBillStructureModel = (DepositBillStructureModel)object1;
          continue;
        } 
        // A JSON null sets the nested model to null, and nextNull consumes the token.
        depositBillStructureRequestModel.depositBillStructureModel = (DepositBillStructureModel)null;
        paramJsonReader.nextNull();
        continue;
      } 
      depositBillStructureRequestModel.readField(gson, paramJsonReader, i);
    } 
    paramJsonReader.endObject();
    // Properties absent from the input leave the model's fields as constructed.
    return depositBillStructureRequestModel;
  }
}
