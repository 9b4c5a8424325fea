/*
 * Gson TypeAdapter that reads and writes a SentryStackFrame field by field. read walks a JSON
 * object, turns each property name into a numeric id through FieldIdResolver and assigns the
 * matching frame field, using value adapters taken from the shared Gson; unmatched names are
 * skipped. write emits the fields in a fixed order, naming each one through FieldNameWriter and
 * passing the value to an adapter from AdapterLookup. Each field in both directions first checks
 * GsonExcluderAccess.requireExpose(gson), and when that returns true nothing is read or written,
 * which gives a default frame or an empty JSON object.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import io.sentry.core.protocol.SentryStackFrame;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * This is a raw TypeAdapter, so read returns Object and write takes Object; passing anything but a
 * SentryStackFrame to write fails with ClassCastException.
 */
public final class SentryStackFrameTypeAdapter extends TypeAdapter implements FieldAdapterMarker {
   /**
    * The shared Gson supplies adapters for field values, including the generic List and Map
    * fields.
    */
   private Gson gson;
   /**
    * Writes property names from numeric ids during write. Its ids differ from the resolver's:
    * function is written as 116 but matched as 101 in read.
    */
   private FieldNameWriter nameWriter;
   /**
    * Turns the next property name into the numeric id that read switches on.
    */
   private FieldIdResolver fieldIdResolver;

   /**
    * The resolver serves only read and the name writer serves only write.
    */
   public SentryStackFrameTypeAdapter(Gson gson, FieldIdResolver fieldIdResolver, FieldNameWriter fieldNameWriter) {
      this.gson = gson;
      this.fieldIdResolver = fieldIdResolver;
      this.nameWriter = fieldNameWriter;
   }

