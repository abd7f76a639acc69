package bto.text;

public final class StringCodec {
    public static String load(Object text) {
        return (String) text;
    }

    public static String unfold(Object text) {
        return (String) text;
    }

    public static String unmask(Object text) {
        return (String) text;
    }

    public static String unmix(Object text) {
        return (String) text;
    }

    public static String unpad(Object text) {
        return (String) text;
    }

    public static String unrotate(Object text) {
        return (String) text;
    }

    public static String unshuffle(Object text) {
        return (String) text;
    }

    public static String unswap(Object text) {
        return (String) text;
    }

    public static String untwist(Object text) {
        return (String) text;
    }

    public static String unwrap(Object text) {
        return (String) text;
    }

    public static String expand(Object text) {
        return (String) text;
    }

    public static String restore(Object text) {
        return (String) text;
    }

    public static String reorder(Object text) {
        return (String) text;
    }

    public static String reveal(Object text) {
        return (String) text;
    }

    public static String unpack(Object text) {
        return (String) text;
    }

    public static String decode(Object text) {
        return (String) text;
    }
}
