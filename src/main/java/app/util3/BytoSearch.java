package app.util3;

import app.api.CharState;

import androidx.annotation.NonNull;

import java.util.HashSet;

/*************************************************************
 Static String Matching Tool
 - Supports Korean pattern matching using Jamo decomposition
 - Utility methods for digit strings
 ************************************************************/
public class BytoSearch {

	/**Initial consonant table, indexed by a syllable's initial position (empty)*/
	private static final char[] emptyChars = {};

	/**Medial vowel table*/
	private static final char[] medialJamo = {
			0x314f, 0x3150, 0x3151, 0x3152, 0x3153,
			0x3154, 0x3155, 0x3156, 0x3157, 0x3158,
			0x3159, 0x315a, 0x315b, 0x315c, 0x315d,
			0x315e, 0x315f, 0x3160, 0x3161, 0x3162,
			0x3163
	};

	/**Trailing consonant table; index 0 means no trailing consonant*/
	private static final char[] trailingJamo = {
			'\0', 0x3131, 0x3132, 0x3133, 0x3134,
			0x3135, 0x3136, 0x3137, 0x3139, 0x313a,
			0x313b, 0x313c, 0x313d, 0x313e, 0x313f,
			0x3140, 0x3141, 0x3142, 0x3144, 0x3145,
			0x3146, 0x3147, 0x3148, 0x314a, 0x314b,
			0x314c, 0x314d, 0x314e
	};

	/**Method to convert a search string into a string of leading Jamos*/
    public static String toJamo(String sourceText) {
    	StringBuilder buildJamo = new StringBuilder();

    	if(sourceText != null && sourceText.length() > 0) {
    		for(char c : sourceText.toCharArray()) {
    			buildJamo.append(toSearchUnit(c).leftChar);
    		}
    	}
    	return buildJamo.toString();
    }

    /**Method to determine whether a string consists of digits*/
    public static boolean isDigits(@NonNull String t) {
    	return isDigitsOrDash(t, false);
    }

    /**An extension of the above that optionally also allows dashes*/
    public static boolean isDigitsOrDash(@NonNull String t, boolean alsoFilterDash) {
    	for(int i = t.length()-1; i>=0; i--) {
    		char c = t.charAt(i);
    		if(alsoFilterDash && c == '-') {
    			continue;
    		}
    		if(c < '0') {
    			return false;
    		}
    		if(c > '9') {
    			return false;
    		}
    	}
    	return true;
    }

    /**When multiple search strings should be used to search the source string*/
    public static boolean containsAnyMatch(String longText, String[] sampleWords, boolean strict) {
    	if(sampleWords == null) {
    		return false;
    	}
    	for(int i=0; i<sampleWords.length; i++) {
    		final String word = sampleWords[i];
    		if(word == null) {
    			continue;
    		}
    		if(BytoSearch.matchesJamo(word, longText, strict)) {
    			return true;
    		}
    	}
    	return false;
    }

    /**Method to match user search input with an item in the document list.
     * @param strict When true, every syllable may match without its trailing consonant;
     *               otherwise only the last one may*/
    public static boolean matchesJamo(String searchInput, String content, boolean strict) {
    	final int inputLength = searchInput == null ? 0 : searchInput.length();
    	final int contentLength = content == null ? 0 : content.length();

    	if(inputLength <= 0) return false;
    	if(contentLength <= 0) return false;
    	if(inputLength > contentLength) return false;

    	if(content.contains(searchInput)) {
    		return true;
    	}

    	// a failed try starts again one content character after the one where it began
    	int a = 0;
    	int b = 0;

    	while(a<inputLength && b<contentLength){
    		char c = searchInput.charAt(a++);
    		CharState inputInfo = toSearchUnit(c);

    		c = content.charAt(b++);
    		CharState contentInfo = toSearchUnit(c);

    		// Case 1. The characters are identical
    		if(contentInfo.rightChar == inputInfo.rightChar) {
    			continue;
    		}

    		// Case 2. One character is not Hangul; restart the input
    		if(inputInfo.index < 2 || contentInfo.index < 2) {
    			b-=a-1; a=0;
    			continue;
    		}

    		// Case 3. A lone consonant matches the leading consonant
    		if(inputInfo.index == 2) {
    			if(inputInfo.leftChar == contentInfo.leftChar) {
    				continue;
    			} else{
    				b-=a-1; a=0;
    				continue;
    			}
    		}

    		// Case 4. A full syllable
    		if(inputInfo.index == 4) {
    			// Case 4.1: the initial consonant must match
    			if(inputInfo.leftChar != contentInfo.leftChar) {
    				b-=a-1; a=0;
    				continue;
    			}
    			// Case 4.2: the medial vowel must match
    			if(inputInfo.highChar != contentInfo.highChar) {
    				b-=a-1; a=0;
    				continue;
    			}
    			// Case 4.3: in strict mode the trailing consonant may be missing or equal
    			else if(strict && (inputInfo.lowChar == '\0' || inputInfo.lowChar == contentInfo.lowChar)) {
    				continue;
    			}
    			// Case 4.4: otherwise only the last input syllable may match that way
    			else if(a == inputLength && (inputInfo.lowChar == '\0' || inputInfo.lowChar == contentInfo.lowChar)) {
    				continue;
    			} else{
    				b-=a-1; a=0;
    				continue;
    			}
    		}

    		// A lone vowel only matches identically
    		b-=a-1; a=0;
    	}

    	return a >= inputLength;
    }

