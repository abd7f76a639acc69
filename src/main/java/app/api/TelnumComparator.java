package app.api;

import app.data.ServiceSettings;
import bto.h.o0;

import java.util.Comparator;

public class TelnumComparator implements Comparator<ServiceSettings> {
    @Override
    public int compare(@o0 ServiceSettings o1, @o0 ServiceSettings o2) {
        return o1.telnum().compareTo(o2.telnum());
    }
}
