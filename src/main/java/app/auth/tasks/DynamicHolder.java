/*
 * Wraps one delegate object whose type depends on the constructor used, and implements many
 * unrelated interfaces by casting that delegate to whatever the called method expects: scheduler
 * config building, protobuf field writing, Firebase Auth task continuations, sync-tree listen
 * teardown, child-change merging, preference reset and more. Calling a method on a holder built
 * around a different delegate type fails with ClassCastException. The mode field, set by every
 * constructor, is read only by then and toString to choose a branch. The protobuf writers depend
 * on the output-taking constructor linking that output back to this holder, so nested groups write
 * through these same methods.
 */
package app.auth.tasks;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.util.Log;
import android.view.Window;

import androidx.lifecycle.d1_2;

import batch.LogBatch;

import com.google.android.gms.common.api.internal.p_2;
import com.google.android.gms.common.api.internal.s_2;
import com.google.android.gms.common.api.internal.u0_2;
import com.google.android.gms.common.internal.v_2;
import com.google.android.gms.internal.base.zaa;
import com.google.android.gms.internal.base.zac;
import com.google.android.gms.internal.firebase_auth_api.zzagd;
import com.google.android.gms.internal.firebase_auth_api.zzaij;
import com.google.android.gms.internal.firebase_auth_api.zzaip;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthUserCollisionException;
import com.google.firebase.auth.internal.RecaptchaActivity;
import com.google.firebase.auth.internal.zzbu;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.WireFormat;
import com.google.protobuf.u_2;
import com.google.protobuf.v1_2;

import authimpl.RecaptchaState;
import authimpl.SignInResultImpl;
import authimpl.TotpSecretInfo;

import sync.EnumNames;
import sync.RegistryHolder;
import sync.RegistryObserver;
import sync.SyncWorker;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import core.ListenProvider;
import core.SyncPoint;
import core.SyncTree;

import registry.TargetRegistry;

import insets.WindowControllerApi30;

import entries.EntryData;

import net.PortProvider;

