/*
 * Settings gathered before encoding. Encoders are looked up by exact class, so a subclass needs
 * its own entry.
 */
package encoding;

import java.util.HashMap;
import java.util.Map;

public final class JsonEncoderConfig {

    public final Map<Class<?>, Encoder> objectEncoders = new HashMap<>();

    public final Map<Class<?>, Encoder> valueEncoders = new HashMap<>();

    public Encoder fallbackEncoder;

    public boolean ignoreNullValues;
}
