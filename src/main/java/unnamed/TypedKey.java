/*
 * Key made of a class and a name. Two keys are equal only when both parts match.
 */
package unnamed;

public final class TypedKey {
  public final String name;
  public final Class type;

  public TypedKey(Class type, String name) {
    this.name = name;
    this.type = type;
  }

  @Override public final String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    MessageFormatter.appendClass(this.type, stringBuilder, "@");
    stringBuilder.append(this.name);
    return stringBuilder.toString();
  }

  @Override public final boolean equals(Object object) {
    if (this == object) return true;
    if (!(object instanceof TypedKey)) return false;
    TypedKey other = (TypedKey) object;
    // The name is compared first, and the types are checked only when the names agree. A null name
    // throws here.
    return !this.name.equals(other.name) ? false : this.type.equals(other.type);
  }

  @Override public final int hashCode() {
    // Hashing on the name alone stays consistent with equals, because equal keys always share a
    // name. Keys with the same name but different types collide.
    return this.name.hashCode();
  }
}