   @Override
   public final Object read(JsonReader jsonReader) throws IOException {
      // A JSON null is consumed so the reader stays positioned correctly, and it yields a null
      // frame.
      if (jsonReader.peek() == JsonToken.NULL) {
         jsonReader.skipValue();
         return null;
      } else {
         // A fresh frame is filled in place, so fields absent from the JSON keep whatever the
         // SentryStackFrame constructor gives them.
         SentryStackFrame sentryStackFrame = new SentryStackFrame();
         Gson gson = this.gson;
         FieldIdResolver fieldIdResolver = this.fieldIdResolver;
         jsonReader.beginObject();

         // Loops until the closing brace. Properties may arrive in any order, and a repeated name
         // overwrites the earlier value.
         while (jsonReader.hasNext()) {
            // The resolver must consume the property name, because the peek below looks at the
            // value token that follows it.
            int fieldId = fieldIdResolver.resolve(jsonReader);
            boolean hasValue;
            // Records whether the value is JSON null; null values are taken with nextNull instead
            // of going through a type adapter.
            if (jsonReader.peek() != JsonToken.NULL) {
               hasValue = true;
            } else {
               hasValue = false;
            }

            // When requireExpose is true the switch is bypassed and every value falls through to
            // skipValue, so the frame keeps its defaults.
            if (!GsonExcluderAccess.requireExpose(gson)) {
               // Each case assigns one field and then continues, which skips the skipValue at the
               // end of the loop. For example, id 405 reads lineno through Gson's Integer adapter,
               // and a JSON null under that name sets lineno to null.
               switch (fieldId) {
                  case 101:
                     if (hasValue) {
                        // Each String field fetches Gson's String adapter per value; Gson caches
                        // adapters, so repeated lookups stay cheap.
                        sentryStackFrame.function = (String)gson.getAdapter(String.class).read(jsonReader);
                        continue;
                     }

                     // nextNull consumes the null token; without it the next resolve call would
                     // meet a value instead of a name.
                     sentryStackFrame.function = null;
                     jsonReader.nextNull();
                     continue;
                  case 139:
                     if (hasValue) {
                        // Generic List fields need a TypeToken subclass so that Gson can choose an
                        // adapter that knows the element type.
                        sentryStackFrame.framesOmitted = (List)gson.getAdapter(new FramesOmittedTypeToken()).read(jsonReader);
                        continue;
                     }

                     sentryStackFrame.framesOmitted = null;
                     jsonReader.nextNull();
                     continue;
                  case 160:
                     if (hasValue) {
                        // rawFunction is stored apart from function (id 101), and both use the
                        // String adapter.
                        sentryStackFrame.rawFunction = (String)gson.getAdapter(String.class).read(jsonReader);
                        continue;
                     }

                     sentryStackFrame.rawFunction = null;
                     jsonReader.nextNull();
                     continue;
                  case 164:
                     if (hasValue) {
                        sentryStackFrame.platform = (String)gson.getAdapter(String.class).read(jsonReader);
                        continue;
                     }

                     sentryStackFrame.platform = null;
                     jsonReader.nextNull();
                     continue;
                  case 187:
                     if (hasValue) {
                        // postContext and preContext (id 450) are separate lists, each read with
                        // its own token.
                        sentryStackFrame.postContext = (List)gson.getAdapter(new PostContextTypeToken()).read(jsonReader);
                        continue;
                     }

                     sentryStackFrame.postContext = null;
                     jsonReader.nextNull();
                     continue;
                  case 204:
                     if (hasValue) {
                        sentryStackFrame.symbolAddr = (String)gson.getAdapter(String.class).read(jsonReader);
                        continue;
                     }

                     sentryStackFrame.symbolAddr = null;
                     jsonReader.nextNull();
                     continue;
                  case 256:
                     if (hasValue) {
                        sentryStackFrame.module = (String)gson.getAdapter(String.class).read(jsonReader);
                        continue;
                     }

                     sentryStackFrame.module = null;
                     jsonReader.nextNull();
                     continue;
                  case 270:
                     if (hasValue) {
                        sentryStackFrame._package = (String)gson.getAdapter(String.class).read(jsonReader);
                        continue;
                     }

                     sentryStackFrame._package = null;
                     jsonReader.nextNull();
                     continue;
                  case 405:
                     if (hasValue) {
                        sentryStackFrame.lineno = (Integer)gson.getAdapter(Integer.class).read(jsonReader);
                        continue;
                     }

                     sentryStackFrame.lineno = null;
                     jsonReader.nextNull();
                     continue;
                  case 416:
                     if (hasValue) {
                        sentryStackFrame.inApp = (Boolean)gson.getAdapter(Boolean.class).read(jsonReader);
                        continue;
                     }

                     sentryStackFrame.inApp = null;
                     jsonReader.nextNull();
                     continue;
                  case 450:
                     if (hasValue) {
                        sentryStackFrame.preContext = (List)gson.getAdapter(new PreContextTypeToken()).read(jsonReader);
                        continue;
                     }

                     sentryStackFrame.preContext = null;
                     jsonReader.nextNull();
                     continue;
                  case 472:
                     if (hasValue) {
                        sentryStackFrame._native = (Boolean)gson.getAdapter(Boolean.class).read(jsonReader);
                        continue;
                     }

                     sentryStackFrame._native = null;
                     jsonReader.nextNull();
                     continue;
                  case 476:
                     if (hasValue) {
                        sentryStackFrame.instructionAddr = (String)gson.getAdapter(String.class).read(jsonReader);
                        continue;
                     }

                     sentryStackFrame.instructionAddr = null;
                     jsonReader.nextNull();
                     continue;
                  case 482:
                     if (hasValue) {
                        // Map fields, unknown here and vars under id 643, use dedicated type
                        // tokens so that Gson keeps their generic types.
                        sentryStackFrame.unknown = (Map)gson.getAdapter(new UnknownMapTypeToken()).read(jsonReader);
                        continue;
                     }

                     sentryStackFrame.unknown = null;
                     jsonReader.nextNull();
                     continue;
                  case 514:
                     if (hasValue) {
                        sentryStackFrame.absPath = (String)gson.getAdapter(String.class).read(jsonReader);
                        continue;
                     }

                     sentryStackFrame.absPath = null;
                     jsonReader.nextNull();
                     continue;
                  case 528:
                     if (hasValue) {
                        sentryStackFrame.filename = (String)gson.getAdapter(String.class).read(jsonReader);
                        continue;
                     }

                     sentryStackFrame.filename = null;
                     jsonReader.nextNull();
                     continue;
                  case 535:
                     if (hasValue) {
                        sentryStackFrame.imageAddr = (String)gson.getAdapter(String.class).read(jsonReader);
                        continue;
                     }

                     sentryStackFrame.imageAddr = null;
                     jsonReader.nextNull();
                     continue;
                  case 556:
                     if (hasValue) {
                        sentryStackFrame.contextLine = (String)gson.getAdapter(String.class).read(jsonReader);
                        continue;
                     }

                     sentryStackFrame.contextLine = null;
                     jsonReader.nextNull();
                     continue;
                  case 627:
                     if (hasValue) {
                        sentryStackFrame.colno = (Integer)gson.getAdapter(Integer.class).read(jsonReader);
                        continue;
                     }

                     sentryStackFrame.colno = null;
                     jsonReader.nextNull();
                     continue;
                  case 643:
                     if (hasValue) {
                        sentryStackFrame.vars = (Map)gson.getAdapter(new VarsMapTypeToken()).read(jsonReader);
                        continue;
                     }

                     sentryStackFrame.vars = null;
                     jsonReader.nextNull();
                     continue;
                  // Unknown ids leave the value unread, and it is dropped below.
                  default:
                     break;
               }
            }

            // Drops the whole value, nested arrays or objects included, so the next iteration
            // starts at a property name.
            jsonReader.skipValue();
         }

         // Consumes the closing brace so that the caller's reader sits just after this object.
         jsonReader.endObject();
         return sentryStackFrame;
      }
   }

