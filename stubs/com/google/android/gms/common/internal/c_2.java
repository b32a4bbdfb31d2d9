// Stand-in for Play services' connection report callback.
package com.google.android.gms.common.internal;

public interface c_2 {

    void f(connection.ConnectionStatus status);
}
