package app.transaction;

import bto.se.n2;

public interface CountOrBuilder extends n2 {

    int getLimit();

    int getCount();
}
