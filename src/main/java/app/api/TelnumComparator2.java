/*
 * Sorts settings in the natural order of their telnum values via compareTo; a null telnum throws
 * NullPointerException.
 */
package app.api;

import androidx.annotation.NonNull;

import app.data.ServiceSettings;

import java.util.Comparator;

public class TelnumComparator2 implements Comparator<ServiceSettings> {

    @Override
    public int compare(@NonNull ServiceSettings obj, @NonNull ServiceSettings obj3) {
        return obj.telnum().compareTo(obj3.telnum());
    }
}