    /**Method for basic sequence match*/
    public static boolean containsPlain(String pattern, String source) {
    	final int patternLength = pattern == null ? 0 : pattern.length();
    	final int sourceLength = source == null ? 0 : source.length();

    	if (patternLength <= 0) return false;
    	if (sourceLength <= 0) return false;
    	if (patternLength > sourceLength) return false;

    	if(source.contains(pattern)) {
    		return true;
    	}

    	else{
    		return false;
    	}
    }

	@NonNull
	private static CharState toSearchUnit(char searchText){

		/*Extract the information as CharState*/
		CharState info = new CharState();
		info.rightChar = searchText;
		/*Hangul compatibility jamo*/
		if(searchText >= 0x3131 && searchText <= 0x3163) {
			if(searchText < 0x314f) {
				info.leftChar = searchText;
				info.index = 2;
				return info;
			} else {
				info.highChar = searchText;
				info.index = 3;
				return info;
			}
		}

		if(searchText >= 0xac00){

			// Split a precomposed syllable into its jamo positions
			final int ioffset = searchText - 0xac00;
			final int trailingIndex = ioffset % 0x1c;
			final int initialMedial = (ioffset - trailingIndex) / 0x1c;
			final int initialIndex = initialMedial / 0x15;
			final int medialIndex = initialMedial % 0x15;

			try {
				info.index = 4;
				info.leftChar = emptyChars[initialIndex];
				info.highChar = medialJamo[medialIndex];
				info.lowChar = trailingJamo[trailingIndex];
				/* The syllable without its trailing consonant */
				info.pivotChar = (char) (0xac00 + initialIndex * 0x024c + medialIndex * 0x1c);
			} catch (Exception e) {
				// Fields after a failed table lookup stay unset
			}

			return info;
		} else {
			info.index = 1;
			info.rightChar = Character.toLowerCase(searchText);
			info.leftChar = Character.toLowerCase(searchText);

			return info;
		}

	}

	/**Key from the first two leading jamos, or the syllable base of a single character*/
	private static String leadingKey(String text) {
		String key = null;
		if (text != null && text.length() > 0) {
			if (text.length() >= 2) {
				CharState p0 = toSearchUnit(text.charAt(0));
				CharState p1 = toSearchUnit(text.charAt(1));
				key = new String(new char[]{p0.leftChar, p1.leftChar});
			} else if (text.length() >= 1) {
				CharState p0 = toSearchUnit(text.charAt(0));
				if (p0.index == 4) {
					key = String.valueOf(p0.pivotChar);
				}
			}
		}
		return key;
	}

	@NonNull
	private static HashSet<String> bigramKeys(String text) {
		HashSet<String> bigrams = new HashSet<>();
		if (text != null && text.length() > 0) {
			for (int i = 0; i < text.length() - 1; i++) {
				CharState p0 = toSearchUnit(text.charAt(i));
				CharState p1 = toSearchUnit(text.charAt(i + 1));
				bigrams.add(new String(new char[]{p0.leftChar, p1.leftChar}));
				if (p0.index == 4) {
					bigrams.add(new String(new char[]{p0.pivotChar}));
				}
			}
		}
		return bigrams;
	}

}
