package app.api;

import java.util.LinkedList;

public class MessageStack {
    public LinkedList<RequestHolder> items = new LinkedList<>();

    // Walks the string from the end, XOR-ing characters alternately with 9 and 0x4c.
    public static String unmask(Object encoded) {
        String str = (String) encoded;
        int length = str.length();
        char[] chars = new char[length];
        int idx = length - 1;

        while (idx >= 0) {
            char c2 = str.charAt(idx);
            int prevIdx = idx - 1;
            char xorResult = (char) (c2 ^ 9);
            chars[idx] = xorResult;

            if (prevIdx < 0) {
                break;
            }

            char c1 = (char) (str.charAt(prevIdx) ^ 0x4c);
            chars[prevIdx] = c1;
            idx = prevIdx - 1;
        }

        return new String(chars);
    }

    public RequestHolder pop() {
        if (items.size() > 0) {
            return items.removeLast();
        } else {
            return null;
        }
    }

    public RequestHolder removeById(int id) {
        int i = items.size() - 1;
        while (i >= 0) {
            if (items.get(i).getRequestCode() == id) {
                return items.remove(i);
            }
            i--;
        }
        return null;
    }

    public RequestHolder push(RequestHolder holder) {
        items.addLast(holder);
        return holder;
    }
}
