/*
 * Robolectric tests for DynamicHolder, one class that takes a different role depending on the
 * constructor and mode argument it is given. Each test builds a holder around a real or hand-made
 * collaborator, drives one role, and checks the effects through that collaborator's public fields,
 * which serve as the observed outputs. Tasks are created already complete with Tasks.forResult or
 * forException, so the helpers can read them at once.
 */
package app.auth.tasks;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Parcel;
import android.view.Window;

import androidx.lifecycle.d1_2;

import com.google.android.gms.common.api.internal.p_2;
import com.google.android.gms.common.internal.v_2;
import com.google.android.gms.internal.firebase_auth_api.*;
import com.google.android.gms.tasks.*;
import com.google.android.recaptcha.*;
import com.google.firebase.auth.*;
import com.google.firebase.auth.internal.zzbu;
import com.google.protobuf.*;

import java.io.*;
import java.util.*;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import authimpl.*;
import connection.ConnectionStatus;
import core.*;
import snapshot.*;
import view.*;

@RunWith(RobolectricTestRunner.class)
public class DynamicHolderTest {

    /**
     * Use only on successful tasks; getResult throws when the task failed.
     */
    private static Object result(Object task) {
        return ((Task) task).getResult();
    }

    /**
     * Returns the stored exception, or null for a successful task.
     */
    private static Exception failure(Object task) {
        return ((Task) task).getException();
    }

    @Test
    public void windowControllerAndInsetsBuilderFollowSdk() {
        // setup() drives the activity through its start-up lifecycle, so it has a real window to
        // wrap.
        Window window = Robolectric.buildActivity(Activity.class).setup().get().getWindow();
        Object controller = new DynamicHolder(window).delegate;
        // instanceof also accepts subclasses, so this checks that the controller is at least the
        // API 30 one.
        assertTrue(controller instanceof insets.WindowControllerApi30);
        assertSame(window, ((insets.WindowControllerBase) controller).window);
        assertTrue(new DynamicHolder().delegate instanceof insets.InsetsBuilderApi30);
    }

    @Test
    public void modesHoldTheirValuesAndSettingsTakeTheDispatcher() throws Exception {
        // Mode 15 starts the holder with an empty change map, which trackChange fills.
        assertEquals(Map.of(), new DynamicHolder(15).delegate);
        // An arbitrary object selects the EmptyValue singleton, checked by identity.
        assertSame(values.EmptyValue.INSTANCE, new DynamicHolder(new Object()).delegate);
        // The int constructor's settings fall back to the shared default dispatcher; the (Object,
        // int) form uses the dispatcher it is given, and a null one ends in NullPointerException.
        assertSame(dispatch.Dispatchers.DEFAULT, new DynamicHolder(3).newSettings().dispatcher);
        dispatch.Dispatcher own = new dispatch.Dispatcher() { };
        // The (Object) cast fixes the overload at compile time, so the (Object, int) constructor
        // is chosen whatever overloads exist for the argument's real type.
        assertSame(own, new DynamicHolder((Object) own, 3).newSettings().dispatcher);
        assertThrows(NullPointerException.class, () -> new DynamicHolder((Object) null, 3).newSettings());
        // getField finds only public fields, so mode must stay public; a holder made from a Field
        // prints as the field's toString.
        java.lang.reflect.Field field = DynamicHolder.class.getField("mode");
        assertEquals(field.toString(), new DynamicHolder(field).toString());
        // Two parts give this exact key; any change to the separators breaks callers that compare
        // keys.
        assertEquals("a|T|b|*", DynamicHolder.buildKey("a", "b"));
    }

    /**
     * Builds a change with no previous name and no old node, wrapping the key and the node from
     * strings.
     */
    private static Change change(EventType type, String key, String node) {
        return new Change(type, new IndexedNode(node), new ChildKey(key), null, null);
    }

