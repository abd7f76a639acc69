package app.api;

public final class RecordFields {
    public static final String[] ENCRYPTED = { StringDecoder.decode(""), StringDecoder.decode("") };
}