public final class DynamicHolder implements inject.Factory,
        PortProvider,
        TargetRegistry,
        component.Component,
        com.google.android.gms.common.internal.d_2,
        s_2, com.google.android.gms.common.internal.c_2, Continuation, util.TreeVisitor  {

    /**
     * The wrapped object; its runtime type must match the cast in whichever method is called.
     */
    public Object delegate;

    /**
     * Chooses the branch in then and toString: 9, 10 and 11 pick the linking, App Check URI and
     * reCAPTCHA continuations, 23 the Field's toString, and any other value the TOTP path in then.
     */
    public int mode;

    /**
     * Delegates to the int constructor with mode 20, so delegate becomes EmptyValue.INSTANCE; the
     * argument is not stored.
     */
    public DynamicHolder(Object object) {
        this(20);
    }

    public DynamicHolder(Bundle bundle) {
        this.mode = 8;
        delegate = bundle;
    }

    public DynamicHolder(Bundle bundle, int i) {
        this(bundle);
    }

    /**
     * Picks a window controller by API level: R and above, O up to R, and the base controller
     * below O.
     */
    public DynamicHolder(Window window) {
        this.mode = 2;
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= Build.VERSION_CODES.R) {
            delegate = new WindowControllerApi30(window);
        } else if (sdk >= Build.VERSION_CODES.O) {
            delegate = new insets.WindowControllerApi26(window);
        } else {
            delegate = new insets.WindowControllerBase(window);
        }
    }

    public DynamicHolder() {
        this.mode = 1;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            delegate = new insets.InsetsBuilderApi30();
        } else {
            delegate = new insets.InsetsBuilderBase();
        }
    }

    public DynamicHolder(Object delegate, int mode) {
        this.mode = mode;
        this.delegate = delegate;
    }

    /**
     * Mode 15 gets an empty HashMap for trackChange, mode 20 gets EmptyValue.INSTANCE, and any
     * other mode the default dispatcher that newSettings reads.
     */
    public DynamicHolder(int mode) {
        this.mode = mode;
        if (mode != 15) {
            if (mode != 20) {
                delegate = dispatch.Dispatchers.DEFAULT;
            } else {
                delegate = values.EmptyValue.INSTANCE;
            }
        } else {
            delegate = new HashMap();
        }
    }

    /**
     * delegate must be assigned before ensureNoBackupMarker runs, because that method reads and
     * may clear these preferences.
     */
    public DynamicHolder(Context context) {
        this.mode = 22;
        delegate = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
        ensureNoBackupMarker(context);
    }

    /**
     * Mode 25 marks a server-endpoint holder; getPort reads the scheme from it.
     */
    public DynamicHolder(endpoint.ServerEndpoint serverEndpoint) {
        this((Object) serverEndpoint, 25);
    }

    /**
     * Registry operations forward to the RegistryHolder delegate, calling registry() again on
     * every call.
     */
    @Override
    public void addEntry(int index, EntryData entry) {
        ((RegistryHolder) delegate).registry().addEntry(index, entry);
    }

    @Override
    public void addTarget(targets.Target target) {
        ((RegistryHolder) delegate).registry().addTarget(target);
    }

    @Override
    public int getPort() {
        endpoint.ServerEndpoint serverEndpoint = (endpoint.ServerEndpoint) delegate;
        // Ordinal 0 maps to 443 and ordinal 1 to 80; any other scheme ordinal raises an
        // AssertionError naming the scheme.
        int ordinal = serverEndpoint.scheme.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                return 80;
            }
            throw new AssertionError(EnumNames.nameOf(serverEndpoint.scheme).concat(" not handled"));
        }
        return 443;
    }

    @Override
    public void removeTarget(targets.Target target) {
        ((RegistryHolder) delegate).registry().removeTarget(target);
    }

    /**
     * Sets output.f back to this holder so the schema callback in writeGroup writes through these
     * methods; a null output throws NullPointerException before delegate is assigned.
     */
    public DynamicHolder(u_2 output) {
        this.mode = 24;
        if (output != null) {
            delegate = output;
            output.f = this;
            return;
        }
        throw new NullPointerException("output");
    }

    public DynamicHolder(ClassLoader classLoader) {
        this.mode = 3;
        this.delegate = classLoader;
    }

    public DynamicHolder(RegistryHolder holder) {
        this(holder, 18);
    }

    // Builds the scheduler configuration with per-priority delays
    @Override
    public Object get() {
        // The empty set is the flag set for DEFAULT and HIGHEST; only VERY_LOW gets a flag.
        Set<scheduler.Flag> set = Collections.EMPTY_SET;
        // The clock is taken from the ValueProvider delegate once per call.
        time.Clock clock = (time.Clock) ((provider.ValueProvider) this.delegate).get();
        scheduling.ConfigBuilder builder = new scheduling.ConfigBuilder(10);
        priority.Priority defaultPriority = priority.Priority.DEFAULT;
        // Each priority gets a fresh d1_2(3): DEFAULT with b 30000, HIGHEST with b 1000, VERY_LOW
        // with b 86400000; c is 86400000 for all three.
        d1_2 g = new d1_2(3);
        if (set != null) {
            g.d = set;
            g.b = 30000L;
            g.c = 86400000L;
            ((Map) builder.values).put(defaultPriority, g.G());
            priority.Priority highestPriority = priority.Priority.HIGHEST;
            g = new d1_2(3);
            if (set != null) {
                g.d = set;
                g.b = 1000L;
                g.c = 86400000L;
                ((Map) builder.values).put(highestPriority, g.G());
                priority.Priority veryLowPriority = priority.Priority.VERY_LOW;
                g = new d1_2(3);
                if (set != null) {
                    g.d = set;
                    g.b = 86400000L;
                    g.c = 86400000L;
                    // DEVICE_IDLE replaces the empty set for VERY_LOW only.
                    scheduler.Flag[] flags = {scheduler.Flag.DEVICE_IDLE};
                    HashSet hashSet = new HashSet();
                    Collections.addAll(hashSet, flags);
                    Set<scheduler.Flag> unmodifiableSet = Collections.unmodifiableSet(hashSet);
                    if (unmodifiableSet != null) {
                        g.d = unmodifiableSet;
                        ((Map) builder.values).put(veryLowPriority, g.G());
                        builder.clock = clock;
                        // A null clock is rejected only after all three priorities have been
                        // built.
                        if (clock == null) {
                            throw new NullPointerException("missing required property: clock");
                        }
                        // Every Priority constant needs an entry; with the three put above, this
                        // passes only if Priority has at most three values, otherwise
                        // IllegalStateException.
                        if (((Map) builder.values).keySet().size() >= priority.Priority.values().length) {
                            Map configValues = (Map) builder.values;
                            // The builder gets a new empty map, so later puts on it cannot alter
                            // the map handed to SchedulerConfig.
                            builder.values = new HashMap();
                            return new scheduler.SchedulerConfig((time.Clock) builder.clock, configValues);
                        }
                        throw new IllegalStateException("Not all priorities have been configured");
                    }
                    throw new NullPointerException("Null flags");
                }
                throw new NullPointerException("Null flags");
            }
            throw new NullPointerException("Null flags");
        }
        throw new NullPointerException("Null flags");
    }

    @Override
    public void addSink(int index, EntryData entry) {
        ((RegistryHolder) delegate).registry().addSink(index, entry);
    }

    @Override
    public storage.Bucket getBucket(int index) {
        return ((RegistryHolder) delegate).registry().getBucket(index);
    }

    @Override
    public final void accept(Object client, Object completionSource) {
        // The telemetry delegate is written into a parcel and sent as the first call transaction;
        // the completion source is set to null as soon as zad returns, and no reply is read.
        v_2 telemetryData = (v_2) this.delegate;
        com.google.android.gms.common.internal.f_2 gmsClient = (telemetry.TelemetryClient) client;
        TaskCompletionSource source = (TaskCompletionSource) completionSource;
        zaa service = (telemetry.TelemetryService) gmsClient.getService();
        Parcel parcel = service.zaa();
        zac.zad(parcel, telemetryData);
        service.zad(IBinder.FIRST_CALL_TRANSACTION, parcel);
        source.setResult(null);
    }

    @Override
    public final Object visit(core.Path path, Object value, Object accumulator) {
        SyncPoint syncPoint = (SyncPoint) value;
        // A non-empty path whose sync point has a complete view stops only that view's listen; the
        // root, or a point without a complete view, stops a listen for each of its views.
        if (!path.isEmpty() && syncPoint.hasCompleteView()) {
            view.QuerySpec querySpec = syncPoint.getCompleteView().querySpec;
            ListenProvider listenProvider = ((SyncTree) delegate).listenProvider;
            view.QuerySpec listenSpec = SyncTree.queryForListening(querySpec);
            ((SyncTree) delegate).removeTags(querySpec);
            listenProvider.stopListening(listenSpec);
        } else {
            for (view.QueryView queryView : (ArrayList<view.QueryView>) syncPoint.getViews()) {
                view.QuerySpec querySpec = queryView.querySpec;
                ListenProvider listenProvider = ((SyncTree) delegate).listenProvider;
                view.QuerySpec listenSpec = SyncTree.queryForListening(querySpec);
                ((SyncTree) delegate).removeTags(querySpec);
                listenProvider.stopListening(listenSpec);
            }
        }
        return null;
    }

    /**
     * Synchronized on this, like the read in ensureNoBackupMarker; commit writes before returning.
     */
    public final void clearPreferences() {
        synchronized (this) {
            ((SharedPreferences) this.delegate).edit().clear().commit();
        }
    }

    @Override
    public void registerObserver(RegistryObserver observer) {
        ((RegistryHolder) this.delegate).registry().registerObserver(observer);
    }

    @Override
    public final void f(connection.ConnectionStatus status) {
        // Status code 0 requests the remote service with the client's scopes; any other code is
        // passed to c on the p_2 inside the holder that zzc returns, if zzc returns one.
        if (status.statusCode == 0) {
            com.google.android.gms.common.internal.f_2 client = (com.google.android.gms.common.internal.f_2) this.delegate;
            client.getRemoteService(null, client.getScopes());
            return;
        }
        if (com.google.android.gms.common.internal.f_2.zzc((com.google.android.gms.common.internal.f_2) this.delegate) != null) {
            ((p_2) ((DynamicHolder) com.google.android.gms.common.internal.f_2.zzc((com.google.android.gms.common.internal.f_2) this.delegate)).delegate)
                    .c(status);
        }
    }

    @Override
    public Object then(Task task) {
        switch (this.mode) {
            case 9:
                // With no pending credential, the incoming task is returned unchanged.
                if (((authimpl.LinkingContinuation) this.delegate).pendingCredential != null) {
                    Task linkedTask;
                    if (task.isSuccessful()) {
                        SignInResultImpl signInResult = (SignInResultImpl) task.getResult();
                        // On success the result is rebuilt with the same user and extra info, plus
                        // the pending credential.
                        linkedTask = Tasks.forResult(new SignInResultImpl(signInResult.user, signInResult.extraInfo, ((authimpl.LinkingContinuation) this.delegate).pendingCredential));
                    } else {
                        Exception exception = task.getException();
                        // A collision failure gets the pending credential stored in its field b
                        // before it is passed on; other failures pass on as they are.
                        if (exception instanceof FirebaseAuthUserCollisionException) {
                            ((FirebaseAuthUserCollisionException) exception).b = ((authimpl.LinkingContinuation) this.delegate).pendingCredential;
                        }
                        linkedTask = Tasks.forException(exception);
                    }
                    return linkedTask;
                }
                return task;
            case 10:
                RecaptchaState recaptchaState = RecaptchaActivity.c;
                Uri.Builder uriBuilder = ((Uri) this.delegate).buildUpon();
                if (task.isSuccessful()) {
                    appcheck.TokenResult tokenResult = (appcheck.TokenResult) task.getResult();
                    // A token that carries an error is logged but still used, so the fragment
                    // holds the placeholder token.
                    if (tokenResult.error != null) {
                        Log.w("RecaptchaActivity", "Error getting App Check token; using placeholder token instead. Error: " + tokenResult.error);
                    }
                    // For example, token "abc" gives the fragment "fac=abc".
                    uriBuilder.fragment("fac=" + tokenResult.token);
                } else {
                    // On failure the URI is returned without a fragment, after a warning.
                    text.Strings.warn("Unexpected error getting App Check token: ", task.getException().getMessage(),
                            "RecaptchaActivity");
                }
                return uriBuilder.build();
            case 11:
                if (task.isSuccessful()) {
                    // On success the stored action runs through the client, and that task becomes
                    // the continuation's result.
                    return ((RecaptchaTasksClient) task.getResult()).executeTask((RecaptchaAction) this.delegate);
                }
                Exception exception = task.getException();
                u0_2.i(exception);
                // Only a zzbu failure turns into a successful empty-string result; every other
                // failure propagates.
                if (exception instanceof zzbu) {
                    if (Log.isLoggable("RecaptchaHandler", Log.INFO)) {
                        Log.i("RecaptchaHandler", "Ignoring error related to fetching recaptcha config - ".concat(String.valueOf(exception.getMessage())));
                    }
                    return Tasks.forResult("");
                }
                return Tasks.forException(exception);
            default:
                // In the default branch, a failed task's exception comes back as a failed task.
                if (!task.isSuccessful()) {
                    Exception failure = task.getException();
                    u0_2.i(failure);
                    return Tasks.forException(failure);
                }
                zzaij response = (zzaij) task.getResult();
                // Only a zzaip response yields a TotpSecretInfo, built from its six fields plus
                // the FirebaseAuth delegate; any other zzaij subtype throws
                // IllegalArgumentException naming its class.
                if (response instanceof zzaip) {
                    zzaip totpResponse = (zzaip) response;
                    String secretKey = totpResponse.zzf();
                    u0_2.e(secretKey);
                    String hashAlgorithm = totpResponse.zze();
                    u0_2.e(hashAlgorithm);
                    int codeLength = totpResponse.zzc();
                    int codeIntervalSeconds = totpResponse.zzb();
                    long deadline = totpResponse.zzd();
                    String sessionInfo = totpResponse.zza();
                    u0_2.e(sessionInfo);
                    return Tasks.forResult(new TotpSecretInfo(secretKey, hashAlgorithm, codeLength, codeIntervalSeconds, deadline, sessionInfo, (FirebaseAuth) this.delegate));
                }
                String name = response.getClass().getName();
                throw new IllegalArgumentException(text.Strings.join("Response should be an instance of StartTotpMfaEnrollmentResponse but was ",
                        name, "."));
        }
    }

    @Override
    public final String toString() {
        switch (this.mode) {
            case 23:
                return ((Field) delegate).toString();
            default:
                return super.toString();
        }
    }

    public DynamicHolder(Field field) {
        this.mode = 23;
        // A null field throws here, so mode 23's toString never sees null.
        Objects.requireNonNull(field);
        this.delegate = field;
    }

    /**
     * For example, buildKey("k", "v") returns "k|T|v|*"; a null argument is appended as "null".
     */
    public static String buildKey(String keyFormat, String value) {
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(keyFormat);
        stringBuilder.append("|T|");
        stringBuilder.append(value);
        stringBuilder.append("|*");
        return stringBuilder.toString();
    }

    public static d1_2 newProviderBuilder(String providerId, FirebaseAuth auth) {
        u0_2.e(providerId);
        u0_2.i(auth);
        // facebook.com is refused unless zzagd.zza(auth.a) is true; every other provider id goes
        // straight to the builder.
        if ("facebook.com".equals(providerId) && !zzagd.zza(auth.a)) {
            throw new IllegalArgumentException("Sign in with Facebook is not supported via this method; the Facebook TOS dictate that you must use the Facebook Android SDK for Facebook login.");
        }
        return new d1_2(providerId, auth, 0);
    }

    public final Config newSettings() {
        Config settings = new Config();
        // Needs a Dispatcher delegate, such as the one the int constructor stores for modes other
        // than 15 and 20.
        dispatch.Dispatcher dispatcher = (dispatch.Dispatcher) delegate;
        checks.NullChecks.checkParameter(dispatcher, "<set-?>");
        settings.dispatcher = dispatcher;
        return settings;
    }

    // A marker file in the no-backup dir tells a restored install apart; on restore the stored state is cleared
    public final void ensureNoBackupMarker(Context context) {
        File noBackupFilesDir = compat.ContextHelper.getNoBackupFilesDir(context);
        File markerFile = new File(noBackupFilesDir, "com.google.android.gms.appid-no-backup");
        // An existing marker means the check already ran for this install, so the preferences are
        // not read.
        if (markerFile.exists()) {
            return;
        }
        try {
            // Only the call that actually creates the marker looks at the preferences; on a fresh
            // install they are empty, so they are cleared only when something is stored.
            if (markerFile.createNewFile()) {
                boolean isEmpty;
                synchronized (this) {
                    isEmpty = ((SharedPreferences) delegate).getAll().isEmpty();
                }
                if (!isEmpty) {
                    Log.i("FirebaseMessaging", "App restored, clearing state");
                    clearPreferences();
                }
            }
        } catch (IOException ioException) {
            // If the marker cannot be created, the failure is logged at debug level only and the
            // preferences are kept.
            if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + String.valueOf(ioException.getMessage()));
            }
        }
    }

    public final void scheduleFlush() {
        d1_2 owner = (d1_2) delegate;
        // The owner's lock covers M, the open check and the submission together; the SyncTask
        // itself runs later on the worker's executor.
        synchronized (owner) {
            owner.M();
            SyncWorker worker = (SyncWorker) owner.c;
            worker.checkOpen();
            worker.executor.execute(new sync.SyncTask(worker, 0));
        }
    }

    public final void disableSync() {
        d1_2 owner = (d1_2) delegate;
        // Same lock as scheduleFlush, so disabling cannot interleave with a submission.
        synchronized (owner) {
            owner.M();
            ((SyncWorker) owner.c).setEnabled(false);
        }
    }

    public final void encode(LogBatch logBatch, BufferedWriter writer) throws IOException {
        encoding.JsonEncoderConfig config = (encoding.JsonEncoderConfig) this.delegate;
        encoding.JsonEncoderContext encoderContext = new encoding.JsonEncoderContext(writer, config.objectEncoders,
                config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
        encoderContext.add(logBatch);
        // The context is closed before the writer is flushed, so everything it wrote reaches the
        // writer's target.
        encoderContext.close();
        encoderContext.writer.flush();
    }

    public final void setException(Exception exception) {
        futures.SettableFuture future = (futures.SettableFuture) this.delegate;
        futurebase.Failure failure = new futurebase.Failure(exception);
        // Completes only if the future has no value yet; a future that is already complete keeps
        // its first outcome, and this exception is dropped.
        if (futurebase.BaseFuture.atomicHelper.casValue(future, null, failure)) {
            futurebase.BaseFuture.complete(future);
        }
    }

    public final void trackChange(view.Change change) {
        view.EventType added = view.EventType.CHILD_ADDED;
        view.EventType removed = view.EventType.CHILD_REMOVED;
        view.EventType changed = view.EventType.CHILD_CHANGED;
        view.EventType type = change.eventType;
        // Value or other non-child event types throw here.
        util.Checks.checkState("Only child changes supported for tracking", type == added || type == changed || type == removed);
        snapshot.ChildKey childKey = change.childKey;
        // Priority keys are rejected.
        util.Checks.check(!childKey.isPriorityKey());
        // A key seen for the first time stores the change as given; a repeated key is merged with
        // the stored change.
        if (((Map) this.delegate).containsKey(childKey)) {
            view.Change previous = (view.Change) ((Map) this.delegate).get(childKey);
            view.EventType previousType = previous.eventType;
            snapshot.IndexedNode node = change.node;
            // Added after removed becomes one changed event whose old node is the removed node;
            // removed after added cancels out, and the key is dropped.
            if (type == added && previousType == removed) {
                ((Map) this.delegate).put(childKey, new view.Change(changed, node, childKey, null, previous.node));
            } else if (type == removed && previousType == added) {
                ((Map) this.delegate).remove(childKey);
            } else {
                // previous.oldNode keeps the value from before the first change, so the merged
                // event still reports it.
                snapshot.IndexedNode oldNode = previous.oldNode;
                // Changed then removed becomes a removal of that original node; added then changed
                // stays added, with the newest node.
                if (type == removed && previousType == changed) {
                    ((Map) this.delegate).put(childKey, new view.Change(removed, oldNode, childKey, null, null));
                } else if (type == changed && previousType == added) {
                    ((Map) this.delegate).put(childKey, new view.Change(added, node, childKey, null, null));
                } else {
                    // Changed twice keeps the newest node and the first old node; any other pair,
                    // for example added after added, throws IllegalStateException.
                    if (type != changed || previousType != changed) {
                        throw new IllegalStateException("Illegal combination of changes: " + change + " occurred after "
                                + previous);
                    }
                    ((Map) this.delegate).put(childKey, new view.Change(changed, node, childKey, null, oldNode));
                }
            }
        } else {
            ((Map) this.delegate).put(childKey, change);
        }
    }

    public final void writeGroup(int fieldNumber, v1_2 schema, Object value) throws IOException {
        u_2 output = (u_2) this.delegate;
        MessageLite message = (MessageLite) value;
        // The start and end tags carry the same field number and enclose the nested message.
        output.a0(fieldNumber, WireFormat.WIRETYPE_START_GROUP);
        // output.f was set to this holder in the DynamicHolder(u_2) constructor, so the schema writes
        // through these methods.
        schema.a(message, output.f);
        output.a0(fieldNumber, WireFormat.WIRETYPE_END_GROUP);
    }

    /**
     * Goes through U, the same call writeEnum uses.
     */
    public final void writeInt32(int fieldNumber, int value) throws IOException {
        ((u_2) delegate).U(fieldNumber, value);
    }

    /**
     * Goes through d0, as do writeInt64 and writeSInt64.
     */
    public final void writeUInt64(int fieldNumber, long value) throws IOException {
        ((u_2) delegate).d0(fieldNumber, value);
    }

    public final void writeMessage(int fieldNumber, v1_2 schema, Object value) throws IOException {
        ((u_2) delegate).W(fieldNumber, (MessageLite) value, schema);
    }

    public final void writeFixed32(int fieldNumber, int value) throws IOException {
        ((u_2) delegate).Q(fieldNumber, value);
    }

    public final void writeFixed64(int fieldNumber, long value) throws IOException {
        ((u_2) delegate).S(fieldNumber, value);
    }

    // ZigZag encoding
    public final void writeSInt32(int fieldNumber, int value) throws IOException {
        ((u_2) delegate).b0(fieldNumber, value >> 31 ^ value << 1);
    }

    // ZigZag encoding
    public final void writeSInt64(int fieldNumber, long value) throws IOException {
        ((u_2) delegate).d0(fieldNumber, value >> 63 ^ value << 1);
    }

    /**
     * Goes through b0 like writeSInt32, but without the ZigZag step; for comparison, writeSInt32
     * of -1 sends (-1>>31)^(-1<<1) = 1, and of 1 sends 2.
     */
    public final void writeUInt32(int fieldNumber, int value) throws IOException {
        ((u_2) delegate).b0(fieldNumber, value);
    }

    public final void writeInt64(int fieldNumber, long value) throws IOException {
        ((u_2) delegate).d0(fieldNumber, value);
    }

    public final void writeBool(int fieldNumber, boolean value) throws IOException {
        ((u_2) delegate).M(fieldNumber, value);
    }

    public final void writeBytes(int fieldNumber, ByteString value) throws IOException {
        ((u_2) delegate).O(fieldNumber, value);
    }

    /**
     * Raw bits keep NaN payloads, and the 64-bit pattern goes through S, the same call
     * writeFixed64 uses.
     */
    public final void writeDouble(int fieldNumber, double value) throws IOException {
        u_2 output = (u_2) this.delegate;
        output.S(fieldNumber, Double.doubleToRawLongBits(value));
    }

    public final void writeEnum(int fieldNumber, int value) throws IOException {
        ((u_2) delegate).U(fieldNumber, value);
    }

    /**
     * Signed fixed widths use the same calls as the unsigned ones, Q and S, because these
     * encodings depend only on the bit pattern.
     */
    public final void writeSFixed32(int fieldNumber, int value) throws IOException {
        ((u_2) delegate).Q(fieldNumber, value);
    }

    public final void writeSFixed64(int fieldNumber, long value) throws IOException {
        ((u_2) delegate).S(fieldNumber, value);
    }

    /**
     * Raw float bits go through Q, the same call writeFixed32 uses.
     */
    public final void writeFloat(int fieldNumber, float value) throws IOException {
        u_2 output = (u_2) this.delegate;
        output.Q(fieldNumber, Float.floatToRawIntBits(value));
    }

    /**
     * Mode 11 sends then into the reCAPTCHA branch, which executes this action.
     */
    public DynamicHolder(RecaptchaAction recaptchaAction) {
        this.mode = 11;
        this.delegate = recaptchaAction;
    }
}
