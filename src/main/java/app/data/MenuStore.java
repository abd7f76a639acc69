/*
 * Slot-indexed store of MenuItem2 entries whose add, set and remove calls each report a
 * ResultCode.
 */
package app.data;

import app.client.api.ActionType;
import app.client.api.ResultCode;

import androidx.annotation.NonNull;

public interface MenuStore {
    /**
     * As an interface constant, every implementation and caller shares this value of 3.
     */
    int SLOT_LIMIT = 3;

    @NonNull
    ResultCode add(@NonNull String actionId, @NonNull ActionType actionType,
                   String fwdPhoneNo, String menuName, String visualArsMent);

    void clear();

    MenuItem2 get(int slot);

    @NonNull ResultCode remove(int slot);

    /**
     * Takes an explicit slot with the same fields as add; get and remove address entries by that
     * slot too.
     */
    @NonNull
    ResultCode set(int slot, @NonNull String actionId, @NonNull ActionType actionType,
                   String fwdPhoneNo, String menuName, String visualArsMent);

    int size();
}
