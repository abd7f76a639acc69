package app.page;

import app.util3.BufferList;
import bto.codec.StringCodec;
import bto.page.PageKeys;
import bto.util.AuthorityUtil;

/**
 * Shared string constants, inherited by Page, each computed once when the interface is
 * initialized.
 */
public interface PageStrings{

	/**
	 * Entries alternate between two inner decoders: odd entries use AuthorityUtil.decode and even
	 * entries use BufferList.xorDecode, and each result then goes through StringCodec.decode.
	 * ALLOW_BACK, OPEN_PREFERENCES and ATTRIBUTE_VALUE continue the same alternation.
	 */
	public static final String SHARED_STRING_01 = StringCodec.decode(AuthorityUtil.decode(""));
	public static final String SHARED_STRING_02 = StringCodec.decode(BufferList.xorDecode(""));
	public static final String SHARED_STRING_03 = StringCodec.decode(AuthorityUtil.decode(""));
	public static final String SHARED_STRING_04 = StringCodec.decode(BufferList.xorDecode(""));
	public static final String SHARED_STRING_05 = StringCodec.decode(AuthorityUtil.decode(""));
	public static final String SHARED_STRING_06 = StringCodec.decode(BufferList.xorDecode(""));
	public static final String SHARED_STRING_07 = StringCodec.decode(AuthorityUtil.decode(""));
	public static final String SHARED_STRING_08 = StringCodec.decode(BufferList.xorDecode(""));
	public static final String SHARED_STRING_09 = StringCodec.decode(AuthorityUtil.decode(""));
	public static final String SHARED_STRING_10 = StringCodec.decode(BufferList.xorDecode(""));
	public static final String SHARED_STRING_11 = StringCodec.decode(AuthorityUtil.decode(""));
	public static final String SHARED_STRING_12 = StringCodec.decode(BufferList.xorDecode(""));
	public static final String SHARED_STRING_13 = StringCodec.decode(AuthorityUtil.decode(""));
	public static final String SHARED_STRING_14 = StringCodec.decode(BufferList.xorDecode(""));
	/**
	 * The only entry here that is not decoded; it aliases PageKeys.KEY_PAGES, so both names give
	 * the same string.
	 */
	public static final String PAGES = PageKeys.KEY_PAGES;
	public static final String ALLOW_BACK = StringCodec.decode(AuthorityUtil.decode(""));
	public static final String OPEN_PREFERENCES = StringCodec.decode(BufferList.xorDecode(""));
	public static final String ATTRIBUTE_VALUE = StringCodec.decode(AuthorityUtil.decode(""));
}
