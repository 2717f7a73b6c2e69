/*
 * Holds settings decoded from an encoded byte array: the constructor parses the bytes into a
 * SettingsStructure and caches its body details, and the bytes are the only state that is
 * serialized. On deserialization readObject parses those bytes again to rebuild both transient
 * fields, and equality and hashing use the parsed structure.
 */
package app.serial;

import asn1.Asn1Object;
import asn1.MalformedDataException;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.List;

import settings.SettingsDetails;
import settings.SettingsStructure;

/**
 * Settings parsed from their encoded bytes.
 */
public final class ParsedSettings implements Serializable {

  /**
   * Both fields are transient, so default serialization does not write them; readObject parses
   * them again from the encoded bytes.
   */
  public transient SettingsStructure structure;

  public transient SettingsDetails details;

  private final byte[] encoded;

  public ParsedSettings(byte[] encoded) throws IOException {
    SettingsStructure parsed;
    try {
      // Reading the field makes sure CollectionDefaults is initialized.
      List emptyList = CollectionDefaults.EMPTY_LIST;
      Asn1Object object = Asn1Object.parse(encoded);
      // A null parse result counts as no content and is reported as an IOException.
      if (object == null) {
        throw new IOException("no content found");
      }
      parsed = SettingsStructure.fromObject(object);
    } catch (ClassCastException e) {
      throw new MalformedDataException("malformed data: " + e.getMessage(), e, 1);
    } catch (IllegalArgumentException e) {
      throw new MalformedDataException("malformed data: " + e.getMessage(), e, 1);
    }
    this.structure = parsed;
    details = this.structure.body.details;
    this.encoded = encoded;
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    in.defaultReadObject();
    structure = SettingsStructure.fromObject(Asn1Object.parse(encoded));
    details = structure.body.details;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ParsedSettings)) {
      return false;
    }
    ParsedSettings that = (ParsedSettings) o;
    // Equality compares only the parsed structures, so it agrees with hashCode.
    return structure.equals(that.structure);
  }

  @Override
  public int hashCode() {
    return structure.hashCode();
  }
}
