/*
 * Turns a value tree into JSON text on the wrapped writer. add(Object) picks a form by type in a
 * fixed order: null, strings, numbers, booleans, collections and arrays, maps, then encoders
 * looked up by exact class. Object encoders run between braces and call add(name, value) for each
 * field, while value encoders and the fallback emit one bare value. close() flushes the JSON
 * writer, so it is needed before the text can be read from the writer.
 */
package encoding;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * Writes values as JSON to the writer, through the encoders that are kept by class.
 */
public final class JsonEncoderContext {

    public final Writer writer;

    private final JsonWriter jsonWriter;

    private final Map<Class<?>, Encoder> objectEncoders;

    private final Map<Class<?>, Encoder> valueEncoders;

    private final Encoder fallbackEncoder;

    private final boolean ignoreNullValues;

    public JsonEncoderContext(Writer writer, Map<Class<?>, Encoder> objectEncoders,
            Map<Class<?>, Encoder> valueEncoders, Encoder fallbackEncoder, boolean ignoreNullValues) {
        this.writer = writer;
        this.jsonWriter = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    public void add(Object value) throws IOException {
        // A null passed here is always written as null; only named fields are skipped when
        // ignoreNullValues is set, so a null list element still appears.
        if (value == null) {
            jsonWriter.nullValue();
        } else if (value instanceof String) {
            jsonWriter.value((String) value);
        } else if (value instanceof Number) {
            jsonWriter.value((Number) value);
        } else if (value instanceof Boolean) {
            jsonWriter.value((Boolean) value);
        } else if (value instanceof Collection || value.getClass().isArray()) {
            jsonWriter.beginArray();
            if (value instanceof Collection) {
                for (Object element : (Collection<?>) value) {
                    add(element);
                }
            } else {
                for (int i = 0; i < Array.getLength(value); i++) {
                    add(Array.get(value, i));
                }
            }
            jsonWriter.endArray();
        } else if (value instanceof Map) {
            jsonWriter.beginObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                // Keys become names through String.valueOf, so a null key is written as the name
                // null; entries go through add(name, value), so ignoreNullValues also drops map
                // entries whose value is null.
                add(String.valueOf(entry.getKey()), entry.getValue());
            }
            jsonWriter.endObject();
        } else if (objectEncoders.containsKey(value.getClass())) {
            jsonWriter.beginObject();
            objectEncoders.get(value.getClass()).encode(value, this);
            jsonWriter.endObject();
        } else if (valueEncoders.containsKey(value.getClass())) {
            valueEncoders.get(value.getClass()).encode(value, this);
        } else {
            // Anything unmatched reaches the fallback; in the test the char 'x' matches no branch,
            // and the fallback writes the string other:x.
            fallbackEncoder.encode(value, this);
        }
    }

    /**
     * Adds a field to the object being written.
     */
    public void add(String name, Object value) throws IOException {
        // With ignoreNullValues set, neither the name nor a value is written; for example
        // Request("b", null) becomes {"source":"b"}.
        if (value == null && ignoreNullValues) {
            return;
        }
        jsonWriter.name(name);
        add(value);
    }

    /**
     * Hands all that was written to the writer, which stays open.
     */
    public void close() throws IOException {
        jsonWriter.flush();
    }
}
