/*
 * Converts an OrderRequest, which is a nested OrderData under data plus a signature string, to and
 * from JSON. The constructor asks the given Moshi instance for the OrderData adapter once, and
 * both toJson and fromJson delegate the data member to it. Unlike the per-field fallbacks of the
 * other adapters, fromJson requires both members. It throws NullPointerException naming every
 * member that is missing or null.
 */
package app.order.json;

import insta.analyze.get.stats.and.likes.request.OrderData;
import insta.analyze.get.stats.and.likes.request.OrderRequest;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class OrderRequestAdapter extends NamedJsonAdapter/*<OrderRequest>*/ {
    public static final JsonReader.Options OPTIONS;
    /**
     * Obtained once in the constructor and reused, so the Moshi instance passed in must be able to
     * supply an OrderData adapter.
     */
    public final JsonAdapter<OrderData> orderDataAdapter;

    static {
        JsonReader.Options options = JsonReader.Options.of("data", "signature");
        Intrinsics.checkExpressionValueIsNotNull(options, "JsonReader.Options.of(\n \u2026             \"signature\")");
        OPTIONS = options;
    }

    public OrderRequestAdapter(Moshi moshi) {
        super("KotshiJsonAdapter(OrderRequest)");
        if (moshi == null) {
            Intrinsics.checkParameterIsNotNull(moshi, "moshi");
            throw null;
        }
        // Moshi.adapter throws if no adapter can be built for OrderData, and that makes
        // construction fail.
        JsonAdapter<OrderData> adapter = moshi.adapter(OrderData.class);
        Intrinsics.checkExpressionValueIsNotNull(adapter, "moshi.adapter(OrderData::class.javaObjectType)");
        this.orderDataAdapter = adapter;
    }

    @Override
    public void toJson(JsonWriter writer, Object value_) throws IOException {
        if (writer == null) {
            Intrinsics.checkParameterIsNotNull(writer, "writer");
            throw null;
        }
        OrderRequest value = (OrderRequest)value_;
        if (value == null) {
            writer.nullValue();
        } else {
            writer.beginObject();
            writer.name("data");
            // The nested object, or null, is written by the delegated adapter rather than here.
            this.orderDataAdapter.toJson(writer, value.getData());
            writer.name("signature");
            writer.value(value.getSignature());
            writer.endObject();
        }
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        if (reader == null) {
            Intrinsics.checkParameterIsNotNull(reader, "reader");
            throw null;
        } else {
            OrderRequest request;
            if (reader.peek() == JsonReader.Token.NULL) {
                reader.nextNull();
                request = null;
            } else {
                reader.beginObject();
                OrderData data = null;
                String signature = null;

                while (reader.hasNext()) {
                    // Index 0 is data, 1 is signature and -1 is any other name.
                    int nextInt = reader.selectName(OPTIONS);
                    if (nextInt != -1) {
                        if (nextInt != 0) {
                            if (nextInt != 1) {
                                // no further known names
                            } else if (reader.peek() == JsonReader.Token.NULL) {
                                reader.skipValue();
                            } else {
                                signature = reader.nextString();
                            }
                        } else {
                            // The data value, including a JSON null, is handed to the delegate. If
                            // the delegate returns null, the request is rejected below.
                            data = this.orderDataAdapter.fromJson(reader);
                        }
                    } else {
                        // Unknown names are skipped together with their values.
                        reader.skipName();
                        reader.skipValue();
                    }
                }

                reader.endObject();
                // Errors are collected before anything is thrown, so an input missing both members
                // reports them in a single exception; for example, {} produces one message naming
                // data and signature.
                StringBuilder builder = null;
                if (data == null) {
                    builder = KotshiUtils.appendNullableError(builder, "data");
                }

                if (signature == null) {
                    builder = KotshiUtils.appendNullableError(builder, "signature");
                }

                if (builder != null) {
                    // An explicit "signature": null counts as missing, since that case skips the
                    // value and leaves signature null.
                    throw new NullPointerException(builder.toString());
                } else {
                    if (data == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }

                    if (signature == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }

                    request = new OrderRequest(data, signature);
                }
            }

            return request;
        }
    }
}
