// Stand-in for the Vungle ad SDK, which no reachable registry serves: only what VungleReflectionAdapter uses.
package com.vungle.warren.model;

public class Placement {
    private final boolean incentivized;

    public Placement(boolean incentivized) {
        this.incentivized = incentivized;
    }

    public boolean isIncentivized() {
        return incentivized;
    }
}
