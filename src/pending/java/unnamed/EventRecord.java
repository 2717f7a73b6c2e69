/*
 * Immutable value that holds an event's code, payload, priority, product data and context. The
 * constructor rejects a null payload or a null priority, while the code, the product data and the
 * context may be null. equals, hashCode and toString all use the five fields. equals accepts any
 * TransportEvent and compares it through its getters, so a record can equal another implementation
 * of that type.
 */
package unnamed;

public final class EventRecord extends TransportEvent {
    public final Integer code;
    public final Object payload;
    public final EventPriority priority;
    public final EventProductData productData;
    public final EventContextData eventContext;

    /**
     * The code is stored before any check, and the payload is checked before the priority, so a
     * call with both null reports the payload first.
     */
    public EventRecord(final Integer code, final Object payload, final EventPriority priority, final EventProductData productData, final EventContextData eventContext) {
        this.code = code;
        if (payload == null) {
            Failures.raise("Null payload");
            // Ends this path; if Failures.raise returns, a NullPointerException is thrown instead.
            throw null;
        }
        this.payload = payload;
        // The remaining fields are assigned only once the priority is known to be non-null, so
        // every record that finishes construction has a payload and a priority.
        if (priority != null) {
            this.priority = priority;
            this.productData = productData;
            this.eventContext = eventContext;
            return;
        }
        Failures.raise("Null priority");
        throw null;
    }

    @Override
    public final Integer getCode() {
        return this.code;
    }

    @Override
    public final EventContextData getEventContext() {
        return this.eventContext;
    }

    @Override
    public final Object getPayload() {
        return this.payload;
    }

    @Override
    public final EventPriority getPriority() {
        return this.priority;
    }

    @Override
    public final EventProductData getProductData() {
        return this.productData;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TransportEvent) {
            final TransportEvent other = (TransportEvent)o;
            final Integer code = this.code;
            // The code may be null, so two null codes count as equal.
            if ((code == null) ? (other.getCode() == null) : code.equals(other.getCode())) {
                // The payload and the priority are compared directly because the constructor
                // guarantees that neither is null.
                if (this.payload.equals(other.getPayload()) && this.priority.equals(other.getPriority())) {
                    final EventProductData productData = this.productData;
                    // The product data and the context get the same null-safe comparison as the
                    // code.
                    if ((productData == null) ? (other.getProductData() == null) : productData.equals(other.getProductData())) {
                        final EventContextData eventContext = this.eventContext;
                        if ((eventContext == null) ? (other.getEventContext() == null) : eventContext.equals(other.getEventContext())) {
                            return true;
                        }
                    }
                }
            }
            // Reached when the other object is a TransportEvent but any field differs.
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        final Integer code = this.code;
        // Starts at 0, which is the contribution of a null context.
        int contextHash = 0;
        int codeHash;
        if (code == null) {
            codeHash = 0;
        }
        else {
            codeHash = code.hashCode();
        }
        final int hashCode = this.payload.hashCode();
        final int hashCode2 = this.priority.hashCode();
        final EventProductData productData = this.productData;
        int hashCode3;
        if (productData == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = productData.hashCode();
        }
        final EventContextData eventContext = this.eventContext;
        if (eventContext != null) {
            contextHash = eventContext.hashCode();
        }
        // Starts from codeHash ^ 1000003, then for each later field multiplies by 1000003 and XORs
        // in that field's hash, wrapping on int overflow. A null code contributes 0, so the first
        // term is 1000003. The fields are mixed in the same order that equals compares them.
        return (((((codeHash ^ 1000003) * 1000003 ^ hashCode) * 1000003 ^ hashCode2) * 1000003 ^ hashCode3) * 1000003 ^ contextHash);
    }

    @Override
    public final String toString() {
        final Integer code = this.code;
        final Object payload = this.payload;
        final EventPriority priority = this.priority;
        final EventProductData productData = this.productData;
        final EventContextData eventContext = this.eventContext;
        // The text begins with "Event{", and null fields are printed as "null".
        final StringBuilder sb = new StringBuilder("Event{code=");
        sb.append(code);
        sb.append(", payload=");
        sb.append(payload);
        sb.append(", priority=");
        sb.append(priority);
        sb.append(", productData=");
        sb.append(productData);
        sb.append(", eventContext=");
        sb.append(eventContext);
        sb.append("}");
        return sb.toString();
    }
}
