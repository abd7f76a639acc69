/*
 * Holds a set of string constants. Each is produced once by passing a literal through one of two
 * decoders, JsonWrapper.unscramble or TextUtil.decodeText, which alternate down the list. Code
 * that implements or references the interface reads the constants by name.
 */
package app.api;

import app.util3.TextUtil;

public interface ConfigStrings {
    /**
     * Interface fields are implicitly public, static and final. Every value is therefore computed
     * during interface initialization, and an exception from a decoder surfaces as an
     * initialization error on first use.
     */
    String stringT = JsonWrapper.unscramble((Object) "");
    String stringL = TextUtil.decodeText("");
    String stringK = JsonWrapper.unscramble((Object) "");
    String stringA = TextUtil.decodeText("");
    String stringLowerA = JsonWrapper.unscramble((Object) "");
    String stringO = TextUtil.decodeText("");
    String stringZ = JsonWrapper.unscramble((Object) "");
    String stringM = TextUtil.decodeText("");
    String stringS = JsonWrapper.unscramble((Object) "");
    String stringN = TextUtil.decodeText("");
    String stringC = JsonWrapper.unscramble((Object) "");
    String stringV = TextUtil.decodeText("");
    String stringP = JsonWrapper.unscramble((Object) "");
    String stringLowerI = TextUtil.decodeText("");
    String stringF = JsonWrapper.unscramble((Object) "");
    String stringUpperM = TextUtil.decodeText("");
    String stringLowerP = JsonWrapper.unscramble((Object) "");
    String stringLowerF = TextUtil.decodeText("");
    String stringLowerE = JsonWrapper.unscramble((Object) "");
    String stringUpperN = TextUtil.decodeText("");
    String stringH = JsonWrapper.unscramble((Object) "");
    String stringLowerK = TextUtil.decodeText("");
    String stringD = JsonWrapper.unscramble((Object) "");
    String stringUpperB = TextUtil.decodeText("");
    String stringLowerB = JsonWrapper.unscramble((Object) "");
    String stringLowerT = TextUtil.decodeText("");
    String stringLowerJ = JsonWrapper.unscramble((Object) "");

    String stringLowerD = TextUtil.decodeText("");
    String stringJ = JsonWrapper.unscramble((Object) "");
    String stringLowerH = TextUtil.decodeText("");
    String stringG = JsonWrapper.unscramble((Object) "");
    String stringUpperL = TextUtil.decodeText("");
    String stringI = JsonWrapper.unscramble((Object) "");
    String stringLowerC = TextUtil.decodeText("");
    String stringE = JsonWrapper.unscramble((Object) "");
    String stringUpperG = TextUtil.decodeText("");
    String stringLowerU = JsonWrapper.unscramble((Object) "");

    /**
     * Only casts its argument: a non-String throws ClassCastException and null returns null. As a
     * static interface method it must be called through ConfigStrings.
     */
    static String decodeText(Object value) {
        return (String) value;
    }
}
