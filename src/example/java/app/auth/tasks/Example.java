/*
 * Prints what a few DynamicHolder roles give outside a test harness: the port for each scheme, a
 * built key, each priority's delay and flags from a scheduler config made from a clock provider,
 * and the bytes of one protobuf field written through a holder that wraps an output stream.
 */
package app.auth.tasks;

import java.io.ByteArrayOutputStream;
import java.util.HexFormat;

/**
 * Makes a few holders as a caller would and prints what their jobs give, on a plain JVM.
 */
public class Example {

    public static void main(String[] args) throws Exception {
        for (endpoint.Scheme scheme : endpoint.Scheme.values()) {
            System.out.println(scheme + " port: " + new DynamicHolder(new endpoint.ServerEndpoint(scheme)).getPort());
        }
        System.out.println("key: " + DynamicHolder.buildKey("a", "b"));
        provider.ValueProvider clock = () -> new time.Clock() { };
        // A value provider with mode 0 yields a scheduler config whose values map is keyed by
        // priority.
        scheduler.SchedulerConfig config = (scheduler.SchedulerConfig) new DynamicHolder(clock, 0).get();
        config.values.forEach((priority, value) -> System.out.println(priority + " delay: "
                + ((androidx.lifecycle.d1_2.Value) value).delay + " ms, flags " + ((androidx.lifecycle.d1_2.Value) value).flags));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        com.google.protobuf.u_2 output = new com.google.protobuf.u_2(bytes);
        new DynamicHolder(output).writeInt32(1, 150);
        output.flush();
        System.out.println("int32 field 1 = 150: " + HexFormat.of().formatHex(bytes.toByteArray()));
    }
}
