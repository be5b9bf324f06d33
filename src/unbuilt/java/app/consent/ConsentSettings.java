/*
 * Holds a three-way consent state per ConsentType (unset, granted or denied) in an EnumMap, where
 * an absent key and a null value read the same. intersect combines two settings so that a denial
 * wins, and merge fills unset types from a second settings object; both return a new instance.
 * isMoreRestrictiveThan compares two settings type by type. Settings convert to and from a Bundle
 * of "granted"/"denied" strings and a short "G1"-prefixed string, and toString gives readable
 * text.
 */
package app.consent;

import android.os.Bundle;

import java.util.EnumMap;

public final class ConsentSettings {
  /**
   * Maps each type to TRUE (granted), FALSE (denied) or null/absent (unset); every reader uses
   * get, so an absent key and a stored null behave identically.
   */
  public final EnumMap states = new EnumMap(ConsentType.class);
  /**
   * Both policy types are stored as null, so every type reads as unset; fromBundle returns this
   * shared instance for a null bundle.
   */
  public static final ConsentSettings EMPTY = new ConsentSettings(null, null);

  @Override
  public final boolean equals(Object obj) {
    int otherState;
    if (obj instanceof ConsentSettings) {
      ConsentSettings consentSettings = (ConsentSettings) obj;
      ConsentType[] values = ConsentType.values();
      int length = values.length;
      int i = 0;
      // Only ConsentType constants are compared, and the loop returns false at the first type
      // whose coded state differs.
      while (i < length) {
        ConsentType consentType = values[i];
        Boolean bool = (Boolean) this.states.get(consentType);
        // Codes the state as 0 unset, 1 granted, 2 denied, so a null entry compares without
        // unboxing.
        int i2 = (bool == null) ? 0 : bool.booleanValue() ? 1 : 2;
        bool = (Boolean) consentSettings.states.get(consentType);
        otherState = bool == null ? 0 : bool.booleanValue() ? 1 : 2;
        if (i2 == otherState) {
          i++;
        } else {
          return false;
        }
      }
      return true;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int i = 17;
    // Every type is visited so that a missing state hashes like a null one, as in equals.
    for (ConsentType consentType : ConsentType.values()) {
      Boolean bool = (Boolean) this.states.get(consentType);
      i = (i * 31) + (bool == null ? 0 : bool.booleanValue() ? 1 : 2);
    }
    return i;
  }

  /**
   * Null arguments are stored too, so both keys exist even when unset.
   */
  public ConsentSettings(Boolean bool, Boolean bool2) {
    this.states.put(ConsentType.AD_STORAGE, bool);
    this.states.put(ConsentType.ANALYTICS_STORAGE, bool2);
  }

  public ConsentSettings(EnumMap enumMap) {
    this.states.putAll(enumMap);
  }

  // Combines both settings; a type is granted only if neither side denies it.
  public final ConsentSettings intersect(ConsentSettings consentSettings) {
    Boolean bool;
    Boolean bool2;
    Boolean bool3;
    EnumMap enumMap = new EnumMap(ConsentType.class);
    for (ConsentType consentType : ConsentType.values()) {
      bool = (Boolean) this.states.get(consentType);
      bool2 = (Boolean) consentSettings.states.get(consentType);
      Boolean bool4 = null;
      // An unset side yields the other side's state: null with FALSE gives FALSE, and null with
      // null stays null.
      if (bool == null) {
        bool3 = bool2;
        if (bool2 != null) {
          bool4 = bool3;
        }
      } else {
        bool3 = bool2;
        if (bool2 != null) {
          // With both sides set, the result is granted only when both are TRUE, so TRUE with FALSE
          // gives FALSE.
          bool = Boolean.valueOf(bool.booleanValue() && bool3.booleanValue());
        }
        bool4 = bool;
      }
      enumMap.put(consentType, bool4);
    }
    return new ConsentSettings(enumMap);
  }

  // Fills the types not set here with the states of the given settings.
  public final ConsentSettings merge(ConsentSettings consentSettings) {
    EnumMap enumMap = new EnumMap(ConsentType.class);
    for (ConsentType bool : ConsentType.values()) {
      Boolean bool2 = (Boolean) this.states.get(bool);
      // Only a null state here falls through to the other settings; a FALSE here is kept even if
      // the other side grants it.
      if (bool2 == null) {
        bool2 = (Boolean) consentSettings.states.get(bool);
      }
      enumMap.put(bool, bool2);
    }
    return new ConsentSettings(enumMap);
  }

  // "G1" followed by one character per policy type: '-' unset, '1' granted, '0' denied.
  public final String encode() {
    StringBuilder stringBuilder = new StringBuilder("G1");
    ConsentType[] policyTypes = ConsentType.POLICY_TYPES;
    // Writes only the first two entries of POLICY_TYPES; for example, granted then unset encodes
    // as "G11-".
    for (int i = 0; i < 2; i++) {
      ConsentType consentType = policyTypes[i];
      Boolean bool = (Boolean) this.states.get(consentType);
      stringBuilder.append(bool == null ? '-' : bool.booleanValue() ? '1' : '0');
    }
    return stringBuilder.toString();
  }

  public final boolean isAllowed(ConsentType consentType) {
    Boolean bool = (Boolean) this.states.get(consentType);
    // Unset counts as allowed; only an explicit FALSE returns false.
    return bool == null || bool.booleanValue();
  }

  @Override
  public final String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("settings: ");
    ConsentType[] values = ConsentType.values();
    int length = values.length;
    int i = 0;
    while (i < length) {
      ConsentType consentType = values[i];
      if (i != 0) {
        stringBuilder.append(", ");
      }
      stringBuilder.append(consentType.name());
      stringBuilder.append("=");
      Boolean bool = (Boolean) this.states.get(consentType);
      stringBuilder.append(bool == null ? "uninitialized" : bool.booleanValue() ? "granted" : "denied");
      i++;
    }
    return stringBuilder.toString();
  }

