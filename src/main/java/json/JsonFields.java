package json;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Field;

/**
 * The Gson for models whose fields carry @JsonField: a field with the annotation goes under its key,
 * any other field under its own name (and @SerializedName still wins over both).
 */
public final class JsonFields implements FieldNamingStrategy {

    private static final Gson GSON = new GsonBuilder().setFieldNamingStrategy(new JsonFields()).create();

    private JsonFields() {
    }

    /** Gson is thread-safe, so every caller shares one instance. */
    public static Gson gson() {
        return GSON;
    }

    @Override
    public String translateName(Field field) {
        JsonField key = field.getAnnotation(JsonField.class);
        return key != null ? key.value() : field.getName();
    }
}
