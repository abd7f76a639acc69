/*
 * Formats phone numbers by splitting a digit string into groups and joining them with strings
 * returned by decoder helpers in other classes. PhoneFormat first filters raw input down to
 * digits, star and hash. Its formatRecursive then picks group lengths from the leading digits, and
 * appendWithSeparator carves those groups off the front of a shared TextBuffer and appends them to
 * a StringBuilder. PhoneSplitter works the same way on any text, collecting pieces in a StringList
 * and returning the input unchanged when no rule fits. Both rely on TextBuffer.cut removing what
 * it returns, so each step sees only the unconsumed tail.
 */
package app.util3;

import app.api.JsonWrapper;
import app.api.MessageStack;
import app.api.ServerRequestHelper;

import app.args.OpenPage;

/*************************************************************
 Phone Number Utility Class
 - Phone number formatting and validation
 - Uses TextBuffer for string manipulation
 ************************************************************/
public class PhoneUtil {

    public static void init() {
    }

    /**Decodes a string by XOR-ing its characters with two alternating keys, starting from the end*/
    public static String xorDecode(Object obj) {
        // The cast means a non-String argument throws ClassCastException, and null throws
        // NullPointerException at length().
        String encoded = (String) obj;
        int len = encoded.length();
        char[] decoded = new char[len];

        int z = len - 1;
        // Keys are assigned in pairs from the end: for length 3, indexes 2 and 0 get the first key
        // and index 1 the second, so a character's key depends on its distance from the last
        // character.
        while (z >= 0) {
            char c0 = encoded.charAt(z);
            int next = z - 1;
            decoded[z] = (char) (c0 ^ 0x4d);
            // An odd length ends here after index 0; an even length ends when z drops to -1.
            if (next < 0) {
                break;
            }
            z = next - 1;
            decoded[next] = (char) (encoded.charAt(next) ^ 0x22);
        }

        return new String(decoded);
    }

    public static class PhoneFormat {

        /**
         * Stays null until parse succeeds.
         */
        public String formatted = null;

        /**
         * Once set, parse skips extraction, so later raw inputs given to the same instance are
         * ignored.
         */
        public String digits = null;

        public int digitCount = 0;

        /**
         * Characters the formatting inserted, that is, formatted length minus digitCount.
         */
        public int extraLength = 0;

        /**
         * Consumes currentNumber from the front while appending to fullNumber; true means
         * fullNumber holds the finished text.
         */
        private boolean formatRecursive(StringBuilder fullNumber, TextBuffer currentNumber) {
            // Stop Condition
            if (currentNumber.length() < 2) {
                // A leftover of zero or one digit is accepted only after earlier groups were
                // written, as after a 050x or 060x prefix.
                if (fullNumber.length() > 0) {
                    fullNumber.append(currentNumber);
                    return true;
                } else {
                    return false;
                }
            }

            // Numbers starting with 00 are rejected
            if (currentNumber.charAt(0) == '0' && currentNumber.charAt(1) == '0') {
                return false;
            }

            // Feature codes starting with * or #
            if (currentNumber.charAt(0) == '*') {
                return false;
            }
            if (currentNumber.charAt(0) == '#') {
                return false;
            }

            // Numbers starting with 0
            if (currentNumber.charAt(0) == '0') {
                // Example: 01012345678 goes to appendWithSeparator with 3,3,4,4 and splits into
                // 010, 1234 and 5678.
                if (currentNumber.charAt(1) == '1') {
                    return appendWithSeparator(fullNumber, currentNumber, 3,
                            3, 4, 4);
                } else if (currentNumber.charAt(1) == '2') {
                    // Two-digit prefix
                    return appendWithSeparator(fullNumber, currentNumber, 2,
                            3, 4, 4);
                } else if (currentNumber.length() > 3) {
                    // Four-digit prefixes 050x and 060x, then format the rest
                    if (currentNumber.charAt(1) == '5' && currentNumber.charAt(2) == '0') {
                        // The prefix is taken off the buffer, and the remainder is formatted by
                        // the same rules, starting from its own first digit.
                        fullNumber.append(currentNumber.cut(0, 4));
                        fullNumber.append(JsonWrapper.unscramble((Object) ""));
                        return formatRecursive(fullNumber, currentNumber);
                    }
                    if (currentNumber.charAt(1) == '6' && currentNumber.charAt(2) == '0') {
                        fullNumber.append(currentNumber.cut(0, 4));
                        fullNumber.append(ServerRequestHelper.decodeString(""));
                        return formatRecursive(fullNumber, currentNumber);
                    }
                }

                return appendWithSeparator(fullNumber, currentNumber, 3, 3, 4, 4);
            }

            // Numbers starting with 15, 16 or 18
            if (currentNumber.charAt(0) == '1') {
                // A leading 1 followed by any other digit falls through to return false.
                if ((currentNumber.charAt(1) == '5') || (currentNumber.charAt(1) == '6') || (currentNumber.charAt(1) == '8')) {
                    // Example: 15881234 becomes 1588 and 1234; nine or more digits fail, because
                    // the -1 lengths shrink both upper bounds in appendWithSeparator below 9.
                    return appendWithSeparator(fullNumber, currentNumber, 4, 4,
                            -1, -1);
                }
            } else {
                // General
                if (currentNumber.length() <= 10) {
                    // The first character here is 2 to 9, since star, hash, 0 and 1 were handled
                    // above; for example 3456789 becomes 345 and 6789.
                    return appendWithSeparator(fullNumber, currentNumber, 3, 4, 4, -1);
                }
            }

            return false;
        }

