/*
 * Named file item identified by sequence number and AdType.
 */
package app.data;

import app.client.api.AdType;

public interface FileItem extends Record {
    String name();

    long seqno();

    AdType type();
}
