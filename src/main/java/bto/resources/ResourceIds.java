/*
 * Integer resource identifiers grouped by kind in nested holder classes, each with a private
 * constructor so that none is instantiated. Some constants get their values in static initializers
 * instead of inline. Java does not treat those as compile-time constants, so they cannot serve as
 * case labels or annotation values, and they are read at run time rather than copied into other
 * classes. StyleableIds pairs attribute arrays with index constants into them.
 */
package bto.resources;

public final class ResourceIds {
	private ResourceIds() {}

	/**
	 * These values are the same numbers that fill the StyleableIds arrays.
	 */
	public static final class AttrIds {
		public static final int attr7f040081 = 2130968705;
		public static final int attr7f0400cd = 2130968781;
		public static final int attr7f040109 = 2130968841;
		public static final int attr7f04020b = 2130969099;
		public static final int attr7f04020c = 2130969100;
		public static final int attr7f04035d = 2130969437;

		private AttrIds() {}
	}

	public static final class ColorIds {
		/**
		 * Assigned in the static block below, so unlike its inline neighbours it is not a
		 * compile-time constant.
		 */
		public static final int color7f060049;
		/**
		 * Across the group the colour values rise by one, from 2131099721 to 2131099731, however
		 * each one is assigned.
		 */
		public static final int color7f06004a = 2131099722;
		public static final int color7f06004b = 2131099723;
		public static final int color7f06004c = 2131099724;
		public static final int color7f06004d = 2131099725;
		public static final int color7f06004e;
		public static final int color7f06004f = 2131099727;
		public static final int color7f060050 = 2131099728;
		public static final int color7f060051 = 2131099729;
		public static final int color7f060052 = 2131099730;
		public static final int color7f060053;

		static {
			color7f060049 = 2131099721;
			color7f06004e = 2131099726;
			color7f060053 = 2131099731;
		}

		private ColorIds() {}
	}

	public static final class DrawableIds {
		/**
		 * Set in the static block, like the other blank finals in this class; the values still
		 * rise by one.
		 */
		public static final int drawable7f0801b4;
		public static final int drawable7f0801b5;
		public static final int drawable7f0801b6 = 2131231158;
		public static final int drawable7f0801b7 = 2131231159;
		public static final int drawable7f0801b8 = 2131231160;
		public static final int drawable7f0801b9 = 2131231161;
		public static final int drawable7f0801ba;
		public static final int drawable7f0801bb = 2131231163;
		public static final int drawable7f0801bc = 2131231164;
		public static final int drawable7f0801bd = 2131231165;
		public static final int drawable7f0801be;
		public static final int drawable7f0801bf = 2131231167;
		public static final int drawable7f0801c0 = 2131231168;
		public static final int drawable7f0801c1 = 2131231169;
		public static final int drawable7f0801c2 = 2131231170;
		public static final int drawable7f0801c3;
		public static final int drawable7f0801c4 = 2131231172;
		public static final int drawable7f0801c5 = 2131231173;
		public static final int drawable7f0801c6 = 2131231174;
		/**
		 * The sequence jumps from 2131231174 to 2131231180 here, so the values do not form one
		 * contiguous range.
		 */
		public static final int drawable7f0801cc = 2131231180;
		public static final int drawable7f0801cd = 2131231181;

		static {
			// The order of assignment does not matter, because each blank final is set once before
			// any read goes through the class.
			drawable7f0801b4 = 2131231156;
			drawable7f0801b5 = 2131231157;
			drawable7f0801ba = 2131231162;
			drawable7f0801be = 2131231166;
			drawable7f0801c3 = 2131231171;
		}

		private DrawableIds() {}
	}

	public static final class IdIds {
		/**
		 * Every view identifier here is an inline constant, so each can be used as a case label.
		 */
		public static final int id7f09004b = 2131296331;
		public static final int id7f09004c = 2131296332;
		public static final int id7f090056 = 2131296342;
		public static final int id7f090101 = 2131296513;
		public static final int id7f09014d = 2131296589;
		public static final int id7f0901a5 = 2131296677;
		public static final int id7f0901f6 = 2131296758;
		public static final int id7f090267 = 2131296871;
		public static final int id7f0902f8 = 2131297016;

		private IdIds() {}
	}

	public static final class StringIds {
		/**
		 * All string identifiers are blank finals set in the block below, so none of them is a
		 * compile-time constant.
		 */
		public static final int string7f1200c1;
		public static final int string7f1200c2;
		public static final int string7f1200c3;
		public static final int string7f1200c4;
		public static final int string7f1200c5;
		public static final int string7f1200c6;
		public static final int string7f1200c7;
		public static final int string7f1200c8;
		public static final int string7f1200ca;
		public static final int string7f1200cb;
		public static final int string7f1200cc;
		public static final int string7f1200cd;
		public static final int string7f1200ce;
		public static final int string7f1200cf;
		public static final int string7f1200d0;
		public static final int string7f1200d1;
		public static final int string7f1200d2;

		static {
			string7f1200c1 = 2131886273;
			string7f1200c2 = 2131886274;
			string7f1200c3 = 2131886275;
			string7f1200c4 = 2131886276;
			string7f1200c5 = 2131886277;
			string7f1200c6 = 2131886278;
			string7f1200c7 = 2131886279;
			string7f1200c8 = 2131886280;
			// 2131886281 is skipped; no constant in this class holds it.
			string7f1200ca = 2131886282;
			string7f1200cb = 2131886283;
			string7f1200cc = 2131886284;
			string7f1200cd = 2131886285;
			string7f1200ce = 2131886286;
			string7f1200cf = 2131886287;
			string7f1200d0 = 2131886288;
			string7f1200d1 = 2131886289;
			string7f1200d2 = 2131886290;
		}

		private StringIds() {}
	}

	public static final class StyleableIds {
		// Indices into firstAttrs and secondAttrs below
		public static final int firstAttrs_attr7f0400cd = 0;
		public static final int firstAttrs_attr7f04020b = 1;
		public static final int firstAttrs_attr7f04020c = 2;
		/**
		 * Index constants here mix inline and static assignment, and together they still give 0, 1
		 * and 2 for the array positions.
		 */
		public static final int secondAttrs_attr7f040081;
		public static final int secondAttrs_attr7f040109;
		public static final int secondAttrs_attr7f04035d = 2;
		/**
		 * Each array position holds the AttrIds value of the attribute named in the matching index
		 * constant; for example, firstAttrs[0] is 2130968781, the value of attr7f0400cd.
		 */
		public static final int[] firstAttrs;
		public static final int[] secondAttrs;

		static {
			secondAttrs_attr7f040081 = 0;
			secondAttrs_attr7f040109 = 1;
			firstAttrs = new int[] { 2130968781, 2130969099, 2130969100 };
			// secondAttrs lists 2130968705, 2130968841 and 2130969437 in ascending order, matching
			// indices 0, 1 and 2 of its three index constants.
			secondAttrs = new int[] { 2130968705, 2130968841, 2130969437 };
		}

		private StyleableIds() {}
	}
}
