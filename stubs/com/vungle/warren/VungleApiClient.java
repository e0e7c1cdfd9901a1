// Stand-in for the Vungle ad SDK, which no reachable registry serves: only what VungleReflectionAdapter uses.
package com.vungle.warren;

public class VungleApiClient {
    // The kind of field that the adapter's key scan looks through: static and not final
    static String headerUserAgent = "StandInSdk/0.0.1";
}