        /**
         * Up to domesticCodeLen characters, nothing is split. Up to domestic plus area, the first
         * group is domesticCodeLen long. Up to that plus globeCodeLength, the middle group is
         * areaCodeLen long. Beyond that, the middle group is localeCodeLength long, and a length
         * over globe plus domestic plus locale fails. Example: 0212345678 with 2,3,4,4 has 10
         * digits, more than 9, so it gives 02, 1234 and 5678.
         */
        private boolean appendWithSeparator(StringBuilder fullNumber, TextBuffer currentNumber, int domesticCodeLen, int areaCodeLen, int globeCodeLength, int localeCodeLength) {
            int numberLength = currentNumber.length();
            if (numberLength <= domesticCodeLen) {
                fullNumber.append(currentNumber);
                return true;
            }

            int prefixLength = domesticCodeLen + areaCodeLen;
            String segment;

            // Only one cut is made here, so the output is the first group, the decoded string,
            // then the rest.
            if (numberLength <= prefixLength) {
                segment = currentNumber.cut(0, domesticCodeLen);

            } else if (numberLength <= prefixLength + globeCodeLength) {
                fullNumber.append(currentNumber.cut(0, domesticCodeLen));
                fullNumber.append(JsonWrapper.unscramble((Object) ""));
                segment = currentNumber.cut(0, areaCodeLen);

            } else {
                if (numberLength > globeCodeLength + domesticCodeLen + localeCodeLength) {
                    return false;
                }
                fullNumber.append(currentNumber.cut(0, domesticCodeLen));
                fullNumber.append(JsonWrapper.unscramble((Object) ""));
                segment = currentNumber.cut(0, localeCodeLength);
            }

            // Whatever remains in currentNumber after the cuts becomes the final group.
            fullNumber.append(segment);
            fullNumber.append(ServerRequestHelper.decodeString(""));

            // Append the rest
            fullNumber.append(currentNumber);

            return true;
        }

        /**
         * rawInput is read only while digits is still null; a count outside 2 to 15 is rejected
         * before any formatting.
         */
        public boolean parse(String rawInput) {
            if (rawInput == null) {
                return false;
            }

            if (digits == null) {
                if (!extractDigits(rawInput)) return false;
            }

            /*How many digits are there?*/
            if (digitCount < 2) {
                return false;
            }

            if (digitCount > 15) {
                return false;
            }

            StringBuilder fullNumber = new StringBuilder();
            TextBuffer currentNumber = new TextBuffer(digits);

            if (formatRecursive(fullNumber, currentNumber)) {
                // Records how many characters the inserted strings added on top of the digits.
                extraLength = fullNumber.length() - digitCount;
                formatted = fullNumber.toString();
                return true;
            }

            return false;
        }

