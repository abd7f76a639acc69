/*
 * Value type for one library name and version; create always builds the LibraryVersionValue
 * implementation.
 */
package app.library;

import bto.rf.g;

import com.google.auto.value.AutoValue;

@AutoValue
abstract class LibraryVersion {
    static LibraryVersion create(String libraryName, String version) {
        return new LibraryVersionValue(libraryName, version);
    }

    @g
    public abstract String getLibraryName();

    @g
    public abstract String getVersion();
}
