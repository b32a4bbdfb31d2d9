/*
 * One callback type serves both object and value encoders; the context decides which role it
 * plays.
 */
package encoding;

import java.io.IOException;

/**
 * Writes a value through the context: an object encoder adds its fields, a value encoder the value.
 */
public interface Encoder {

    void encode(Object value, JsonEncoderContext context) throws IOException;
}
