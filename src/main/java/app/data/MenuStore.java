package app.data;

import app.client.api.ActionType;
import app.client.api.ResultCode;

import bto.h.o0;

/**
 * SLOT_LIMIT is implicitly public static final. Slots are addressed by int in get, set and remove.
 */
public interface MenuStore {
    int SLOT_LIMIT = 3;

    @o0
    ResultCode add(@o0 String actionId, @o0 ActionType actionType,
                   String fwdPhoneNo, String menuName, String visualArsMent);

    void clear();

    MenuItem2 get(int slot);

    @o0 ResultCode remove(int slot);

    @o0
    ResultCode set(int slot, @o0 String actionId, @o0 ActionType actionType,
                   String fwdPhoneNo, String menuName, String visualArsMent);

    int size();
}
