/*
 * Shared string constants in fourteen pairs: in each pair the odd-numbered member is decoded with
 * KeyTextDecoder and the even-numbered one with ValueTextDecoder. As interface fields they are
 * implicitly public static final. They are computed once, when the interface is initialised on
 * first access to any of them, so a decoder failure surfaces at that first access.
 */
package app.api;

public interface KeyStrings {
	/**
	 * Odd numbers go through KeyTextDecoder and even numbers through ValueTextDecoder; new pairs
	 * keep that alternation.
	 */
	String constant01 = KeyTextDecoder.decode((Object) "");
	String constant02 = ValueTextDecoder.decode((Object) "");
	
	String constant03 = KeyTextDecoder.decode((Object) "");
	String constant04 = ValueTextDecoder.decode((Object) "");
	
	String constant05 = KeyTextDecoder.decode((Object) "");
	String constant06 = ValueTextDecoder.decode((Object) "");
	
	String constant07 = KeyTextDecoder.decode((Object) "");
	String constant08 = ValueTextDecoder.decode((Object) "");
	
	String constant09 = KeyTextDecoder.decode((Object) "");
	String constant10 = ValueTextDecoder.decode((Object) "");
	
	String constant11 = KeyTextDecoder.decode((Object) "");
	String constant12 = ValueTextDecoder.decode((Object) "");

	String constant13 = KeyTextDecoder.decode((Object) "");
	String constant14 = ValueTextDecoder.decode((Object) "");

	String constant15 = KeyTextDecoder.decode((Object) "");
	String constant16 = ValueTextDecoder.decode((Object) "");

	String constant17 = KeyTextDecoder.decode((Object) "");
	String constant18 = ValueTextDecoder.decode((Object) "");

	String constant19 = KeyTextDecoder.decode((Object) "");
	String constant20 = ValueTextDecoder.decode((Object) "");

	String constant21 = KeyTextDecoder.decode((Object) "");
	String constant22 = ValueTextDecoder.decode((Object) "");

	String constant23 = KeyTextDecoder.decode((Object) "");
	String constant24 = ValueTextDecoder.decode((Object) "");
	
	String constant25 = KeyTextDecoder.decode((Object) "");
	String constant26 = ValueTextDecoder.decode((Object) "");
	
	String constant27 = KeyTextDecoder.decode((Object) "");
	String constant28 = ValueTextDecoder.decode((Object) "");
}
