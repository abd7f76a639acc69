/*
 * Orders ServiceSettings by the natural compareTo of their telnum values; a null telnum on the
 * left side throws NullPointerException.
 */
package app.api;

import app.data.ServiceSettings;
import androidx.annotation.NonNull;

import java.util.Comparator;

public class TelnumComparator implements Comparator<ServiceSettings> {
    @Override
    public int compare(@NonNull ServiceSettings o1, @NonNull ServiceSettings o2) {
        return o1.telnum().compareTo(o2.telnum());
    }
}
