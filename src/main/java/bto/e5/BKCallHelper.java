/*
 * Maps call and message records to drawable ids, badge colours and label text for display. Each
 * method is a static lookup keyed on a status enum, apart from one char transform and one
 * pass-through.
 */
package bto.e5;

import app.api.HttpRequest;
import app.client.api.CallStatus;
import app.client.api.SmsStatus;
import app.client.api.StatusColor;
import app.args.PageArgs;
import app.config.ResourceIds;
import app.data.CallRecord;
import app.data.MessageRecord;

import androidx.annotation.NonNull;
import androidx.annotation.DrawableRes;

public class BKCallHelper {

    /**
     * Only PENDING, CANCELLED, CONNECTED and MISSED get icons of their own. ANSWERED, REJECTED and
     * every other status end on ICON_DEFAULT.
     */
    public static @DrawableRes int getStatusIcon(@NonNull CallRecord call) {
        if (call.status() == CallStatus.PENDING) {
            return ResourceIds.Drawables.ICON_PENDING;
        } else if (call.status() == CallStatus.CANCELLED) {
            return ResourceIds.Drawables.ICON_CANCELLED;
        } else if (call.status() == CallStatus.CONNECTED) {
            return ResourceIds.Drawables.ICON_CONNECTED;
        } else if (call.status() == CallStatus.MISSED) {
            return ResourceIds.Drawables.ICON_MISSED;
        } else if (call.status() == CallStatus.ANSWERED) {
            return ResourceIds.Drawables.ICON_DEFAULT;
        } else if (call.status() == CallStatus.REJECTED) {
            return ResourceIds.Drawables.ICON_DEFAULT;
        }
        return ResourceIds.Drawables.ICON_DEFAULT;
    }

    /**
     * DELIVERED falls through to SENT, so both get the playing icon; every other message status
     * gets the paused icon.
     */
    public static @DrawableRes int getPlayStatusIcon(@NonNull MessageRecord message) {
        switch (message.status()) {
            case DELIVERED :
            case SENT      : return ResourceIds.Drawables.ICON_PLAYING;
            default        : break;
        }
        return ResourceIds.Drawables.ICON_PAUSED;
    }

    /**
     * Statuses not named in any case leave the switch and get StatusColor.DEFAULT. A null state
     * throws NullPointerException, as any switch on a null enum does.
     */
    public static StatusColor getStatusBadge(CallStatus state) {
        switch (state) {
            case PENDING : case CANCELLED        : return StatusColor.HIGHLIGHT;
            case CONNECTED : case ANSWERED       : return StatusColor.SUCCESS;
            case MISSED                          : return StatusColor.WARNING;
            case DIALING : case BUSY : case REJECTED : case ENDED :return StatusColor.NEUTRAL;
        }
        return StatusColor.DEFAULT;
    }

    /**
     * Only DELIVERED and SENT map to ACCENT, and every other SmsStatus gets HIGHLIGHT. A null
     * state throws just as in getStatusBadge.
     */
    public static StatusColor getOrderBadge(SmsStatus state) {
        switch (state) {
            case DELIVERED : case SENT : return StatusColor.ACCENT;
        }
        return StatusColor.HIGHLIGHT;
    }

    /**
     * PENDING and CANCELLED share one label. Statuses without a branch of their own, such as
     * DIALING or ENDED, take the final else. The StringBuilder only ever holds that single label.
     */
    public static String getStatusLabel(CallRecord call) {
        CallStatus state = call.status();
        StringBuilder result = new StringBuilder();
        String label = "";

        if (state == CallStatus.PENDING || state == CallStatus.CANCELLED) {
            label = HttpRequest.decode("");
        } else if (state == CallStatus.CONNECTED) {
            label = PageArgs.decodeString("");
        } else if (state == CallStatus.MISSED) {
            label = HttpRequest.decode("");
        } else if (state == CallStatus.ANSWERED) {
            label = PageArgs.decodeString("");
        } else if (state == CallStatus.REJECTED) {
            label = HttpRequest.decode("");
        } else {
            label = PageArgs.decodeString("");
        }
        result.append(label);
        return result.toString();
    }

    /**
     * Uses the same backward walk as ResourceUtil.unscrambleText, but the XOR keys alternate
     * between 0x7C and 0x1D, starting from the last char.
     */
    public static String unscrambleLabel(Object value) {
        String raw = (String) value;
        int len = raw.length();
        char[] chars = new char[len];
        int i = len - 1;
        while (i >= 0) {
            char c = raw.charAt(i); chars[i--] = (char) (c ^ 0x7C);
            if (i < 0) {
                break;
            }
            c = raw.charAt(i); chars[i--] = (char) (c ^ 0x1D);
        }
        return new String(chars);
    }

    /**
     * Returns its argument unchanged.
     */
    public static String decodeString(String value) {
        return value;
    }
}
