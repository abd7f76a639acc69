package bto.format;

public class NumberFormatter {

    public static String formatNumber(String number, String prefix) {
        return prefix + number;
    }
}
