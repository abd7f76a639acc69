package app.util3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/*************************************************************
 Text Buffer
 - Text editing with string-like manipulation
 - Index-checked reads, cuts and deletions
 ************************************************************/
public class TextBuffer {

    public StringBuilder buffer = null;

    public TextBuffer(@Nullable String source) {
        setText(source);
    }

    public TextBuffer(byte[] source) {
        setText(new String(source));
    }

    public TextBuffer(char[] source) {
        setText(new String(source));
    }

    /**Decodes a string by XOR-ing its characters with two alternating keys, starting from the end*/
    public static String xorDecode(Object obj) {
        String encoded = (String) obj;
        int len = encoded.length();
        char[] decoded = new char[len];

        int z = len - 1;
        while (z >= 0) {
            char c0 = encoded.charAt(z);
            int next = z - 1;
            decoded[z] = (char) (c0 ^ 0x41);
            if (next < 0) {
                break;
            }
            z = next - 1;
            decoded[next] = (char) (encoded.charAt(next) ^ 0x1f);
        }

        return new String(decoded);
    }

    private void setText(String source) {
        if(source != null) {
            buffer = new StringBuilder(source);
        } else{
            buffer = new StringBuilder();
        }
    }

    /**Method that returns & deletes the char at the given index*/
    public String removeCharAt(int i) {
        char v0 = charAt(i);
        return deleteAt(i) ? String.valueOf(v0) : null;
    }

    /**Method that returns & deletes a range of the buffer*/
    @NonNull
    public String cut(int start, int length) {
        String value = substring(start, length);
        if(deleteRange(start, length)) {
            return value;
        }
        return "";
    }

    /**Counts the digits from start up to the first non-digit; 0 if all are digits*/
    public int countDigitsFrom(int start, boolean allowSpace) {
        int len = length() - start;
        for(int i = 0; i < len; i++) {
            if(isDigitAt(i + start, allowSpace)) {
                continue;
            }

            return i;
        }
        return 0;
    }

    /**Method to compare 2 buffers*/
    public boolean contentEquals(TextBuffer rhs) {
        if (rhs.buffer == null) {
            return false;
        }

        if (this.buffer == null) {
            return false;
        }

        if (this.buffer.length() != rhs.buffer.length()) {
            return false;
        }

        String v0 = this.buffer.toString();
        String v1 = rhs.buffer.toString();

        return v0.equals(v1);
    }

    /**Function to compare equals against string*/
    public boolean contentEqualsString(String rhs) {
        if (this.buffer == null) {
            return false;
        }

        if (rhs == null) {
            return false;
        }

        return rhs.equals(this.buffer.toString());
    }

    /**Compares against a String or another buffer*/
    @Override
    public boolean equals(Object rhs) {
        if (this == rhs) {
            return true;
        }

        if (this.buffer == null) {
            return false;
        }

        if (rhs == null) {
            return false;
        }

        if (rhs instanceof String) {
            return rhs.equals(this.buffer.toString());
        }

        if (rhs instanceof TextBuffer) {
            return this.contentEquals((TextBuffer) rhs);
        }

        return false;
    }

    public int indexOfAny(int start, @NonNull String needles) {
        if (start < 0) {
            return -1;
        }

        if (start >= length()) {
            return -1;
        }

        for (int i = start; i < (length()); i++) {
            if (isCharIn(i, needles)) {
                return i;
            }
        }

        return -1;
    }

    public char charAt(int index) {
        if (index < 0) {
            return '\0';
        }

        if(index >= length()) {
            return '\0';
        }

        return this.buffer.charAt(index);
    }

    /**A negative length counts back from the end of the buffer*/
    @NonNull
    public String substring(int start, int length) {
        if (start < 0) {
            return "";
        }

        if (start >= length()) {
            return "";
        }

        int end;

        if (length < 0) {
            end = length() + length + 1 - start;
            if (end <= 0) {
                return "";
            }

        } else if (start + length > (length()-1)) {
            end = length() - start;
        } else {
            end = length;
        }

        return this.buffer.substring(start, start + end);
    }

