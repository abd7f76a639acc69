/*
 * Text paired with a ModeCode, with a typed equals overload.
 */
package app.data;

import app.client.api.ModeCode;

public interface TextMode extends Record {
    boolean equals(TextMode other);

    ModeCode mode();

    String text();
}
