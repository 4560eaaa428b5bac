/*
 * Converts a list of object IDs to and from a JSON array in which each ID sits in its own object
 * under the key "objectID". Decoding reads the raw JSON element, takes the objectID primitive from
 * each entry and wraps it with getObjectId. Encoding builds one such object per ID and writes the
 * array straight to the encoder, so it works only with a JSON encoder.
 */
package app.serialization;

import collections.IterableSizes;
import collections.MapAccess;

import com.algolia.search.model.ObjectID;

import common.Extensions;

import search3.SearchQueryHelper;

import java.util.ArrayList;
import java.util.List;

import json.JsonElementEncoder;
import json.JsonFormat;
import json.ObjectBuilder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;

import model.ObjectIdKt;

import runtime.Intrinsics;

public final class ObjectIdListSerializer implements KSerializer {
    public static final ObjectIdListSerializer instance = new ObjectIdListSerializer();
    public static final SerialDescriptor descriptor = ObjectID.c;

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        JsonArray jsonArray = Extensions.jsonArray(SearchQueryHelper.decodeJsonElement(decoder));
        // The array's size is used as the initial capacity. The fallback of 10 applies only to an
        // iterable that is not a collection.
        ArrayList arrayList = new ArrayList(IterableSizes.collectionSizeOrDefault(jsonArray, 10));
        for (JsonElement jsonElement : jsonArray.l) {
            // Each entry is expected to be an object holding a primitive objectID. Other keys in
            // the entry are ignored.
            arrayList.add(ObjectIdKt.getObjectId(Extensions.jsonPrimitive(MapAccess.getValue(Extensions.jsonObject(jsonElement), "objectID")).e()));
        }
        return arrayList;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        List list = (List) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(list, "value");
        List arrayList = new ArrayList();

        // Iterate through list of ObjectID's
        for (ObjectID objectID : (List<ObjectID>) list) {
            // A fresh builder per ID yields one object each, so IDs "a1" and "b2" become
            // [{"objectID":"a1"},{"objectID":"b2"}].
            ObjectBuilder builder = new ObjectBuilder();
            builder.put("objectID", Extensions.jsonPrimitiveOf(objectID.a));
            arrayList.add(builder.build());
        }

        JsonArray jsonArray = new JsonArray(arrayList);

        JsonFormat json = SearchQueryHelper.searchJson;

        // Encode JSON
        JsonElementEncoder jsonEncoder = (JsonElementEncoder) encoder;
        jsonEncoder.encodeJsonElement(jsonArray);
    }
}
