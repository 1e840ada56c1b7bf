/*
 * Value pair of a type code and a config string, with equality, hashing and text form built from
 * both fields.
 */
package unnamed;

public final class ProductOrderEntity {
  public final int type;

  public final String config;

  public ProductOrderEntity(int type, String config) {
    this.type = type;
    this.config = config;
  }

  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof ProductOrderEntity)) return false;
    ProductOrderEntity other = (ProductOrderEntity) obj;
    if (this.type != other.type) return false;
    if (!ObjectUtils.isEqual(this.config, other.config)) return false;
    return true;
  }

  public final int hashCode() {
    int hash = Integer.hashCode(this.type);
    // The hash is 31 × Integer.hashCode(type) plus config's hash; for example, type 2 gives 62 +
    // config.hashCode().
    return this.config.hashCode() + (hash * 31);
  }

  public final String toString() {
    return "ProductOrderEntity(type=" + this.type + ", config=" + this.config + ")";
  }
}
