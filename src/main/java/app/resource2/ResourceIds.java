/*
 * Holds Android resource IDs as int constants, grouped by resource type into nested holder
 * classes, along with styleable attribute arrays and the index constants used to read them. Each
 * ID follows the packed form 0xPPTTEEEE: package byte, type byte, then a 16-bit entry index. The
 * app package byte 0x7f keeps every value positive in a Java int, since the largest possible value
 * is 0x7fffffff. Each holder has a private constructor, so the classes serve only as constant
 * namespaces.
 */
package app.resource2;

/**
 * Resource identifiers, each named after its hexadecimal value.
 */
public final class ResourceIds {

	/**
	 * Private, so the outer class cannot be instantiated; it exists only to group the nested
	 * holders.
	 */
	private ResourceIds(){}

	/**
	 * Attribute IDs, type byte 0x04. For example, attr_7f04002b = 0x7f000000 + 0x040000 + 0x2b =
	 * 2130706432 + 262144 + 43 = 2130968619.
	 */
	public static final class AttrIds{

		private AttrIds(){}

		/**
		 * The same value is written out literally as the fourth entry of StyleableIds.mixedAttrs
		 * and does not reference this constant, so the two must be changed together.
		 */
		public static final int attr_7f04002b = 2130968619;
		public static final int attr_7f0401b1 = 2130969009;
		public static final int attr_7f0401b2 = 2130969010;
		public static final int attr_7f0401b3 = 2130969011;
		public static final int attr_7f0401b4 = 2130969012;
		public static final int attr_7f0401b5 = 2130969013;
		public static final int attr_7f0401d9 = 2130969049;
		/**
		 * attr_7f0401db to attr_7f0401e0 equal the first six entries of StyleableIds.appAttrs,
		 * which are also written there as literals.
		 */
		public static final int attr_7f0401db = 2130969051;
		public static final int attr_7f0401dc = 2130969052;
		public static final int attr_7f0401dd = 2130969053;
		public static final int attr_7f0401de = 2130969054;
		public static final int attr_7f0401df = 2130969055;
		public static final int attr_7f0401e0 = 2130969056;
		public static final int attr_7f0401e2 = 2130969058;
		public static final int attr_7f0401e3 = 2130969059;
		public static final int attr_7f0401e4 = 2130969060;
		public static final int attr_7f040244 = 2130969156;
		public static final int attr_7f040352 = 2130969426;
		public static final int attr_7f040358 = 2130969432;
		public static final int attr_7f04038e = 2130969486;
		public static final int attr_7f040394 = 2130969492;
		public static final int attr_7f040459 = 2130969689;
	}

	/**
	 * Color IDs, type byte 0x06: color_7f06028f = 0x7f060000 (2131099648) + 0x28f (655) =
	 * 2131100303.
	 */
	public static final class ColorIds{

		private ColorIds(){}

		/**
		 * Nothing ties a name to its value except that the value matches its hex, so check that
		 * match when adding or editing entries.
		 */
		public static final int color_7f06028f = 2131100303;
		public static final int color_7f060290 = 2131100304;
		public static final int color_7f06029b = 2131100315;
		public static final int color_7f06029d = 2131100317;
	}

	/**
	 * Dimension IDs, type byte 0x07: dimen_7f07005a = 0x7f070000 (2131165184) + 0x5a (90) =
	 * 2131165274.
	 */
	public static final class DimenIds{

		private DimenIds(){}

