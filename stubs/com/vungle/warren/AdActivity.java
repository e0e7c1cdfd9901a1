// Stand-in for the Vungle ad SDK, which no reachable registry serves: only what VungleReflectionAdapter uses.
package com.vungle.warren;

public class AdActivity {
}
