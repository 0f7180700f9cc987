/*
 * Immutable key and nullable Long value pair with value equality: two instances are equal when
 * both fields match under NullChecks.areEqual.
 */
package app.norrelia;

import analytics.NullChecks;

public final class Preference{

  public final String key;

  public final Long value;

  public Preference(String key, Long value) {
    super();
    this.key = key;
    this.value = value;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) return true;
    if (!(object instanceof Preference)) return false;
    Preference other = (Preference)object;
    if (!NullChecks.areEqual(this.key, other.key)) return false;
    if (NullChecks.areEqual(this.value, other.value)) return true;
    return false;
  }

  @Override
  public int hashCode() {
    // The key must be non-null here, while a null value hashes as 0.
    int keyHash = this.key.hashCode();
    int valueHash = this.value == null ? 0 : this.value.hashCode();
    return keyHash * 31 + valueHash;
  }

  @Override
  public String toString() {
    return "Preference(key=" + this.key + ", value=" + this.value + ")";
  }
}
