/*
 * Single record of a path with sequence number and AdType.
 */
package app.data;

import app.client.api.AdType;

public interface PathList extends Record {
    String path();

    long seqno();

    AdType type();
}
