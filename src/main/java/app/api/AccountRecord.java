/*
 * Wraps one account's stored fields as a JSON object and keeps its phone entries in a separate
 * RecordSet alongside it. fromJson splits incoming JSON into those two parts, and toJson merges
 * them back into one object, so the account JSON and the phone set are stored apart but exported
 * together. The CallerInfo accessors read single fields from the wrapped JSON through opt-style
 * lookups. matches searches the account's fields and, in one mode, its phones too.
 */
package app.api;

import app.client.api.AdType;
import app.client.api.ModeCode;
import app.client.api.PhoneType;
import app.data.CallerInfo;
import app.json.JsonObject;
import app.json.WritableJsonObject;
import bto.settings.SettingsFactory;
import app.util3.BytoSearch;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AccountRecord extends JsonWrapper implements CallerInfo
{
  /**
   * Phone entries for this account, kept outside the wrapped JSON; stays null until setPhones or
   * addPhone runs.
   */
  private RecordSet phones = null;

  public AccountRecord()
  {
    super(null);
  }
  public AccountRecord(JsonObject json)
  {
    super(json);
  }
  public AccountRecord(AdType acctTyp)
  {
    // Starts the record with only its account type stored, under the same key that type() reads
    // back.
    super(new JsonObjectWrapper().put(KeyDecoder.decode(""), acctTyp));
  }

  public static AccountRecord fromJson(JsonObject json)
  {
    AccountRecord acctRec = new AccountRecord();
    RecordSet phones = null;

    // The record works on a copy, so the caller's JSON is not changed when the phone key is
    // removed below.
    WritableJsonObject copy = SettingsFactory.copyOf(json);

    if (copy.has(KeyDecoder.decode("")))
    {
      phones = RecordSet.fromJson(copy.getJSONObject(JsonWrapper.unscramble("")));

      // The phone data is removed from the copy so that it lives only in the phones field and is
      // not held twice.
      copy.remove(KeyDecoder.decode(""));
    }

    acctRec.setJson(copy);
    acctRec.setPhones(phones);

    return acctRec;
  }
  /**
   * The reverse of fromJson: the caller must pass an AccountRecord, because of the cast, and its
   * phones are written back as a JSON array under their own key; a null argument yields null.
   */
  public static JsonObject toJson(CallerInfo old)
  {
    WritableJsonObject copy = null;

    if (old != null)
    {
      copy = SettingsFactory.copyOf(((AccountRecord)old).getJson());

      copy.put(KeyDecoder.decode(""), RecordSet.toJsonArray(old.phone()));
    }

    return copy;
  }

  @Override
  @NonNull
  public String company()
  {
    return json.optString(JsonWrapper.unscramble(""));
  }
  @Override
  public @Nullable JsonCallRecord phone(PhoneType type)
  {
    return phones != null ? phones.data(type) : null;
  }
  @Override
  public @Nullable JsonCallRecord phone(String numbers)
  {
    return phones != null ? phones.findByNumber(numbers) : null;
  }
  @Override
  public @NonNull RecordSet phone()
  {
    return phones;
  }

  // getter & setter
  public String getCompanyValue()
  {
    return json.optString(JsonWrapper.unscramble(""));
  }
  public void addPhone(JsonCallRecord record)
  {
    // Creates the set on first use, so phones can be added to a record that started with none.
    if (phones == null) phones = new RecordSet();

    phones.add(record);
  }
  public void setPhones(RecordSet phones)
  {
    this.phones = phones;
  }

  @Override
  public boolean matches(String pattern, boolean isJamo)
  {
    // With isJamo set, one field is tried first; only if it fails is each non-null phone asked in
    // turn, and the loop stops at the first hit. Without isJamo, only a single field is checked
    // and phones are ignored.
    boolean found = false;

    if (isJamo)
    {
      if (BytoSearch.matchesJamo(pattern, json.optString(JsonWrapper.unscramble("")), true)) found = true;
      else if (phones != null)
      {
        JsonCallRecord phone = null;

        for (int ni = 0; ni < phones.size(); ni++)
        {
          phone = phones.data(ni);

          if (phone != null)
          {
            if (phone.matches(pattern, true))
            {
              found = true;
              break;
            }
          }
        }
      }
    }
    else
    {
      if (BytoSearch.matchesJamo(pattern, json.optString(KeyDecoder.decode("")), true)) found = true;
    }

    return found;
  }

  @Override
  @NonNull
  public String idate() {
    return json.optString(JsonWrapper.unscramble(""));
  }

  @Override
  @NonNull
  public String memo() {
    return json.optString(JsonWrapper.unscramble(""));
  }

  @Override
  public ModeCode mode() {
    return ModeCode.ACCOUNT;
  }

  @Override
  @NonNull
  public String name()
  {
    return json.optString(KeyDecoder.decode(""));
  }

  @Override
  public long seqno()
  {
    return json.optLong(KeyDecoder.decode(""));
  }

  @Override
  public int starred()
  {
    return json.optInt(JsonWrapper.unscramble(""));
  }

  @Override
  @NonNull
  public String team()
  {
    return json.optString(JsonWrapper.unscramble(""));
  }

  @Override
  @NonNull
  public String title()
  {
    return json.optString(JsonWrapper.unscramble(""));
  }

  @Override
  @NonNull
  public String toString()
  {
    // Joins seqno, name, one more numeric field and the phone set into a single line, with
    // separators between the fields.
    StringBuilder sb = new StringBuilder();

    sb.append(seqno());
    sb.append(KeyDecoder.decode(""));
    sb.append(name());
    sb.append(JsonWrapper.unscramble(""));
    sb.append(json.optLong(KeyDecoder.decode("")));
    sb.append(phone());

    return sb.toString();
  }

  @Override
  public AdType type()
  {
    // The stored code string is turned back into an AdType through AdType.fromCode.
    return AdType.fromCode(json.optString(KeyDecoder.decode("")));
  }

  @Override
  @NonNull
  public String udate() {
    return json.optString(JsonWrapper.unscramble(""));
  }
}
