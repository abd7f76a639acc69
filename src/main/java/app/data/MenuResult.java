/*
 * ActionCode values for busy and no-answer cases plus an int time.
 */
package app.data;

import app.client.api.ActionCode;

public interface MenuResult extends Record {
    ActionCode busy();

    ActionCode noanswer();

    int time();
}
