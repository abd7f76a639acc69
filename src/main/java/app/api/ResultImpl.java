/*
 * Pairs a ResultCode with a ContactList for CodeList. The NETWORK_ERROR assignment is always
 * overwritten, so the stored status is exactly the argument, null included.
 */
package app.api;

import app.client.api.CodeList;
import app.client.api.ResultCode;
import app.data.ContactList;

public class ResultImpl implements CodeList {
   public ResultCode status;
   public ContactList results;

   public ResultImpl(ResultCode status, ContactList results) {
      this.status = ResultCode.NETWORK_ERROR;
      this.status = status;
      this.results = results;
   }

   @Override
   public ResultCode code() {
      return this.status;
   }

   @Override
   public ContactList list() {
      return this.results;
   }
}
