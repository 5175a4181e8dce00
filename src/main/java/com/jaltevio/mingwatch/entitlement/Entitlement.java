package com.jaltevio.mingwatch.entitlement;

import com.google.common.base.Objects;

/**
 * A simple POJO representing an entitlement: the product ID, the entitlement
 * type, the subscriber ID and the subscriber type.
 */
public class Entitlement {

    public String productId;
    public String type;
    public String subscriberId;
    public String subscriberType;

    /**
     * All fields start null. Equality treats null as a value, so two empty entitlements are equal.
     */
    public Entitlement() {
        this.productId = null;
        this.type = null;
        this.subscriberId = null;
        this.subscriberType = null;
    }

    /**
     * Initializes an {@link Entitlement} instance with the given values.
     *
     * @param productId Product ID of the product the entitlement belongs to
     */
    public Entitlement(String productId, String type, String subscriberId, String subscriberType) {
        super();
        this.productId = productId;
        this.type = type;
        this.subscriberId = subscriberId;
        this.subscriberType = subscriberType;
    }


    // canned methods /////////////////////////////////////////////////////////


    @Override
    public String toString() {
        return Objects.toStringHelper(this)
                .add("productId", productId)
                .add("type", type)
                .add("subscriberId", subscriberId)
                .add("subscriberType", subscriberType)
                .toString();

    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so equal entitlements hash alike; change both
        // together.
        return Objects.hashCode(
                productId,
                type,
                subscriberId,
                subscriberType);
    }

    @Override
    public boolean equals(Object other) {
        boolean result = false;

        // A null argument gives false, and a subclass instance can compare equal to a base
        // instance.
        if (other instanceof Entitlement) {
            Entitlement that = (Entitlement) other;

            result = Objects.equal(this.productId, that.productId)
                    && Objects.equal(this.type, that.type)
                    && Objects.equal(this.subscriberId, that.subscriberId)
                    && Objects.equal(this.subscriberType, that.subscriberType);
        }

        return result;
    }



}
