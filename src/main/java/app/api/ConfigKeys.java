package app.api;

public interface ConfigKeys {
    String keyStr01 = ResultHolder.xorChars("");
    String keyStr02 = ExtrasChecker.decodeText("");
    String keyStr03 = ResultHolder.xorChars("");
    String keyStr04 = ExtrasChecker.decodeText("");
    String keyStr05 = ResultHolder.xorChars("");
    String keyStr06 = ExtrasChecker.decodeText("");
    String keyStr07 = ResultHolder.xorChars("");
    String keyStr08 = ExtrasChecker.decodeText("");
    String keyStr09 = ResultHolder.xorChars("");
    String keyStr10 = ExtrasChecker.decodeText("");
    String keyStr11 = ResultHolder.xorChars("");
    String keyStr12 = ExtrasChecker.decodeText("");
    String keyStr13 = ResultHolder.xorChars("");
    String keyStr14 = ExtrasChecker.decodeText("");
    String keyStr15 = ResultHolder.xorChars("");
    String keyStr16 = ExtrasChecker.decodeText("");
}