    /**Method to verify whether the indexed character is one of the given options*/
    public boolean isCharIn(int index, @NonNull String options) {
        if (index < 0) return false;
        if (index >= length()) return false;
        char c0 = this.buffer.charAt(index);

        for (int i = 0, jI = options.toCharArray().length; i < jI; i++) {
            char cA = options.toCharArray()[i];

            if (cA == c0) {
                return true;
            }
        }
        return false;
    }

    public void insert(int insertIndex, String string) {
        if(insertIndex >= 0) {
            buffer.insert(insertIndex, string);
        } else{
            buffer.append(string);
        }
    }

    public boolean isCharAt(int index, char c) {
        if (index < 0) return false;
        if (index >= length()) return false;
        return this.buffer.charAt(index) == c;
    }

    /**Checks whether the buffer contains fixlen at the given position*/
    public boolean startsWithAt(int start, @NonNull String fixlen) {
        if (start < 0) {
            return false;
        }

        if (start >= length()) {
            return false;
        }

        if (start + fixlen.length() > length()) {
            return false;
        }

        for (int i = fixlen.length() - 1; i >= 0; i--) {
            if (buffer.charAt(start + i) != fixlen.charAt(i)) {
                return false;
            }
        }
        return true;
    }

    /**Checks for a digit, or with allowSpace also a dash or space*/
    public boolean isDigitAt(int index, boolean allowSpace) {
        char c0 = charAt(index);
        if (c0 != '\0') {
            if (c0 >= '0' && c0 <= '9') {
                return true;
            }

            if (allowSpace) {
                if (c0 == '-') {
                    return true;
                }
            }

            if (allowSpace) {
                if (c0 == ' ') {
                    return true;
                }
            }
        }
        return false;
    }

    /**Method to extract a substring from the start index until end of buffer*/
    @NonNull
    public String substringFrom(int start) {
        return substringRange(start, length() - start);
    }

    public int length() {
        if (buffer != null) {
            return buffer.length();
        }

        return 0;
    }

    /**Overwrites a range with the fill character; a negative length counts back from the end*/
    public boolean fillChars(int start, int length, char fill) {
        int end;

        if (start < 0) {
            return false;
        }

        if (start >= length()) {
            return false;
        }

        if (length < 0) {
            end = length() + length + 1 - start;
            if (end <= 0) {
                return false;
            }

        } else if (start + length > length()) {
            end = length() - start;
        } else end = length;

        for (int i = 0; i < end; i++) {
            buffer.setCharAt(i + start, fill);
        }

        return true;
    }

    /**Method to verify whether the indexed character differs from card*/
    public boolean isNotCharAt(int index, char card) {
        return !isCharAt(index, card);
    }

    /**Method to delete the character at index*/
    public boolean deleteAt(int index) {
        if (index < 0) {
            return false;
        }

        if(index >= length()) {
            return false;
        }

        this.buffer.delete(index, index+1);

        return true;
    }

    /**Method to delete a range; a negative length counts back from the end*/
    public boolean deleteRange(int start, int length) {
        int end;

        if (start < 0) {
            return false;
        }

        if (start >= length()) {
            return false;
        }

        if (length < 0) {
            end = length() + length + 1 - start;
            if (end <= 0) {
                return false;
            }

        } else if (start + length > length()) {
            end = length() - start;
        } else end = length;

        this.buffer.delete(start, start + end);

        return true;
    }

    /**Method to return a complete instance of the buffer*/
    @Override
    @NonNull
    public String toString() {
        return substringRange(0, length());
    }

    @NonNull
    public String substringRange(int start, int length) {
        int end;

        if (start < 0) {
            return "";
        }

        if (length <= 0) {
            return "";
        }

        end = start + length;
        if (end > length()) {
            return "";
        }

        return buffer.substring(start, end);
    }

}
