// Stand-in for a Play services client: Play services is not here, so connecting records the scopes.
package com.google.android.gms.common.internal;

import java.util.HashSet;
import java.util.Set;

public abstract class f_2 {

    public final Set<Object> scopes = new HashSet<>();

    /** The scopes it was connected with; null until connected. */
    public Set<Object> connectedScopes;

    /** The holder told of a failed connection, if any. */
    public Object failureHolder;

    public abstract Object getService();

    public Set<Object> getScopes() {
        return scopes;
    }

    /**
     * Only records the scopes, unlike Play services' client, which requests the remote service
     * here.
     */
    public void getRemoteService(Object accountAccessor, Set<Object> scopes) {
        connectedScopes = scopes;
    }

    public static Object zzc(f_2 client) {
        return client.failureHolder;
    }
}