    @Test
    public void trackChangeMergesChangesPerKey() {
        DynamicHolder holder = new DynamicHolder(15);
        Map<ChildKey, Change> changes = (Map<ChildKey, Change>) holder.delegate;
        ChildKey a = new ChildKey("a");
        // Removed then added for one key merges into a single CHILD_CHANGED whose node is the
        // added value 2 and whose old node is the removed value 1.
        holder.trackChange(change(EventType.CHILD_REMOVED, "a", "1"));
        holder.trackChange(change(EventType.CHILD_ADDED, "a", "2"));
        assertEquals(List.of(EventType.CHILD_CHANGED, "2", "1"), List.of(changes.get(a).eventType, changes.get(a).node.value, changes.get(a).oldNode.value));
        // A further change takes the newest node 3 but keeps the first old node 1.
        holder.trackChange(change(EventType.CHILD_CHANGED, "a", "3"));
        assertEquals(List.of("3", "1"), List.of(changes.get(a).node.value, changes.get(a).oldNode.value));
        // Removing after that leaves CHILD_REMOVED carrying the original value 1 as its node.
        holder.trackChange(change(EventType.CHILD_REMOVED, "a", "3"));
        assertEquals(List.of(EventType.CHILD_REMOVED, "1"), List.of(changes.get(a).eventType, changes.get(a).node.value));
        // Added then changed stays CHILD_ADDED with the latest node 2.
        holder.trackChange(change(EventType.CHILD_ADDED, "b", "1"));
        holder.trackChange(change(EventType.CHILD_CHANGED, "b", "2"));
        assertEquals(List.of(EventType.CHILD_ADDED, "2"), List.of(changes.get(new ChildKey("b")).eventType, changes.get(new ChildKey("b")).node.value));
        // Removing a child that was only added cancels out, so key b leaves the map.
        holder.trackChange(change(EventType.CHILD_REMOVED, "b", "2"));
        assertEquals(Set.of(a), changes.keySet());
        // A second removal of a key already marked removed is refused with IllegalStateException,
        // as are VALUE events and changes to the .priority key.
        assertThrows(IllegalStateException.class, () -> holder.trackChange(change(EventType.CHILD_REMOVED, "a", "4")));
        assertThrows(IllegalStateException.class, () -> holder.trackChange(change(EventType.VALUE, "c", "1")));
        assertThrows(IllegalStateException.class, () -> holder.trackChange(change(EventType.CHILD_ADDED, ".priority", "1")));
    }

    @Test
    public void visitStopsListensAndRemovesTags() {
        List<QuerySpec> stopped = new ArrayList<>();
        // The method reference serves as the ListenProvider, so stopped specs are appended in call
        // order.
        SyncTree tree = new SyncTree(stopped::add);
        QuerySpec ordered = new QuerySpec(new Path("a"), Map.of("orderBy", "name"));
        QuerySpec limited = new QuerySpec(new Path("a"), Map.of("limit", 2));
        QuerySpec listened = new QuerySpec(new Path("a"), Map.of());
        // Only the limited query is tagged, and both maps are filled by hand so they stay
        // mirrored.
        tree.queryToTag.put(limited, 7L);
        tree.tagToQuery.put(7L, limited);
        SyncPoint point = new SyncPoint();
        point.views.add(new QueryView(limited));
        point.views.add(new QueryView(ordered));
        DynamicHolder holder = new DynamicHolder((Object) tree, 0);
        // At path a only the load-all view's listen is stopped, under the plain spec, and the tag
        // is kept.
        holder.visit(new Path("a"), point, null);
        assertEquals(List.of(listened), stopped);
        assertEquals(1, tree.tagToQuery.size());
        // At the empty path each view is stopped in list order, limited under its own spec and
        // ordered under the plain spec, and the limited query's tag leaves both maps.
        holder.visit(new Path(), point, null);
        assertEquals(List.of(listened, limited, listened), stopped);
        assertTrue(tree.queryToTag.isEmpty() && tree.tagToQuery.isEmpty());
    }

    @Test
    public void appIdPreferencesAreClearedOnceOnRestore() {
        Context context = RuntimeEnvironment.getApplication();
        // Mode 0 is MODE_PRIVATE; the entry stands for data restored from an earlier install.
        SharedPreferences preferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
        preferences.edit().putString("restored", "1").commit();
        // The first holder empties the preferences and leaves a marker file in the no-backup
        // directory.
        DynamicHolder holder = new DynamicHolder(context);
        assertTrue(preferences.getAll().isEmpty());
        assertTrue(new File(context.getNoBackupFilesDir(), "com.google.android.gms.appid-no-backup").exists());
        preferences.edit().putString("kept", "1").commit();
        // With the marker present, a second holder leaves new entries alone, so the automatic
        // clear happens once, while clearPreferences still clears on demand.
        new DynamicHolder(context);
        assertEquals(Set.of("kept"), preferences.getAll().keySet());
        holder.clearPreferences();
        assertTrue(preferences.getAll().isEmpty());
    }