  // True if any of the given types is denied here but not denied in the given settings.
  public final boolean isMoreRestrictiveThan(ConsentSettings consentSettings, ConsentType... consentTypeArr) {
    for (ConsentType consentType : consentTypeArr) {
      Boolean bool = (Boolean) this.states.get(consentType);
      Boolean bool2 = (Boolean) consentSettings.states.get(consentType);
      // Returns true only when this side is FALSE and the other side is TRUE or null; FALSE
      // against null returns true, FALSE against FALSE moves to the next type.
      if (!(bool != Boolean.FALSE || bool2 == Boolean.FALSE)) {
        return true;
      }
    }
    return false;
  }

  public static ConsentSettings fromBundle(Bundle bundle) {
    if (bundle == null) {
      return EMPTY;
    }
    EnumMap enumMap = new EnumMap(ConsentType.class);
    for (ConsentType consentType : ConsentType.values()) {
      Boolean bool = null;
      // A missing key or any value other than exactly "granted" or "denied" leaves the type unset.
      String string = bundle.getString(consentType.key);
      if (string != null) {
        if (string.equals("granted")) {
          bool = Boolean.TRUE;
        } else if (string.equals("denied")) {
          bool = Boolean.FALSE;
        }
      }
      enumMap.put(consentType, bool);
    }
    return new ConsentSettings(enumMap);
  }

  // Reads the format written by encode(); types beyond the string's end stay absent.
  public static ConsentSettings fromString(String str) {
    EnumMap enumMap = new EnumMap(ConsentType.class);
    if (str != null) {
      int i = 0;
      while (i < 2) {
        ConsentType consentType = ConsentType.POLICY_TYPES[i];
        // Skips the two-character prefix without checking it: "G1-0" gives unset then denied, and
        // "G1" alone leaves both types absent; characters other than '0' and '1' read as unset.
        int i2 = i + 2;
        if (i2 < str.length()) {
          char charAt = str.charAt(i2);
          Boolean bool = charAt == '0' ? Boolean.FALSE : charAt == '1' ? Boolean.TRUE : null;
          enumMap.put(consentType, bool);
        }
        i++;
      }
    }
    return new ConsentSettings(enumMap);
  }
}
