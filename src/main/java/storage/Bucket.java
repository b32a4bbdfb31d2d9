/*
 * Both lists keep insertion order and accept the same entry twice.
 */
package storage;

import entries.EntryData;

import java.util.ArrayList;
import java.util.List;

/**
 * The entries and the sinks added at one index.
 */
public final class Bucket {

    public final List<EntryData> entries = new ArrayList<>();

    public final List<EntryData> sinks = new ArrayList<>();
}
