package app.api;

import java.util.LinkedList;

public class PageStack extends LinkedList<PageFragment> {
}
