package app.transaction;

import bto.se.n2;

public interface TransactionOrBuilder extends n2 {

    u getTransaction();
}
