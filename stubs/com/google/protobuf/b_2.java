// Stand-in for protobuf's message base.
package com.google.protobuf;

public abstract class b_2 {
}
