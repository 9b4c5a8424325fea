/*
 * Gson TypeAdapter that converts transfer-info models to and from JSON objects field by field.
 * write checks each field against the Gson exclusion rule, then emits its property name through
 * the name writer, keyed by a number, and its value through a runtime adapter. read turns each
 * property name into an index through the name reader, then dispatches on that index to set one
 * model field. Unknown or excluded properties are skipped. The writer's numbers and the reader's
 * indexes belong to separate tables, so the same number can stand for different fields on each
 * side.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import mobile.banking.rest.entity.TransferMoneyWithModelsTrxInfoModel;

public final class ModifierLocalScrollableContainerProvider extends TypeAdapter implements GeneratedAdapter {
    public ModifierLocalScrollableContainerProvider(Gson gson, JsonNameReader nameReader, DrawableContainerCompat nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null model becomes a JSON null instead of an empty object.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        TransferMoneyWithModelsTrxInfoModel model = (TransferMoneyWithModelsTrxInfoModel) obj;
        Gson gson = this.gson;
        DrawableContainerCompat nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        // each number selects the field name the name writer emits
        if (!GsonExcluderAccess.requireExpose(gson)) {
            // amount is a primitive long, so it has no identity test and is written whenever the
            // exclusion check allows.
            nameWriter.writeName(jsonWriter, 50);
            RuntimeAdapters.forValue(gson, long.class, model.amount).write(jsonWriter, model.amount);
        }
        // A field never compares equal to the model itself, so null fields still pass this test
        // and reach the adapter.
        if ((Object) model != model.currencyIsoCode && !GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeName(jsonWriter, 576);
            RuntimeAdapters.forValue(gson, Integer.class, model.currencyIsoCode).write(jsonWriter, model.currencyIsoCode);
        }
        if ((Object) model != model.destComment && !GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeName(jsonWriter, 570);
            RuntimeAdapters.forValue(gson, String.class, model.destComment).write(jsonWriter, model.destComment);
        }
        if ((Object) model != model.destDepositNumber && !GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeName(jsonWriter, 268);
            RuntimeAdapters.forValue(gson, String.class, model.destDepositNumber).write(jsonWriter, model.destDepositNumber);
        }
        if ((Object) model != model.otp && !GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeName(jsonWriter, 668);
            RuntimeAdapters.forValue(gson, String.class, model.otp).write(jsonWriter, model.otp);
        }
        if ((Object) model != model.paymentId && !GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeName(jsonWriter, 255);
            RuntimeAdapters.forValue(gson, String.class, model.paymentId).write(jsonWriter, model.paymentId);
        }
        if ((Object) model != model.sourceDepositNumber && !GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeName(jsonWriter, 601);
            RuntimeAdapters.forValue(gson, String.class, model.sourceDepositNumber).write(jsonWriter, model.sourceDepositNumber);
        }
        if ((Object) model != model.srcComment && !GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeName(jsonWriter, 259);
            RuntimeAdapters.forValue(gson, String.class, model.srcComment).write(jsonWriter, model.srcComment);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // JSON null reads back as a null model after the token is consumed.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Fresh model per read; properties absent from the JSON keep the model's constructor
        // defaults.
        TransferMoneyWithModelsTrxInfoModel model = new TransferMoneyWithModelsTrxInfoModel();
        Gson gson = this.gson;
        JsonNameReader nameReader = this.nameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // maps the next property name to the index of the model field
            int fieldIndex = nameReader.nextNameIndex(jsonReader);
            boolean hasValue = true;
            // A JSON null is noted so the branch below consumes it with nextNull instead of
            // calling a typed adapter.
            if (jsonReader.peek() == JsonToken.NULL) {
                hasValue = false;
            }
            // When the exclusion check is true, every value is skipped and the model keeps its
            // defaults.
            if (!GsonExcluderAccess.requireExpose(gson)) {
                if (fieldIndex != 3) {
                    if (fieldIndex != 21) {
                        if (fieldIndex != 110) {
                            if (fieldIndex != 145) {
                                if (fieldIndex != 238) {
                                    if (fieldIndex != 406) {
                                        if (fieldIndex != 438) {
                                            if (fieldIndex != 576) {
                                                // Indexes other than the eight handled ones, such as
                                                // unrecognized property names, are skipped so extra
                                                // properties do not break parsing.
                                                jsonReader.skipValue();
                                            } else if (hasValue) {
                                                model.paymentId = gson.getAdapter(String.class).read(jsonReader);
                                            } else {
                                                jsonReader.nextNull();
                                                model.paymentId = null;
                                            }
                                        } else if (hasValue) {
                                            // For example index 438 with value "123" sets
                                            // sourceDepositNumber to "123"; with null it consumes
                                            // the token and sets null.
                                            model.sourceDepositNumber = gson.getAdapter(String.class).read(jsonReader);
                                        } else {
                                            jsonReader.nextNull();
                                            model.sourceDepositNumber = null;
                                        }
                                    } else if (hasValue) {
                                        // The boxed Long is unwrapped into the primitive field.
                                        model.amount = gson.getAdapter(Long.class).read(jsonReader).longValue();
                                    } else {
                                        // A primitive cannot hold null, so a JSON null only
                                        // consumes the token and amount keeps its earlier value.
                                        jsonReader.nextNull();
                                    }
                                } else if (hasValue) {
                                    model.srcComment = gson.getAdapter(String.class).read(jsonReader);
                                } else {
                                    jsonReader.nextNull();
                                    model.srcComment = null;
                                }
                            } else if (hasValue) {
                                model.otp = gson.getAdapter(String.class).read(jsonReader);
                            } else {
                                jsonReader.nextNull();
                                model.otp = null;
                            }
                        } else if (hasValue) {
                            model.destDepositNumber = gson.getAdapter(String.class).read(jsonReader);
                        } else {
                            jsonReader.nextNull();
                            model.destDepositNumber = null;
                        }
                    } else if (hasValue) {
                        model.destComment = gson.getAdapter(String.class).read(jsonReader);
                    } else {
                        jsonReader.nextNull();
                        model.destComment = null;
                    }
                } else if (hasValue) {
                    // currencyIsoCode is a boxed Integer, so unlike amount it can be set to null
                    // below.
                    model.currencyIsoCode = gson.getAdapter(Integer.class).read(jsonReader);
                } else {
                    jsonReader.nextNull();
                    model.currencyIsoCode = null;
                }
            } else {
                jsonReader.skipValue();
            }
        }
        // Must run after hasNext returns false so the reader leaves the object balanced.
        jsonReader.endObject();
        return model;
    }

    /**
     * Supplies the typed adapters for values on both paths and the exclusion check.
     */
    private Gson gson;
    /**
     * Turns property names into the indexes read dispatches on.
     */
    private JsonNameReader nameReader;
    /**
     * Emits property names for write from numeric keys.
     */
    private DrawableContainerCompat nameWriter;
}
