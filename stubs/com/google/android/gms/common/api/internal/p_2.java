// Stand-in for Play services' connection failure listener.
package com.google.android.gms.common.api.internal;

public interface p_2 {

    void c(connection.ConnectionStatus status);
}
