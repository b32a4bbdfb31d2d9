// Stand-in for Play services' remote call: runs on a client and completes a task source.
package com.google.android.gms.common.api.internal;

public interface s_2 {

    void accept(Object client, Object completionSource);
}
