package bto.l5;

public class a {
    public static String a(String s) {
        return s;
    }

    public static String b(String s) {
        return s;
    }

    public static String c(String s) {
        return s;
    }

    public static String d(String s) {
        return s;
    }

    public static String e(String s) {
        return s;
    }

    public static String f(String s) {
        return s;
    }

    public static String g(String s) {
        return s;
    }

    public static String h(String s) {
        return s;
    }

    public static String i(String s) {
        return s;
    }

    public static String k(String s) {
        return s;
    }

    public static String l(String s) {
        return s;
    }

    public static String m(String s) {
        return s;
    }

    public static String n(String s) {
        return s;
    }

    public static String o(String s) {
        return s;
    }

    public static String p(String s) {
        return s;
    }

    public static String q(String s) {
        return s;
    }

    public static String r(String s) {
        return s;
    }
}
