/*
 * Encodes a list of points as a JSON array whose elements are produced by PointElementSerializer.
 * It decodes either such an array or a single point into a list. Both directions work on
 * JsonElement trees through SearchQueryHelper, so the encoder side must be a JSON encoder.
 */
package app.serialization;

import collections.ListFactory;

import descriptors.BuiltDescriptor;
import descriptors.DescriptorBuilders;
import descriptors.DescriptorDefaults;

import search3.SearchQueryHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import json.JsonElementEncoder;
import json.JsonFormat;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;

import runtime.Intrinsics;

import serializers.CollectionSerializers;

public final class PointListSerializer implements KSerializer {
    public static final PointListSerializer instance = new PointListSerializer();
    /**
     * A descriptor named "point" with no child elements. The actual shape is built by hand in
     * serialize and deserialize.
     */
    public static final BuiltDescriptor descriptor = DescriptorBuilders.buildDescriptor("point", new SerialDescriptor[0], DescriptorDefaults.DEFAULT);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        List points = (List) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(points, "value");
        List arrayList = new ArrayList();
        Iterator it = points.iterator();
        while (it.hasNext()) {
            // Each point is turned into its own JSON element first, so the array holds whatever
            // shape PointElementSerializer writes for one point.
            arrayList.add(SearchQueryHelper.searchJson.encodeToJsonElement(PointElementSerializer.instance, it.next()));
        }
        JsonArray jsonArray = new JsonArray(arrayList);
        JsonFormat json = SearchQueryHelper.searchJson;
        ((JsonElementEncoder) encoder).encodeJsonElement(jsonArray);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        JsonElement element = SearchQueryHelper.decodeJsonElement(decoder);
        // Accepts either an array of points or a single point.
        if (element instanceof JsonArray) {
            // An array is decoded with a list serializer of point elements, which keeps the order:
            // [p1, p2] gives a two-item list.
            return (List) SearchQueryHelper.searchJson.decodeFromJsonElement(CollectionSerializers.listSerializer(PointElementSerializer.instance), element);
        } else {
            // A lone point element still comes back as a one-element list, so callers always
            // receive a List whichever form was sent.
            return ListFactory.listOf(SearchQueryHelper.searchJson.decodeFromJsonElement(PointElementSerializer.instance, element));
        }
    }
}
