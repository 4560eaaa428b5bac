/*
 * Maps a Variant to a JSON object with indexName, percentage and optional customSearchParameters,
 * and back again. Encoding builds the object by hand and writes it through a JSON encoder.
 * Decoding reads the raw element, reads the first two keys and turns customSearchParameters into a
 * Query with the Query serializer when it is an object.
 */
package app.serialization;

import collections.MapAccess;

import com.algolia.search.model.IndexName;
import com.algolia.search.model.analytics.Variant;
import com.algolia.search.model.search.Query;

import common.Extensions;

import descriptors.BuiltDescriptor;
import descriptors.DescriptorBuilders;
import descriptors.DescriptorDefaults;

import search3.SearchQueryHelper;

import json.JsonElementEncoder;
import json.JsonFormat;
import json.ObjectBuilder;
import json.ObjectBuilderExtensions;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import runtime.Intrinsics;

public final class VariantSerializer implements KSerializer {
    public static final VariantSerializer instance = new VariantSerializer();
    /**
     * A descriptor named "variant" with no child elements, because the object is assembled
     * manually instead of from the descriptor.
     */
    public static final BuiltDescriptor descriptor = DescriptorBuilders.buildDescriptor("variant", new SerialDescriptor[0], DescriptorDefaults.DEFAULT);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object o) {
        Variant value = (Variant) o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        ObjectBuilder builder = new ObjectBuilder();
        builder.put("indexName", Extensions.jsonPrimitiveOf(value.a.a));
        ObjectBuilderExtensions.putNumber(builder, "percentage", value.b);

        Query query = value.c;
        // With no query the key is omitted instead of written as null, and deserialize reads a
        // missing key back as a null query.
        if (query != null) {
            // The nested query goes through jsonInstance, the same instance deserialize uses to
            // read it back.
            builder.put("customSearchParameters", SearchQueryHelper.jsonInstance.encodeToJsonElement(Query.Companion.serializer(), query));
        }

        JsonObject jsonObject = builder.build();
        JsonFormat json = SearchQueryHelper.searchJson;

        // The cast requires a JSON encoder; any other encoder ends in a ClassCastException.
        JsonElementEncoder jsonEncoder = (JsonElementEncoder) encoder;
        jsonEncoder.encodeJsonElement(jsonObject);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        JsonObject variantObject = Extensions.jsonObject(SearchQueryHelper.decodeJsonElement(decoder));
        JsonElement jsonElement = (JsonElement) variantObject.get("customSearchParameters");
        // A missing key and a non-object value such as JSON null both leave jsonObject null, so
        // the variant then carries no query.
        JsonObject jsonObject = jsonElement instanceof JsonObject ? (JsonObject) jsonElement : null;

        IndexName indexName = new IndexName(Extensions.jsonPrimitive(MapAccess.getValue(variantObject, "indexName")).e());

        // percentage is read as an integer from its primitive. indexName and percentage are read
        // with no fallback value.
        int percentage = Extensions.intValue(Extensions.jsonPrimitive(MapAccess.getValue(variantObject, "percentage")));

        Query query = null;
        if (jsonObject != null) {
            query = SearchQueryHelper.jsonInstance.decodeFromJsonElement(Query.Companion.serializer(), jsonObject);
        }

        // The constructor takes percentage first, then the index name, then the query, which is a
        // different order from the keys in serialize.
        return new Variant(percentage, indexName, query);
    }
}