   @Override
   public final void write(JsonWriter jsonWriter, Object value) throws IOException {
      // A null frame becomes a JSON null rather than an empty object.
      if (value == null) {
         jsonWriter.nullValue();
      } else {
         SentryStackFrame sentryStackFrame = (SentryStackFrame)value;
         Gson gson = this.gson;
         FieldNameWriter fieldNameWriter = this.nameWriter;
         // Fields are written in this fixed order, whatever order read accepted. Each block writes
         // the property name and then passes the field value, null included, to the adapter chosen
         // by AdapterLookup.
         jsonWriter.beginObject();
         Boolean nativeFlag = sentryStackFrame._native;
         if (!GsonExcluderAccess.requireExpose(gson)) {
            // Name id 239 is the write-side id for _native; the ids here belong to FieldNameWriter
            // and do not match read's switch.
            fieldNameWriter.writeName(jsonWriter, 239);
            Class type = Boolean.class;
            value = sentryStackFrame._native;
            // AdapterLookup receives the value along with the declared type when it chooses the
            // adapter.
            AdapterLookup.adapterFor(gson, type, value).write(jsonWriter, value);
         }

         String text = sentryStackFrame._package;
         if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeName(jsonWriter, 409);
            Class type = String.class;
            value = sentryStackFrame._package;
            AdapterLookup.adapterFor(gson, type, value).write(jsonWriter, value);
         }

         text = sentryStackFrame.absPath;
         if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeName(jsonWriter, 564);
            Class type = String.class;
            value = sentryStackFrame.absPath;
            AdapterLookup.adapterFor(gson, type, value).write(jsonWriter, value);
         }

