/*
 * One menu entry with an ActionType and forwarding, name and visualArs strings.
 */
package app.data;

import app.client.api.ActionType;

public interface MenuItem2 extends Record {
    ActionType actionType();

    String fwdPhoneNo();

    String menuName();

    String visualArsMent();

    String visualArsUrl();
}
