/*
 * An immutable value holding a privacy context and a product ID origin, with equality and hashing
 * defined over those two fields. It is built directly or through the nested Builder. The Builder's
 * setters store fields and return the builder for chaining. build hands them to the public
 * constructor, so fields never set stay null. Both equals and hashCode accept null fields as
 * ordinary values.
 */
package unnamed;

public final class ComplianceDataValue extends ComplianceDataBase {
  public final PrivacyContext privacyContext;
  public final ComplianceDataBase.ProductOrigin productIdOrigin;

  public ComplianceDataValue(PrivacyContext privacyContext, ComplianceDataBase.ProductOrigin productIdOrigin, ComplianceDataAccess access) {
    this(privacyContext, productIdOrigin);
  }

  private ComplianceDataValue(PrivacyContext privacyContext, ComplianceDataBase.ProductOrigin productIdOrigin) {
    this.privacyContext = privacyContext;
    this.productIdOrigin = productIdOrigin;
  }

  @Override
  public PrivacyContext getPrivacyContext() {
    return privacyContext;
  }

  @Override
  public ComplianceDataBase.ProductOrigin getProductIdOrigin() {
    return productIdOrigin;
  }

  @Override
  public String toString() {
    return "ComplianceData{"
             + "privacyContext=" + privacyContext
             + ", productIdOrigin=" + productIdOrigin
             + "}";
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any ComplianceDataBase can compare equal, not only this class. The other side is read
    // through its getters, so a different subclass is compared by what it reports.
    if (o instanceof ComplianceDataBase) {
        ComplianceDataBase complianceData = (ComplianceDataBase) o;
        // A null field matches only a null on the other side; otherwise the field's own equals
        // decides.
        if ((privacyContext == null ? complianceData.getPrivacyContext() == null :
                                        privacyContext.equals(complianceData.getPrivacyContext()))
                   && (productIdOrigin == null ? complianceData.getProductIdOrigin() == null :
                                                   productIdOrigin.equals(complianceData.getProductIdOrigin()))) {
            return true;
        }
        return false;
    }
    return false;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int hashCode() {
    // Each field is folded in by multiplying by 1000003 and XOR-ing in its hash, with null
    // counting as 0. With both fields null, the result is 1000003 squared wrapped to int, which is
    // -721379959.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (privacyContext == null) ? 0 : privacyContext.hashCode();
    h$ *= 1000003;
    h$ ^= (productIdOrigin == null) ? 0 : productIdOrigin.hashCode();
    return h$;
  }

  public static final class Builder extends ComplianceDataBase.Builder {
    public PrivacyContext privacyContext;
    public ComplianceDataBase.ProductOrigin productIdOrigin;

    public final Builder setPrivacyContext(PrivacyContext privacyContext) {
      this.privacyContext = privacyContext;
      return this;
    }

    public final Builder setProductIdOrigin(ComplianceDataBase.ProductOrigin productIdOrigin) {
      this.productIdOrigin = productIdOrigin;
      return this;
    }

    /**
     * The builder can be reused. Each call makes a new value from the fields as currently set.
     */
    public final ComplianceDataValue build() {
      return new ComplianceDataValue(
          this.privacyContext,
          this.productIdOrigin,
          null);
    }
  }
}
