/*
 * Shared string constants, decoded once when the interface is first initialized; odd-numbered keys
 * come from PageListResult.unmask and even-numbered ones from Base64Codec.unscrambleString.
 */
package app.api;

public interface Keys
{
    /**
     * These are not compile-time constants, so reading any one of them triggers initialization and
     * runs all eighteen decodes.
     */
    String key1 = PageListResult.unmask("");
    String key2 = Base64Codec.unscrambleString((Object) "");

    String key3 = PageListResult.unmask("");
    String key4 = Base64Codec.unscrambleString((Object) "");

    String key5 = PageListResult.unmask("");
    String key6 = Base64Codec.unscrambleString((Object) "");

    String key7 = PageListResult.unmask("");
    String key8 = Base64Codec.unscrambleString((Object) "");

    String key9 = PageListResult.unmask("");
    String key10 = Base64Codec.unscrambleString((Object) "");

    String key11 = PageListResult.unmask("");
    String key12 = Base64Codec.unscrambleString((Object) "");

    String key13 = PageListResult.unmask("");
    String key14 = Base64Codec.unscrambleString((Object) "");

    String key15 = PageListResult.unmask("");
    String key16 = Base64Codec.unscrambleString((Object) "");

    String key17 = PageListResult.unmask("");
    String key18 = Base64Codec.unscrambleString((Object) "");
}