		public static final int dimen_7f07005a = 2131165274;
		public static final int dimen_7f07005b = 2131165275;
		public static final int dimen_7f07005c = 2131165276;
		public static final int dimen_7f07005d = 2131165277;
		public static final int dimen_7f07005e = 2131165278;
		public static final int dimen_7f07005f = 2131165279;
		public static final int dimen_7f070060 = 2131165280;
		public static final int dimen_7f07009a = 2131165338;
		public static final int dimen_7f07009b = 2131165339;
		public static final int dimen_7f07009c = 2131165340;
		public static final int dimen_7f0700a4 = 2131165348;
		public static final int dimen_7f0700a5 = 2131165349;
		public static final int dimen_7f0700a6 = 2131165350;
		/**
		 * dimen_7f0702b5 to dimen_7f0702c3 are 15 consecutive entries, 2131165877 to 2131165891,
		 * each one above the last.
		 */
		public static final int dimen_7f0702b5 = 2131165877;
		public static final int dimen_7f0702b6 = 2131165878;
		public static final int dimen_7f0702b7 = 2131165879;
		public static final int dimen_7f0702b8 = 2131165880;
		public static final int dimen_7f0702b9 = 2131165881;
		public static final int dimen_7f0702ba = 2131165882;
		public static final int dimen_7f0702bb = 2131165883;
		public static final int dimen_7f0702bc = 2131165884;
		public static final int dimen_7f0702bd = 2131165885;
		public static final int dimen_7f0702be = 2131165886;
		public static final int dimen_7f0702bf = 2131165887;
		public static final int dimen_7f0702c0 = 2131165888;
		public static final int dimen_7f0702c1 = 2131165889;
		public static final int dimen_7f0702c2 = 2131165890;
		public static final int dimen_7f0702c3 = 2131165891;
	}

	/**
	 * Drawable IDs, type byte 0x08: drawable_7f08024c = 0x7f080000 (2131230720) + 0x24c (588) =
	 * 2131231308. The twelve entries run consecutively to 0x257.
	 */
	public static final class DrawableIds{

		private DrawableIds(){}

		public static final int drawable_7f08024c = 2131231308;
		public static final int drawable_7f08024d = 2131231309;
		public static final int drawable_7f08024e = 2131231310;
		public static final int drawable_7f08024f = 2131231311;
		public static final int drawable_7f080250 = 2131231312;
		public static final int drawable_7f080251 = 2131231313;
		public static final int drawable_7f080252 = 2131231314;
		public static final int drawable_7f080253 = 2131231315;
		public static final int drawable_7f080254 = 2131231316;
		public static final int drawable_7f080255 = 2131231317;
		public static final int drawable_7f080256 = 2131231318;
		public static final int drawable_7f080257 = 2131231319;
	}

	/**
	 * View IDs, type byte 0x09: id_7f090015 = 0x7f090000 (2131296256) + 0x15 (21) = 2131296277.
	 */
	public static final class ViewIds{

		private ViewIds(){}

