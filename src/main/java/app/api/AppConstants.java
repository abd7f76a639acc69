package app.api;

public interface AppConstants {
    int CODE = 10101;
    String NAME = StringCodec.decode((Object) "");
    String LABEL = StringDecoder.decodeString((Object) "");
}
