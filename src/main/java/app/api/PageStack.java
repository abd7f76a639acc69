package app.api;

import java.util.LinkedList;

public class PageStack extends LinkedList<PageFragment> {
    @Override
    public PageFragment getFirst() {
        return isEmpty() ? null : super.getFirst();
    }

    @Override
    public PageFragment getLast() {
        return isEmpty() ? null : super.getLast();
    }
}