		public static final int id_7f090015 = 2131296277;
		public static final int id_7f090016 = 2131296278;
		public static final int id_7f090017 = 2131296279;
		public static final int id_7f090018 = 2131296280;
		public static final int id_7f090019 = 2131296281;
		public static final int id_7f09001a = 2131296282;
		public static final int id_7f09001b = 2131296283;
		public static final int id_7f09001c = 2131296284;
		public static final int id_7f09001d = 2131296285;
		public static final int id_7f09001e = 2131296286;
		public static final int id_7f09001f = 2131296287;
		public static final int id_7f090020 = 2131296288;
		public static final int id_7f090021 = 2131296289;
		public static final int id_7f090022 = 2131296290;
		public static final int id_7f090023 = 2131296291;
		public static final int id_7f090024 = 2131296292;
		public static final int id_7f090025 = 2131296293;
		public static final int id_7f090026 = 2131296294;
		public static final int id_7f090027 = 2131296295;
		public static final int id_7f090028 = 2131296296;
		public static final int id_7f090029 = 2131296297;
		public static final int id_7f09002a = 2131296298;
		public static final int id_7f09002b = 2131296299;
		public static final int id_7f09002c = 2131296300;
		public static final int id_7f09002d = 2131296301;
		public static final int id_7f09002e = 2131296302;
		public static final int id_7f09002f = 2131296303;
		public static final int id_7f090030 = 2131296304;
		public static final int id_7f090031 = 2131296305;
		public static final int id_7f090032 = 2131296306;
		public static final int id_7f090033 = 2131296307;
		public static final int id_7f090034 = 2131296308;
		public static final int id_7f090035 = 2131296309;
		/**
		 * From here the entries are no longer consecutive: 0x3e gives 2131296256 + 62 =
		 * 2131296318, skipping 0x36 to 0x3d.
		 */
		public static final int id_7f09003e = 2131296318;
		public static final int id_7f090040 = 2131296320;
		public static final int id_7f090041 = 2131296321;
		public static final int id_7f090047 = 2131296327;
		public static final int id_7f090048 = 2131296328;
		public static final int id_7f090055 = 2131296341;
		public static final int id_7f09005e = 2131296350;
		public static final int id_7f0900eb = 2131296491;
		public static final int id_7f09010e = 2131296526;
		public static final int id_7f09013a = 2131296570;
		public static final int id_7f09014b = 2131296587;
		public static final int id_7f09014c = 2131296588;
		public static final int id_7f090164 = 2131296612;
		public static final int id_7f090167 = 2131296615;
		public static final int id_7f090169 = 2131296617;
		public static final int id_7f0901a6 = 2131296678;
		public static final int id_7f0901a7 = 2131296679;
		public static final int id_7f0901f8 = 2131296760;
		public static final int id_7f0901f9 = 2131296761;
		public static final int id_7f0901fa = 2131296762;
		public static final int id_7f0901fb = 2131296763;
		public static final int id_7f090226 = 2131296806;
		public static final int id_7f090227 = 2131296807;
		public static final int id_7f09027b = 2131296891;
		public static final int id_7f09027c = 2131296892;
		public static final int id_7f09027d = 2131296893;
		public static final int id_7f09027e = 2131296894;
		public static final int id_7f090282 = 2131296898;
		public static final int id_7f090284 = 2131296900;
		public static final int id_7f090285 = 2131296901;
		public static final int id_7f090286 = 2131296902;
		public static final int id_7f090288 = 2131296904;
		public static final int id_7f090289 = 2131296905;
		public static final int id_7f0902d5 = 2131296981;
		public static final int id_7f0902d7 = 2131296983;
	}

	/**
	 * Integer IDs, type byte 0x0a: 0x7f0a0000 (2131361792) + 0x3c (60) = 2131361852.
	 */
	public static final class IntegerIds{

		private IntegerIds(){}

		public static final int integer_7f0a003c = 2131361852;
	}

	/**
	 * Layout IDs, type byte 0x0c: layout_7f0c0087 = 0x7f0c0000 (2131492864) + 0x87 (135) =
	 * 2131492999.
	 */
	public static final class LayoutIds{

		private LayoutIds(){}

		public static final int layout_7f0c0087 = 2131492999;
		public static final int layout_7f0c00ce = 2131493070;
		public static final int layout_7f0c00cf = 2131493071;
		public static final int layout_7f0c00d6 = 2131493078;
		public static final int layout_7f0c00d7 = 2131493079;
		public static final int layout_7f0c00db = 2131493083;
		public static final int layout_7f0c00dc = 2131493084;
	}

	/**
	 * Style IDs, type byte 0x12: 0x7f120000 (2131886080) + 0x162 (354) = 2131886434.
	 */
	public static final class StyleIds{

		private StyleIds(){}

		public static final int style_7f120162 = 2131886434;
	}

	/**
	 * String IDs, type byte 0x13: string_7f1301ec = 0x7f130000 (2131951616) + 0x1ec (492) =
	 * 2131952108.
	 */
	public static final class StringIds{

		private StringIds(){}

		public static final int string_7f1301ec = 2131952108;
		public static final int string_7f1301ed = 2131952109;
		public static final int string_7f1301ef = 2131952111;
		public static final int string_7f1301f2 = 2131952114;
		public static final int string_7f1301f4 = 2131952116;
		public static final int string_7f130357 = 2131952471;
		public static final int string_7f130358 = 2131952472;
	}

	/**
	 * Attribute arrays for styled reads, with index constants. A constant named X_N is position N
	 * in array X, and a TypedArray obtained with that array returns values in the same order. For
	 * example, reading at mixedAttrs_3 gives the attribute with ID 2130968619.
	 */
	public static final class StyleableIds{

		private StyleableIds(){}

