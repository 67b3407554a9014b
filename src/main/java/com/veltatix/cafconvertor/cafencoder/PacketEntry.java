/*
 * Holds one packet-table record per encoded frame: its file offset, byte length and flags.
 */
package com.veltatix.cafconvertor.cafencoder;

public class PacketEntry {
    long packetOffset;
    int packetSize;
    int packetFlags;
}
