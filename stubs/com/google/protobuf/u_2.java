// Stand-in for protobuf's writer output: it hands on to protobuf-javalite's CodedOutputStream.
package com.google.protobuf;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class u_2 {

    /** The writer that writes through this output. */
    public Object f;

    private CodedOutputStream out;

    public u_2(OutputStream stream) {
        out = CodedOutputStream.newInstance(stream);
    }

    public void a0(int field, int wireType) throws IOException {
        out.writeTag(field, wireType);
    }

    public void U(int field, int value) throws IOException {
        out.writeInt32(field, value);
    }

    public void b0(int field, int value) throws IOException {
        out.writeUInt32(field, value);
    }

    public void d0(int field, long value) throws IOException {
        out.writeUInt64(field, value);
    }

    public void Q(int field, int value) throws IOException {
        out.writeFixed32(field, value);
    }

    public void S(int field, long value) throws IOException {
        out.writeFixed64(field, value);
    }

    public void M(int field, boolean value) throws IOException {
        out.writeBool(field, value);
    }

    public void O(int field, ByteString value) throws IOException {
        out.writeBytes(field, value);
    }

    /** Writes the message's fields through f into a buffer, then the buffer as a length-delimited field. */
    public void W(int field, MessageLite message, v1_2 schema) throws IOException {
        CodedOutputStream outer = out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        out = CodedOutputStream.newInstance(buffer);
        try {
            schema.a(message, f);
            out.flush();
        } finally {
            out = outer;
        }
        out.writeByteArray(field, buffer.toByteArray());
    }

    public void flush() throws IOException {
        out.flush();
    }
}
