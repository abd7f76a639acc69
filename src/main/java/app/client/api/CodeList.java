/*
 * Pairs a ResultCode with a ContactList, as returned by ServiceApi.doGetFamilyPhone().
 */
package app.client.api;

import app.data.ContactList;

public interface CodeList
{
    ResultCode code();
    ContactList list();
}
