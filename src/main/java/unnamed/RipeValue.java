/*
 * Result case carrying one value, compared and hashed by that value alone so two instances with
 * equal data are interchangeable as keys.
 */
package unnamed;

public final class RipeValue extends Result {
  public final Object data;

  public RipeValue(Object obj) {
    this.data = obj;
  }

  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof RipeValue)) {
      return false;
    }
    RipeValue ripeValue = (RipeValue) obj;
    // ObjectUtils.areEqual compares the data, including the case where it is null.
    return ObjectUtils.areEqual(this.data, ripeValue.data);
  }

  public final int hashCode() {
    Object obj = this.data;
    if (obj == null) {
      // A null value hashes to 0.
      return 0;
    }
    return obj.hashCode();
  }

  public final String toString() {
    // Data 5 prints as Ripe(data=5).
    return "Ripe(data=" + this.data + ')';
  }
}