		// Indices into the attribute arrays below
		public static final int mixedAttrs_0 = 0;
		public static final int mixedAttrs_1 = 1;
		public static final int mixedAttrs_2 = 2;
		public static final int mixedAttrs_3 = 3;
		public static final int mixedAttrs_4 = 4;
		/**
		 * appAttrs_0 to appAttrs_6 cover the seven entries of appAttrs; appAttrs_6 points at
		 * 2130969057.
		 */
		public static final int appAttrs_0 = 0;
		public static final int appAttrs_1 = 1;
		public static final int appAttrs_2 = 2;
		public static final int appAttrs_3 = 3;
		public static final int appAttrs_4 = 4;
		public static final int appAttrs_5 = 5;
		public static final int appAttrs_6 = 6;
		public static final int emptyTenAttrs_0 = 0;
		public static final int emptyTenAttrs_1 = 1;
		public static final int emptyTenAttrs_2 = 2;
		public static final int emptyTenAttrs_3 = 3;
		public static final int emptyTenAttrs_4 = 4;
		public static final int emptyTenAttrs_5 = 5;
		public static final int emptyTenAttrs_6 = 6;
		public static final int emptyTenAttrs_7 = 7;
		public static final int emptyTenAttrs_8 = 8;
		public static final int emptyTenAttrs_9 = 9;
		public static final int emptyTwelveAttrs_0 = 0;
		public static final int emptyTwelveAttrs_1 = 1;
		public static final int emptyTwelveAttrs_2 = 2;
		public static final int emptyTwelveAttrs_3 = 3;
		public static final int emptyTwelveAttrs_4 = 4;
		public static final int emptyTwelveAttrs_5 = 5;
		public static final int emptyTwelveAttrs_6 = 6;
		public static final int emptyTwelveAttrs_7 = 7;
		public static final int emptyTwelveAttrs_8 = 8;
		public static final int emptyTwelveAttrs_9 = 9;
		public static final int emptyTwelveAttrs_10 = 10;
		public static final int emptyTwelveAttrs_11 = 11;

		/**
		 * The first three IDs have package byte 0x01 rather than 0x7f (16843173 is 0x010101a5);
		 * the last two are app attributes 0x7f04002b and 0x7f04023b. All five are in ascending
		 * order, so a new ID must go at its sorted place, and the index constants after it shift
		 * by one.
		 */
		public static final int[] mixedAttrs = new int[]{16843173, 16843551, 16844359, 2130968619, 2130969147};
		public static final int lastEmptyTwelveAttrs_0 = 0;
		public static final int lastEmptyTwelveAttrs_1 = 1;
		public static final int lastEmptyTwelveAttrs_2 = 2;
		public static final int lastEmptyTwelveAttrs_3 = 3;
		public static final int lastEmptyTwelveAttrs_4 = 4;
		public static final int lastEmptyTwelveAttrs_5 = 5;
		public static final int lastEmptyTwelveAttrs_6 = 6;
		public static final int lastEmptyTwelveAttrs_7 = 7;
		public static final int lastEmptyTwelveAttrs_8 = 8;
		public static final int lastEmptyTwelveAttrs_9 = 9;
		public static final int lastEmptyTwelveAttrs_10 = 10;
		public static final int lastEmptyTwelveAttrs_11 = 11;
		/**
		 * Seven app attribute IDs in ascending order, 0x7f0401db to 0x7f0401e1. Only the first six
		 * have named constants in AttrIds.
		 */
		public static final int[] appAttrs = new int[]{2130969051, 2130969052, 2130969053, 2130969054, 2130969055, 2130969056, 2130969057};
		public static final int[] emptyTenAttrs = new int[]{};
		public static final int[] emptyTwelveAttrs = new int[]{};
		/**
		 * Two IDs with package byte 0x01, read through frameworkAttrs_0 and frameworkAttrs_1; the
		 * first value is also the first entry of mixedAttrs.
		 */
		public static final int[] frameworkAttrs = new int[]{16843173, 16844052};
		public static final int frameworkAttrs_0 = 0;
		public static final int frameworkAttrs_1 = 1;
		public static final int[] lastEmptyTwelveAttrs = new int[]{};
	}
}
