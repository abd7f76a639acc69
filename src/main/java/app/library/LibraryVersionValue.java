/*
 * Immutable LibraryVersion implementation that rejects null fields at construction, then bases
 * equality, hashing and text form on both strings.
 */
package app.library;

import bto.rf.g;

final class LibraryVersionValue extends LibraryVersion {
    private final String libraryName;
    private final String version;

    LibraryVersionValue(String libraryName, String version) {
        // The name is checked first, so when both are null the message names libraryName.
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        }
        this.libraryName = libraryName;
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    @g
    @Override
    public String getLibraryName() {
        return libraryName;
    }

    @g
    @Override
    public String getVersion() {
        return version;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any LibraryVersion subtype and compares through its getters rather than its
        // fields.
        if (o instanceof LibraryVersion) {
            LibraryVersion that = (LibraryVersion) o;
            return libraryName.equals(that.getLibraryName())
                    && version.equals(that.getVersion());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        // Each step multiplies by 1000003 and XORs in a field hash; int overflow simply wraps.
        h$ *= 1000003;
        h$ ^= libraryName.hashCode();
        h$ *= 1000003;
        h$ ^= version.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        // For example, name core and version 1.0 yield LibraryVersion{libraryName=core,
        // version=1.0}.
        return "LibraryVersion{"
                + "libraryName=" + libraryName + ", "
                + "version=" + version
                + "}";
    }
}
