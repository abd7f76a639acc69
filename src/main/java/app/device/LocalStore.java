package app.device;

import java.util.HashSet;
import java.util.LinkedList;

class LocalStore {
    private static final LinkedList<String> pending = new LinkedList<>();
    private static final HashSet<String> used = new HashSet<>();

    static synchronized String readStoredCode() {
        return pending.peek();
    }

    static synchronized void store(String code) {
        pending.remove(code);
    }

    static synchronized boolean isValid(String code) {
        return code == null || used.contains(code);
    }

    static synchronized void markUsed(String code) {
        used.add(code);
    }
}
