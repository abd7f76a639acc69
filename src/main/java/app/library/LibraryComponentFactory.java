package app.library;

import android.content.Context;

import bto.gb.g;
import bto.gb.i;
import bto.gb.w;

public class LibraryComponentFactory {
    private LibraryComponentFactory() {
    }

    /**
     * The value is created right away, so null arguments throw here rather than later.
     */
    public static g<?> versionComponent(String libraryName, String version) {
        return g.p(LibraryVersion.create(libraryName, version), LibraryVersion.class);
    }

    /**
     * The resolver runs only when createVersion runs, using the Context taken from the container.
     * A null result throws at that point.
     */
    public static g<?> contextComponent(String libraryName, VersionResolver<Context> resolver) {
        return g.r(LibraryVersion.class).b(w.m(Context.class))
                .f(container -> createVersion(libraryName, resolver, container)).d();
    }

    private static LibraryVersion createVersion(String libraryName, VersionResolver resolver, i container) {
        return LibraryVersion.create(libraryName,
                resolver.resolve((Context) container.a(Context.class)));
    }

    /**
     * The returned string becomes the version and must not be null.
     */
    public interface VersionResolver<T> {
        String resolve(T t);
    }
}
