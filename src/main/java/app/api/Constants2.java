/*
 * Ten key/value pairs of string constants. Each key comes from ServiceContainer.decodeXor and each
 * value from ErrorCodeException.decodeString. All twenty are computed once, when the interface is
 * first initialized, and are then read as plain static fields.
 */
package app.api;

import app.client.api.ServiceContainer;

public interface Constants2 {
    /**
     * Keys and values come from two different decoders. If either call throws, the interface fails
     * to initialize, and every later access to any of these constants fails too.
     */
    String FIRST_KEY=ServiceContainer.decodeXor("");
    String FIRST_VALUE=ErrorCodeException.decodeString("");
    String SECOND_KEY=ServiceContainer.decodeXor("");
    String SECOND_VALUE=ErrorCodeException.decodeString("");
    String THIRD_KEY=ServiceContainer.decodeXor("");
    String THIRD_VALUE=ErrorCodeException.decodeString("");
    String FOURTH_KEY=ServiceContainer.decodeXor("");
    String FOURTH_VALUE=ErrorCodeException.decodeString("");
    String FIFTH_KEY=ServiceContainer.decodeXor("");
    String FIFTH_VALUE=ErrorCodeException.decodeString("");

    String SIXTH_KEY=ServiceContainer.decodeXor("");
    String SIXTH_VALUE=ErrorCodeException.decodeString("");
    String SEVENTH_KEY=ServiceContainer.decodeXor("");
    String SEVENTH_VALUE=ErrorCodeException.decodeString("");
    String EIGHTH_KEY=ServiceContainer.decodeXor("");
    String EIGHTH_VALUE=ErrorCodeException.decodeString("");
    String NINTH_KEY=ServiceContainer.decodeXor("");
    String NINTH_VALUE=ErrorCodeException.decodeString("");

    String TENTH_KEY=ServiceContainer.decodeXor("");
    String TENTH_VALUE=ErrorCodeException.decodeString("");

}
