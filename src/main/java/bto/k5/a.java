package bto.k5;

public class a {
    public static String a(String s) {
        return s;
    }
}
