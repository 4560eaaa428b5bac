/*
 * Shared JSON instances and helpers for search queries. The static block builds searchJson and
 * strictJson from their config lambdas and keeps the default instance. toJsonObject encodes a
 * Query with the default instance, and toQueryString flattens such an object into pairs joined by
 * "&". readJsonElement and asJsonObjectOrNull read a raw element from a JSON decoder and narrow it
 * to an object.
 */
package search3;

import jsonfactory.JsonFactory;

import http.Parameters;
import http.StringValues;
import http.Transforms;

import stringvalues.StringLinkedMap;
import stringvalues.StringValuesBuilder;

import jsonimpl.Json;
import jsonimpl.JsonCompanion;
import jsonimpl.JsonDecoder;

import jsonext.JsonElementKt;

import com.algolia.search.model.search.Query;

import kotlincore.Pair;

import collections.IterablesKt;
import collections.JoinKt;
import collections.MutableCollectionsKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class SearchQueryHelper {
    public static final Json searchJson;
    public static final JsonCompanion.Serializer defaultJson;
    public static final Json strictJson;

    static {
        // searchJson encodes defaults; strictJson also ignores unknown keys, accepts lenient input
        // and allows special float values.
        searchJson = JsonFactory.create(SearchJsonConfig.INSTANCE);
        defaultJson = JsonCompanion.DEFAULT;
        strictJson = JsonFactory.create(StrictJsonConfig.INSTANCE);
        // the pretty-printing configuration is built but not kept
        JsonFactory.create(PrettyJsonConfig.INSTANCE);
    }

    public static final JsonElement readJsonElement(Decoder decoder) {
        // The cast expects a JSON-backed decoder; any other Decoder throws ClassCastException.
        return ((JsonDecoder) decoder).decodeJsonElement();
    }

    public static final JsonObject asJsonObjectOrNull(JsonElement element) {
        // Arrays, primitives and JsonNull all give null.
        return element instanceof JsonObject ? (JsonObject) element : null;
    }

    public static final JsonObject toJsonObject(Query query) {
        return JsonElementKt.getJsonObject(defaultJson.encodeToJsonElement(Query.Companion.serializer(), query));
    }

    // Joins the object's entries as "key=value" pairs separated by "&"; null when the object is empty.
    public static final String toQueryString(JsonObject jsonObject) {
        Map<String, JsonElement> content = jsonObject.content;
        String queryString;
        if (!content.isEmpty()) {
            Parameters.Companion.getClass();
            StringValuesBuilder stringValuesBuilder = StringValues.builder();
            for (Map.Entry<String, JsonElement> entry : content.entrySet()) {
                String key = entry.getKey();
                JsonElement value = entry.getValue();
                String encoded;
                // Primitives contribute their content without quotes, so "shoes" gives shoes and
                // 20 gives 20; arrays and objects become compact JSON text such as ["a","b"].
                if (value instanceof JsonPrimitive) {
                    encoded = ((JsonPrimitive) value).getContent();
                } else {
                    encoded = JsonCompanion.DEFAULT.encodeToString(JsonElement.Companion.serializer(), value);
                }
                stringValuesBuilder.append(key, encoded);
            }
            // The builder's key-to-values map is copied key by key into a new StringLinkedMap,
            // with each value list copied into a fresh ArrayList.
            Map<String, List<String>> values = stringValuesBuilder.values;
            Map map = new StringLinkedMap<>();
            for (Map.Entry<String, List<String>> entry : values.entrySet()) {
                String key = entry.getKey();
                List<String> entryValues = entry.getValue();
                int size = entryValues.size();
                ArrayList list = new ArrayList<>(size);
                for (int index = 0; index < size; index++) {
                    list.add(entryValues.get(index));
                }
                map.put(key, list);
            }
            Set set = map.entrySet();
            Iterable entries = Collections.unmodifiableSet(set);
            ArrayList pairs = new ArrayList<>();
            // Each key/value combination becomes its own Pair, so a key with several values gives
            // one pair per value.
            for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
                Iterable entryValues = (Iterable) entry.getValue();
                ArrayList entryPairs = new ArrayList<>(IterablesKt.collectionSizeOrDefault(entryValues, 10));
                for (String item : (Iterable<String>) entryValues) {
                    Object key = entry.getKey();
                    entryPairs.add(new Pair(key, item));
                }
                MutableCollectionsKt.addAll(pairs, entryPairs);
            }
            StringBuilder builder = new StringBuilder();
            // Each Pair is rendered by Transforms.INSTANCE, with "&" placed between them and not
            // after the last one.
            JoinKt.joinTo(pairs, builder, "&", Transforms.INSTANCE, 60);
            queryString = builder.toString();
        } else {
            queryString = null;
        }
        return queryString;
    }
}