    @Test
    public void portFollowsScheme() {
        // HTTPS gives 443 and HTTP gives 80, the standard ports.
        assertEquals(443, new DynamicHolder(new endpoint.ServerEndpoint(endpoint.Scheme.HTTPS)).getPort());
        assertEquals(80, new DynamicHolder(new endpoint.ServerEndpoint(endpoint.Scheme.HTTP)).getPort());
    }

    @Test
    public void registryKeepsWhatGoesInThroughTheHolder() {
        sync.RegistryHolder registry = new sync.RegistryHolder();
        // The holder forwards every registry call to the wrapped RegistryHolder, so results can be
        // read from either one.
        DynamicHolder holder = new DynamicHolder(registry);
        entries.EntryData first = new entries.EntryData(), second = new entries.EntryData(), sink = new entries.EntryData();
        holder.addEntry(1, first);
        holder.addEntry(1, second);
        holder.addSink(1, sink);
        // Entries at one index keep insertion order, and the holder returns the same bucket the
        // registry holds.
        assertEquals(List.of(first, second), holder.getBucket(1).entries);
        assertEquals(List.of(sink), registry.getBucket(1).sinks);
        targets.Target target = new targets.Target();
        holder.addTarget(target);
        assertEquals(Set.of(target), registry.targets);
        holder.removeTarget(target);
        sync.RegistryObserver observer = new sync.RegistryObserver() { };
        holder.registerObserver(observer);
        // After the removal the target set is empty again, while the observer list keeps the one
        // observer.
        assertEquals(List.of(Set.of(), List.of(observer)), List.of(registry.targets, registry.observers));
    }

