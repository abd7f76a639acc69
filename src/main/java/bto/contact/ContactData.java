package bto.contact;

import app.data.CallerInfo;
import bto.item.BKItemContactTree;

import java.util.LinkedList;

public class ContactData extends LinkedList<BKItemContactTree> {

    public BKItemContactTree find(CallerInfo record) {
        for (BKItemContactTree item : this) {
            if (item.contact != null && item.contact.seqno() == record.seqno()) {
                return item;
            }
        }
        return null;
    }
}
