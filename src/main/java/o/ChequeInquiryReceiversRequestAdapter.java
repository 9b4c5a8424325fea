/*
 * Frames a ChequeInquiryReceiversRequestModel as one JSON object and shares the work with the
 * model. The adapter writes and reads the nested inquiryCheque value itself, and the model's
 * methods handle the rest inside the same object. The nested value goes through whatever adapter
 * the Gson returns for ChequeInquiryReceiversModel.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import mobile.banking.rest.entity.ChequeInquiryReceiversModel;
import mobile.banking.rest.entity.ChequeInquiryReceiversRequestModel;

/**
 * Adapter for ChequeInquiryReceiversRequestModel. inquiryCheque is handled here; all other fields
 * go through the model's writeFields and readField.
 */
public final class ChequeInquiryReceiversRequestAdapter
  extends TypeAdapter
  implements ModelAdapter {
  /**
   * Gson shared with the model methods and used to look up the nested adapter.
   */
  private Gson gson;
  
  private FieldIdReader fieldIdReader;
  
  private FieldNameWriter fieldWriter;
  
  public ChequeInquiryReceiversRequestAdapter(Gson paramGson, FieldIdReader paramFieldIdReader, FieldNameWriter paramFieldNameWriter) {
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
    ChequeInquiryReceiversRequestModel chequeInquiryReceiversRequestModel = (ChequeInquiryReceiversRequestModel) paramObject;
    Gson gson = this.gson;
    FieldNameWriter fieldNameWriter = this.fieldWriter;
    paramJsonWriter.beginObject();
    // inquiryCheque is written first, under id 359, so it comes before every field that
    // writeFields adds.
    if(paramObject != chequeInquiryReceiversRequestModel.inquiryCheque && !GsonExcluderAccess.requireExpose(gson)) {
      fieldNameWriter.writeFieldId(paramJsonWriter, 359);
      Class<ChequeInquiryReceiversModel> clazz = ChequeInquiryReceiversModel.class;
      ChequeInquiryReceiversModel object = chequeInquiryReceiversRequestModel.inquiryCheque;
      TypeAdapter typeAdapter = AdapterLookup.adapterFor(gson, clazz, object);
      typeAdapter.write(paramJsonWriter, object);
    }
    // writeFields runs between beginObject and endObject, so it must add name-value pairs to this
    // object rather than open its own.
    chequeInquiryReceiversRequestModel.writeFields(gson, paramJsonWriter, fieldNameWriter);
    paramJsonWriter.endObject();
  }
  
  @Override
  public final Object read(JsonReader paramJsonReader) throws IOException {
    if(paramJsonReader.peek() == JsonToken.NULL) {
      paramJsonReader.skipValue();
      return null;
    }
    ChequeInquiryReceiversRequestModel chequeInquiryReceiversRequestModel = new ChequeInquiryReceiversRequestModel();
    Gson gson = this.gson;
    FieldIdReader fieldIdReader = this.fieldIdReader;
    paramJsonReader.beginObject();
    // Each property name becomes an id; the value token is peeked so a null can be handled before
    // anything consumes it.
    while (paramJsonReader.hasNext()) {
      int j;
      int i = fieldIdReader.nextFieldId(paramJsonReader);
      JsonToken jsonToken = paramJsonReader.peek();
      JsonToken jsonToken2 = JsonToken.NULL;
      if(jsonToken != jsonToken2) {
        j = 1;
      } else {
        j = 0;
      }
      boolean bool = GsonExcluderAccess.requireExpose(gson);
      // Only id 498 is read here. Every other id goes to readField, as does 498 when requireExpose
      // returns true, and readField must then consume that value.
      if(!bool && i == 498) {
        if (j != 0) {
          Class<?> clazz = ChequeInquiryReceiversModel.class;
          TypeAdapter<?> typeAdapter1 = gson.getAdapter((Class)clazz);
          Object object = typeAdapter1.read(paramJsonReader);
          chequeInquiryReceiversRequestModel.inquiryCheque = (ChequeInquiryReceiversModel) object;
          continue;
        } 
        // A JSON null clears inquiryCheque, and nextNull consumes the token.
        chequeInquiryReceiversRequestModel.inquiryCheque = null;
        paramJsonReader.nextNull();
        continue;
      } 
      chequeInquiryReceiversRequestModel.readField(gson, paramJsonReader, i);
    } 
    paramJsonReader.endObject();
    return chequeInquiryReceiversRequestModel;
  }
}
