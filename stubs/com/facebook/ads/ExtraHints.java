// Stand-in for the Audience Network SDK (com.facebook.ads): targeting hints, which it ignores.
package com.facebook.ads;

import java.util.List;

public class ExtraHints {

    public enum Keyword { LAW, LEGAL_ISSUES, MARKETING, BUSINESS_SOFTWARE, REAL_ESTATE, AUTOMOTIVE }

    public static class Builder {
        public Builder keywords(List<Keyword> keywords) {
            return this;
        }

        public ExtraHints build() {
            return new ExtraHints();
        }
    }
}
