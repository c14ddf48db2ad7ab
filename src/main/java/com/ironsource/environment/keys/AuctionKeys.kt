/*
 * Holds the single key "asid", shared by the auction and events readers.
 */
package com.ironsource.environment.keys

class AuctionKeys {
    val keys: List<String> = listOf("asid")
}
