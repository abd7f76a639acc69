package app.api;

import androidx.annotation.NonNull;
import app.json.JsonObject;

public final class Sentinel {
    Sentinel() {
    }

    @Override
    @NonNull
    public Object clone() {
        return this;
    }

    @Override
    public boolean equals(Object other) {
        if (other == null) {
            return true;
        }
        return other instanceof Sentinel && other == this;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    @NonNull
    public String toString() {
        return JsonObject.placeholderA;
    }
}
