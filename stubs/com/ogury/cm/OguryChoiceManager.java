// Stand-in for the Ogury consent manager's types (not served).
package com.ogury.cm;

public final class OguryChoiceManager {
    private OguryChoiceManager() {
    }

    public enum Answer {
        FULL_APPROVAL, PARTIAL_APPROVAL, REFUSAL, NO_ANSWER
    }
}