         Integer colno = sentryStackFrame.colno;
         if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeName(jsonWriter, 289);
            Class type = Integer.class;
            value = sentryStackFrame.colno;
            AdapterLookup.adapterFor(gson, type, value).write(jsonWriter, value);
         }

         text = sentryStackFrame.contextLine;
         if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeName(jsonWriter, 663);
            Class type = String.class;
            value = sentryStackFrame.contextLine;
            AdapterLookup.adapterFor(gson, type, value).write(jsonWriter, value);
         }

         text = sentryStackFrame.filename;
         if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeName(jsonWriter, 136);
            Class type = String.class;
            value = sentryStackFrame.filename;
            AdapterLookup.adapterFor(gson, type, value).write(jsonWriter, value);
         }

         // List and Map fields go through adapterForType with the same type tokens that read uses,
         // which keeps their element types for Gson.
         if (sentryStackFrame != sentryStackFrame.framesOmitted && !GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeName(jsonWriter, 459);
            FramesOmittedTypeToken typeToken = new FramesOmittedTypeToken();
            AdapterLookup.adapterForType(gson, typeToken, sentryStackFrame.framesOmitted).write(jsonWriter, sentryStackFrame.framesOmitted);
         }

         // function, matched as 101 in read, is written under id 116.
         text = sentryStackFrame.function;
         if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeName(jsonWriter, 116);
            Class type = String.class;
            value = sentryStackFrame.function;
            AdapterLookup.adapterFor(gson, type, value).write(jsonWriter, value);
         }

         text = sentryStackFrame.imageAddr;
         if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeName(jsonWriter, 216);
            Class type = String.class;
            value = sentryStackFrame.imageAddr;
            AdapterLookup.adapterFor(gson, type, value).write(jsonWriter, value);
         }

         Boolean inApp = sentryStackFrame.inApp;
         if (!GsonExcluderAccess.requireExpose(gson)) {
            // Id 270 names inApp here, while in read 270 selects _package, so each side has to be
            // edited against its own id table.
            fieldNameWriter.writeName(jsonWriter, 270);
            Class type = Boolean.class;
            value = sentryStackFrame.inApp;
            AdapterLookup.adapterFor(gson, type, value).write(jsonWriter, value);
         }

         text = sentryStackFrame.instructionAddr;
         if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeName(jsonWriter, 647);
            Class type = String.class;
            value = sentryStackFrame.instructionAddr;
            AdapterLookup.adapterFor(gson, type, value).write(jsonWriter, value);
         }

         Integer lineno = sentryStackFrame.lineno;
         if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeName(jsonWriter, 442);
            Class type = Integer.class;
            value = sentryStackFrame.lineno;
            AdapterLookup.adapterFor(gson, type, value).write(jsonWriter, value);
         }

         text = sentryStackFrame.module;
         if (!GsonExcluderAccess.requireExpose(gson)) {
            // module uses name id 90 here and id 256 in read.
            fieldNameWriter.writeName(jsonWriter, 90);
            Class type = String.class;
            value = sentryStackFrame.module;
            AdapterLookup.adapterFor(gson, type, value).write(jsonWriter, value);
         }

         text = sentryStackFrame.platform;
         if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeName(jsonWriter, 422);
            Class type = String.class;
            value = sentryStackFrame.platform;
            AdapterLookup.adapterFor(gson, type, value).write(jsonWriter, value);
         }

         // postContext is written before preContext. Order affects only the output text, since
         // read accepts the properties in any order.
         if (sentryStackFrame != sentryStackFrame.postContext && !GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeName(jsonWriter, 439);
            PostContextTypeToken typeToken = new PostContextTypeToken();
            AdapterLookup.adapterForType(gson, typeToken, sentryStackFrame.postContext).write(jsonWriter, sentryStackFrame.postContext);
         }

         // preContext uses name id 30 and its own token, the counterpart of read case 450.
         if (sentryStackFrame != sentryStackFrame.preContext && !GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeName(jsonWriter, 30);
            PreContextTypeToken typeToken = new PreContextTypeToken();
            AdapterLookup.adapterForType(gson, typeToken, sentryStackFrame.preContext).write(jsonWriter, sentryStackFrame.preContext);
         }

         text = sentryStackFrame.rawFunction;
         if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeName(jsonWriter, 198);
            Class type = String.class;
            value = sentryStackFrame.rawFunction;
            AdapterLookup.adapterFor(gson, type, value).write(jsonWriter, value);
         }

         text = sentryStackFrame.symbolAddr;
         if (!GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeName(jsonWriter, 340);
            Class type = String.class;
            value = sentryStackFrame.symbolAddr;
            AdapterLookup.adapterFor(gson, type, value).write(jsonWriter, value);
         }

         if (sentryStackFrame != sentryStackFrame.unknown && !GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeName(jsonWriter, 92);
            UnknownMapTypeToken typeToken = new UnknownMapTypeToken();
            AdapterLookup.adapterForType(gson, typeToken, sentryStackFrame.unknown).write(jsonWriter, sentryStackFrame.unknown);
         }

         // vars is the last field written before the object is closed.
         if (sentryStackFrame != sentryStackFrame.vars && !GsonExcluderAccess.requireExpose(gson)) {
            fieldNameWriter.writeName(jsonWriter, 168);
            VarsMapTypeToken typeToken = new VarsMapTypeToken();
            AdapterLookup.adapterForType(gson, typeToken, sentryStackFrame.vars).write(jsonWriter, sentryStackFrame.vars);
         }

         // Closes the object begun before the first field.
         jsonWriter.endObject();
      }
   }
}
