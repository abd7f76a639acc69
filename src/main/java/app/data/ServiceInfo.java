/*
 * Record pairing an int count with one ServiceSettings object.
 */
package app.data;

public interface ServiceInfo extends Record {
    int getCount();

    ServiceSettings getSettings();
}
