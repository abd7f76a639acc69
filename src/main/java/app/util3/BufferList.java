package app.util3;

import androidx.annotation.NonNull;

import java.util.LinkedList;

/*************************************************************
 Buffer List
 - Extends LinkedList<TextBuffer>
 - Provides string concatenation and array conversion
 ************************************************************/
public class BufferList extends LinkedList<TextBuffer> {

    public BufferList() {
    }

    public BufferList(String[] strings) {
        if (strings != null) {
            for (int z = 0; z < strings.length; z++) {
                add(new TextBuffer(strings[z]));
            }
        }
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
            decoded[z] = (char) (c0 ^ 0x51);
            if (next < 0) {
                break;
            }
            z = next - 1;
            decoded[next] = (char) (encoded.charAt(next) ^ 0x08);
        }

        return new String(decoded);
    }

    /**Joins the buffers with the given glue*/
    public String join(String glue) {
        StringBuilder buildString = new StringBuilder();

        for (int i = 0, jI = size(); i < jI; i++) {
            if (i > 0) {
                buildString.append(glue);
            }

            buildString.append(get(i).toString());
        }

        return buildString.toString();
    }

    /**Method to return the buffers as an array*/
    @Override
    @NonNull
    public TextBuffer[] toArray() {
        int jI = size();

        TextBuffer[] items = new TextBuffer[jI];
        for (int i = 0; i < jI; i++) {
            items[i] = get(i);
        }

        return items;
    }

}
