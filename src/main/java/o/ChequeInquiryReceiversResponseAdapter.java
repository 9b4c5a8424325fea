/*
 * Converts ChequeInquiryReceiversResponseModel, a list of SayadReceiverModel holders plus a
 * requestTraceId, to and from id-keyed JSON. write emits both through the FieldNameWriter, the
 * list through an adapter found with a SayadReceiverListType token; read maps incoming names to
 * ids and fills the matching field. Write and read ids differ: holders is written as 161 and read
 * from 408, and requestTraceId is written as 429 and read from 152.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;

import mobile.banking.rest.entity.ChequeInquiryReceiversResponseModel;
import mobile.banking.rest.entity.sayyad.SayadReceiverModel;

public final class ChequeInquiryReceiversResponseAdapter
  extends TypeAdapter
  implements ModelAdapter {
  /**
   * Gson used for exclusion checks and for the String and list adapters.
   */
  private Gson gson;
  
  private FieldIdReader fieldIdReader;
  
  private FieldNameWriter fieldWriter;
  
  public ChequeInquiryReceiversResponseAdapter(Gson paramGson, FieldIdReader paramFieldIdReader, FieldNameWriter paramFieldNameWriter) {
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
    ChequeInquiryReceiversResponseModel chequeInquiryReceiversResponseModel = (ChequeInquiryReceiversResponseModel) paramObject;
    Gson gson = this.gson;
    FieldNameWriter fieldNameWriter = this.fieldWriter;
    paramJsonWriter.beginObject();
    // A list type token is needed because a raw ArrayList class would lose the SayadReceiverModel
    // element type to erasure.
    if(paramObject != chequeInquiryReceiversResponseModel.holders && !GsonExcluderAccess.requireExpose(gson)) {
      fieldNameWriter.writeFieldId(paramJsonWriter, 161);
      SayadReceiverListType sayadReceiverListType = new SayadReceiverListType();
      ArrayList<SayadReceiverModel> object = chequeInquiryReceiversResponseModel.holders;
      TypeAdapter typeAdapter = AdapterLookup.adapterForToken(gson, sayadReceiverListType, object);
      typeAdapter.write(paramJsonWriter, object);
    }
    if(paramObject != chequeInquiryReceiversResponseModel.requestTraceId && !GsonExcluderAccess.requireExpose(gson)) {
      fieldNameWriter.writeFieldId(paramJsonWriter, 429);
      Class<String> object1 = String.class;
      String object = chequeInquiryReceiversResponseModel.requestTraceId;
      TypeAdapter typeAdapter = AdapterLookup.adapterFor(gson, object1, object);
      typeAdapter.write(paramJsonWriter, object);
    }
    // At most these two fields are written, holders first, unless requireExpose excludes them.
    paramJsonWriter.endObject();
  }
  
  @Override
  public final Object read(JsonReader paramJsonReader) throws IOException {
    // A top-level null is consumed and returned as null.
    if(paramJsonReader.peek() == JsonToken.NULL) {
      paramJsonReader.skipValue();
      return null;
    }
    ChequeInquiryReceiversResponseModel chequeInquiryReceiversResponseModel = new ChequeInquiryReceiversResponseModel();
    Gson gson = this.gson;
    FieldIdReader fieldIdReader = this.fieldIdReader;
    paramJsonReader.beginObject();
    while (paramJsonReader.hasNext()) {
      byte b;
      int i = fieldIdReader.nextFieldId(paramJsonReader);
      JsonToken jsonToken1 = paramJsonReader.peek();
      JsonToken jsonToken2 = JsonToken.NULL;
      // b is 1 for a present value and 0 for JSON null; it is set before the value is read.
      if(jsonToken1 != jsonToken2) {
        b = 1;
      } else {
        b = 0;
      }
      boolean bool = GsonExcluderAccess.requireExpose(gson);
      if(!bool) {
        // Id 152 fills requestTraceId through Gson's String adapter, or sets it to null when the
        // value is JSON null.
        if(i == 152) {
          if(b != 0) {
            Class<?> clazz = String.class;
            TypeAdapter<?> typeAdapter5 = gson.getAdapter((Class)clazz);
            Object object1 = typeAdapter5.read(paramJsonReader);
            chequeInquiryReceiversResponseModel.requestTraceId = (String)object1;
            continue;
          } 
          chequeInquiryReceiversResponseModel.requestTraceId = (String)null;
          paramJsonReader.nextNull();
          continue;
        } 
        // Id 408 reads the whole array with the list adapter; a JSON null stores null, not an
        // empty list.
        if(i == 408) {
          if(b != 0) {
            TypeAdapter<?> typeAdapter6 = gson.getAdapter(new SayadReceiverListType());
            Object object1 = typeAdapter6.read(paramJsonReader);
            chequeInquiryReceiversResponseModel.holders = (ArrayList<SayadReceiverModel>) object1;
            continue;
          } 
          chequeInquiryReceiversResponseModel.holders = (ArrayList<SayadReceiverModel>)null;
          paramJsonReader.nextNull();
          continue;
        } 
      } 
      // Excluded properties and unknown ids are skipped so the reader stays aligned for endObject.
      paramJsonReader.skipValue();
    } 
    paramJsonReader.endObject();
    // A property missing from the input leaves its field as the new model had it.
    return chequeInquiryReceiversResponseModel;
  }
}