    @Test
    public void protobufFieldsUseTheWireFormat() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        u_2 output = new u_2(bytes);
        DynamicHolder holder = new DynamicHolder(output);
        // Each write appends its bytes in call order, so the expected hex is the writes' encodings
        // joined in that order.
        holder.writeInt32(1, 150);
        holder.writeSInt32(1, -1);
        holder.writeSInt64(2, -2);
        holder.writeFixed32(3, 1);
        holder.writeBool(4, true);
        holder.writeBytes(5, ByteString.copyFrom(new byte[] {7}));
        holder.writeFloat(6, 1f);
        // The schema casts its writer back to DynamicHolder and writes through it, so the message
        // and group bodies come from the same holder.
        v1_2 schema = (message, writer) -> ((DynamicHolder) writer).writeInt32(1, 150);
        holder.writeMessage(2, schema, Empty.getDefaultInstance());
        holder.writeGroup(3, schema, Empty.getDefaultInstance());
        output.flush();
        assertEquals("089601" + "0801" + "1003" + "1d01000000" + "2001" + "2a0107" + "350000803f"
                + "1203089601" + "1b0896011c", HexFormat.of().formatHex(bytes.toByteArray()));
        // A null output is refused with NullPointerException.
        assertThrows(NullPointerException.class, () -> new DynamicHolder((u_2) null));
    }

    @Test
    public void schedulerConfigHasEachPrioritysValues() {
        // The provider returns this one clock, which the config must hold by identity.
        time.Clock clock = new time.Clock() { };
        provider.ValueProvider clockProvider = () -> clock;
        scheduler.SchedulerConfig config = (scheduler.SchedulerConfig) new DynamicHolder(clockProvider, 0).get();
        assertSame(clock, config.clock);
        // Indexed by ordinal in the order DEFAULT, VERY_LOW, HIGHEST, so reordering the enum
        // breaks this table.
        long[] delays = {30000, 86400000, 1000};
        for (priority.Priority each : priority.Priority.values()) {
            d1_2.Value value = (d1_2.Value) config.values.get(each);
            // Every priority shares the same max delay, and only VERY_LOW carries DEVICE_IDLE.
            assertEquals(List.of(delays[each.ordinal()], 86400000L), List.of(value.delay, value.maxDelay));
            assertEquals(each == priority.Priority.VERY_LOW ? Set.of(scheduler.Flag.DEVICE_IDLE) : Set.of(), value.flags);
        }
    }

    @Test
    public void telemetryCallSendsTheDataWithCodeOne() {
        telemetry.TelemetryClient client = new telemetry.TelemetryClient();
        TaskCompletionSource source = new TaskCompletionSource();
        // accept hands the client and the source to the holder, which must complete the source
        // with a null result and make one call on the service.
        new DynamicHolder(new v_2(5, "data"), 0).accept(client, source);
        assertNull(source.getTask().getResult());
        assertEquals(1, client.service.code);
        Parcel parcel = client.service.parcel;
        // The parcel is rewound before reading, and the interface token comes first and must
        // match; then come the int 1 and the values 5 and data.
        parcel.setDataPosition(0);
        parcel.enforceInterface("telemetry.ITelemetryService");
        assertEquals(List.of(1, 5, "data"), List.of(parcel.readInt(), parcel.readInt(), parcel.readString()));
    }

    @Test
    public void connectionReportConnectsOrTellsTheListener() {
        telemetry.TelemetryClient client = new telemetry.TelemetryClient();
        // The scope is added before the report, so a connected status can be seen copying it into
        // connectedScopes.
        client.scopes.add("profile");
        DynamicHolder holder = new DynamicHolder((Object) client, 0);
        // Status 0 connects the client with its scopes, while a non-zero status such as 8 goes to
        // the failure holder instead.
        holder.f(new ConnectionStatus(0));
        assertEquals(Set.of("profile"), client.connectedScopes);
        List<ConnectionStatus> failures = new ArrayList<>();
        // The failure holder wraps a p_2 made from the list's add, so each reported status is
        // collected.
        client.failureHolder = new DynamicHolder((Object) (p_2) failures::add, 0);
        ConnectionStatus failed = new ConnectionStatus(8);
        holder.f(failed);
        assertEquals(List.of(failed), failures);
    }

    @Test
    public void linkingContinuationCarriesThePendingCredential() {
        // Mode 9 with a continuation returns a successful sign-in rebuilt with the pending
        // credential in place of the null one.
        DynamicHolder holder = new DynamicHolder(new LinkingContinuation("credential"), 9);
        SignInResultImpl signIn = (SignInResultImpl) result(holder.then(Tasks.forResult(new SignInResultImpl("user", "info", null))));
        assertEquals(List.of("user", "info", "credential"), List.of(signIn.user, signIn.extraInfo, signIn.credential));
        FirebaseAuthUserCollisionException collision = new FirebaseAuthUserCollisionException("taken");
        // A collision failure is passed on as the same exception object, which must then carry the
        // credential.
        assertSame(collision, failure(holder.then(Tasks.forException(collision))));
        assertEquals("credential", collision.b);
        Task task = Tasks.forResult("unchanged");
        // With a null pending credential the holder returns the very task it was given.
        assertSame(task, new DynamicHolder(new LinkingContinuation(null), 9).then(task));
    }

    @Test
    public void recaptchaUriGetsTheAppCheckToken() {
        // Mode 10 with a URI sets the fragment to fac=<token>, even when the token result also
        // carries an exception; a failed task gives the URI unchanged.
        DynamicHolder holder = new DynamicHolder(Uri.parse("https://example.test/page"), 10);
        Task token = Tasks.forResult(new appcheck.TokenResult("placeholder", new Exception("no token")));
        assertEquals("fac=placeholder", ((Uri) holder.then(token)).getFragment());
        assertEquals("https://example.test/page", holder.then(Tasks.forException(new Exception("down"))).toString());
    }

    @Test
    public void recaptchaActionRunsOrIgnoresAConfigFailure() {
        // A holder built from an action runs it on the client from the task; a zzbu failure
        // becomes an empty token, and any other failure is passed on as the same exception.
        DynamicHolder holder = new DynamicHolder(new RecaptchaAction("login"));
        assertEquals("token-login", result(holder.then(Tasks.forResult(new RecaptchaTasksClient()))));
        assertEquals("", result(holder.then(Tasks.forException(new zzbu("no config")))));
        Exception other = new Exception("other");
        assertSame(other, failure(holder.then(Tasks.forException(other))));
    }

    @Test
    public void totpResponseBecomesSecretInfo() {
        FirebaseAuth auth = new FirebaseAuth("app");
        DynamicHolder holder = new DynamicHolder(auth, 0);
        // The response's constructor order differs from the info's, so the expected list follows
        // the info's field order: KEY, SHA1, 6, 30, 99.
        TotpSecretInfo info = (TotpSecretInfo) result(holder.then(Tasks.forResult(new zzaip("session", 30, 6, 99L, "SHA1", "KEY"))));
        assertEquals(List.of("KEY", "SHA1", 6, 30, 99L, "session", auth), List.of(info.secretKey, info.hashAlgorithm,
                info.codeLength, info.codeIntervalSeconds, info.enrollmentCompletionDeadline, info.sessionInfo, info.auth));
        // An empty response is refused with IllegalArgumentException, thrown by then itself rather
        // than through the returned task.
        assertThrows(IllegalArgumentException.class, () -> holder.then(Tasks.forResult(new zzaij())));
        Exception failed = new Exception("failed");
        assertSame(failed, failure(holder.then(Tasks.forException(failed))));
    }

    @Test
    public void providerBuilderRefusesFacebookAndEmptyIds() {
        FirebaseAuth auth = new FirebaseAuth("app");
        // google.com keeps the id and the auth, while facebook.com and an empty id are refused
        // with IllegalArgumentException.
        d1_2 builder = DynamicHolder.newProviderBuilder("google.com", auth);
        assertEquals(List.of("google.com", auth), List.of(builder.a, builder.b));
        assertThrows(IllegalArgumentException.class, () -> DynamicHolder.newProviderBuilder("facebook.com", auth));
        assertThrows(IllegalArgumentException.class, () -> DynamicHolder.newProviderBuilder("", auth));
    }

    @Test
    public void flushHandsChangesOnUntilSyncIsDisabled() {
        // Runnable::run as the executor runs each task at once on the calling thread, so every
        // flush is done before the next line.
        d1_2 owner = new d1_2((Executor) Runnable::run);
        DynamicHolder holder = new DynamicHolder(owner, 0);
        owner.M();
        sync.SyncWorker worker = (sync.SyncWorker) owner.c;
        List<Object> sent = new ArrayList<>();
        worker.sink = sent::add;
        worker.pending.add("first");
        // While sync is enabled, the flush hands first to the sink and empties the queue; after
        // disableSync, second stays pending.
        holder.scheduleFlush();
        holder.disableSync();
        worker.pending.add("second");
        holder.scheduleFlush();
        assertEquals(List.of(List.of("first"), List.of("second")), List.of(sent, worker.pending));
        // Once the worker is closed, scheduleFlush throws IllegalStateException.
        worker.close();
        assertThrows(IllegalStateException.class, holder::scheduleFlush);
    }

    /**
     * A record, so the encoder reads source and code through accessors; code is boxed so that it
     * can be null.
     */
    record Request(String source, Integer code) { }

    @Test
    public void logBatchIsWrittenAsJson() throws Exception {
        encoding.JsonEncoderConfig config = new encoding.JsonEncoderConfig();
        config.ignoreNullValues = true;
        // Encoders are keyed by exact class: the batch writes its list under logRequest, and each
        // Request writes two fields.
        config.objectEncoders.put(batch.LogBatch.class, (value, context) -> context.add("logRequest", ((batch.LogBatch) value).logRequests));
        config.objectEncoders.put(Request.class, (value, context) -> {
            context.add("source", ((Request) value).source());
            context.add("code", ((Request) value).code());
        });
        // The fallback writes a bare string, here for the char 'x', which matches no encoder.
        config.fallbackEncoder = (value, context) -> context.add("other:" + value);
        StringWriter out = new StringWriter();
        // The test never flushes the BufferedWriter itself, so encode must flush through to out
        // for the assertion to see any text.
        new DynamicHolder(config, 0).encode(new batch.LogBatch(List.of(new Request("a", 1), new Request("b", null), 'x')),
                new BufferedWriter(out));
        // The null code is dropped because ignoreNullValues is on.
        assertEquals("{\"logRequest\":[{\"source\":\"a\",\"code\":1},{\"source\":\"b\"},\"other:x\"]}", out.toString());
    }

    @Test
    public void firstExceptionCompletesTheFuture() throws Exception {
        futures.SettableFuture future = new futures.SettableFuture();
        DynamicHolder holder = new DynamicHolder(future, 0);
        Exception first = new Exception("first");
        // Only the first exception is kept; the second finds the value already set and is ignored.
        holder.setException(first);
        holder.setException(new Exception("second"));
        // get() throws ExecutionException whose cause is the stored first exception.
        assertSame(first, assertThrows(ExecutionException.class, future::get).getCause());
    }
}