        public int getTotalLength() {
            return extraLength + digitCount;
        }

        public String getFormatted() {
            return formatted;
        }

        public int getDigitCount() {
            return digitCount;
        }

        public String getDigits() {
            return digits;
        }

        public int getExtraLength() {
            return extraLength;
        }

        /**Method to extract digits [0-9], plus # and *, skipping dashes; fails on any other character*/
        public boolean extractDigits(String rawInput) {
            StringBuilder query = new StringBuilder();

            for (char c0 : rawInput.toCharArray()) {
                if (c0 >= '0' && c0 <= '9') {
                    query.append(c0);
                    continue;
                }

                if (c0 == '*' || c0 == '#') {
                    query.append(c0);
                    continue;
                }

                // Dashes are dropped; any other character rejects the whole input and leaves
                // digits and digitCount untouched.
                if (c0 != '-') {
                    return false;
                }
            }

            // Star and hash are counted too, so parse's 2 to 15 range includes them.
            digitCount = query.length();
            digits = query.toString();

            return true;
        }

    }

    public static class PhoneSplitter {

        public static String formatSequence(CharSequence phoneNumber) {
            // Null input gives an empty string rather than null.
            if (phoneNumber != null) {
                return formatNumber(phoneNumber.toString());
            } else {
                return "";
            }
        }

        public static String formatNumber(String phoneNumber) {
            StringList segments = new StringList();

            // splitSegments consumes the buffer; on failure the original text is returned
            // unchanged.
            if (splitSegments(new TextBuffer(phoneNumber), segments)) {
                return segments.join(MessageStack.unmask(""));
            }

            return phoneNumber;
        }

        private static boolean splitSegments(TextBuffer number, StringList segments) {
            // Stops once three or fewer characters remain, and succeeds only if a segment was
            // already recorded.
            if (number.length() <= 3) {
                return segments.size() > 0;
            }

            // Branches that recurse cut a group and apply the same rules to the tail; the other
            // branches hand the tail to addRemainder.
            if (number.startsWithAt(0, MessageStack.unmask(""))) {
                if (number.length() > 3 && number.isCharIn(2, OpenPage.unscramble(""))) {
                    segments.addLast(number.cut(0, 3));
                    return splitSegments(number, segments);
                }

                if (number.length() > 5 && number.isCharIn(2, MessageStack.unmask(""))) {
                    segments.addLast(number.cut(0, 5));
                    return splitSegments(number, segments);
                }

                return false;
            }

            if (number.startsWithAt(0, OpenPage.unscramble(""))) {
                segments.addLast(number.cut(0, 3));
                return addRemainder(number, segments);

            } else if (number.startsWithAt(0, MessageStack.unmask(""))) {
                segments.addLast(number.cut(0, 2));
                return addRemainder(number, segments);
            }

            // Numbers starting with 0
            if (number.isCharAt(0, '0')) {
                if (number.startsWithAt(0, OpenPage.unscramble(""))) {
                    segments.addLast(number.cut(0, 4));
                    return splitSegments(number, segments);
                }
                segments.addLast(number.cut(0, 3));
                return addRemainder(number, segments);
            }

            // Short numbers without a prefix
            if (number.length() <= 10) {
                // A tail with no recognized prefix, up to ten characters long, is split purely by
                // its length.
                return addRemainder(number, segments);
            }
            return false;
        }

        private static boolean addRemainder(TextBuffer number, StringList segments) {
            // Accepts a tail of exactly 3, 7 or 8 characters: 3 stays whole, 7 becomes 3 and 4,
            // and 8 becomes 4 and 4 (for example, 12345678 gives 1234 and 5678); any other length
            // fails.
            if (number.length() <= 0) {
                return false;
            }

            if (number.length() == 3) {
                // do nothing

            } else if (number.length() == 7) {
                segments.addLast(number.cut(0, 3));

            } else if (number.length() == 8) {
                segments.addLast(number.cut(0, 4));

            } else {
                return false;
            }

            // The uncut tail is always the last segment.
            segments.addLast(number.toString());
            return true;
        }
    }
}
