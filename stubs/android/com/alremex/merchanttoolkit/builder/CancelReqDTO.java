// Stand-in for the card payment gateway merchant toolkit's cancel request (com.alremex.merchanttoolkit.builder.CancelReqDTO).
package com.alremex.merchanttoolkit.builder;

/** A request to cancel a transaction: merchant, key, order, gateway reference and address. */
public class CancelReqDTO {

    private final String mid;
    private final String encKey;
    private final String orderId;
    private final String pgMeTrnRefNo;
    private final String url;

    private CancelReqDTO(Builder builder) {
        mid = builder.mid;
        encKey = builder.encKey;
        orderId = builder.orderId;
        pgMeTrnRefNo = builder.pgMeTrnRefNo;
        url = builder.url;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** Builds a CancelReqDTO field by field. */
    public static class Builder {
        private String mid;
        private String encKey;
        private String orderId;
        private String pgMeTrnRefNo;
        private String url;

        public Builder mid(String mid) {
            this.mid = mid;
            return this;
        }

        public Builder encKey(String encKey) {
            this.encKey = encKey;
            return this;
        }

        public Builder orderId(String orderId) {
            this.orderId = orderId;
            return this;
        }

        public Builder pgMeTrnRefNo(String pgMeTrnRefNo) {
            this.pgMeTrnRefNo = pgMeTrnRefNo;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public CancelReqDTO build() {
            return new CancelReqDTO(this);
        }
    }
}
