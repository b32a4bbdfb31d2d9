// Stand-in for protobuf's message schema: writes a message's fields through a writer.
package com.google.protobuf;

import java.io.IOException;

public interface v1_2 {

    void a(Object message, Object writer) throws IOException;
}
