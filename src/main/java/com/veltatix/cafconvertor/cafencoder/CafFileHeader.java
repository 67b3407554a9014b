package com.veltatix.cafconvertor.cafencoder;

/**
 * In-memory form of the 64-byte header written by CafEncoder.writeHeader. Field order matches
 * write order, and fileType and formatId must each encode to exactly four bytes or every later
 * offset shifts.
 */
public class CafFileHeader {
    /**
     * Field size: 4
     * Start index: 0
     */
    String fileType;        // 4  0~3

    /**
     * Field size: 4
     * Start index: 4
     */
    int fileVersion;        // 4  4~7

    /**
     * Field size: 4
     * Start index: 8
     */
    int headerSize;         // 4  8~11

    /**
     * Field size: 4
     * Start index: 12
     */
    String formatId;        // 4  12~15

    /**
     * Field size: 4
     * Start index: 16
     */
    int formatFlags;        // 4  16~19

    /**
     * Field size: 4
     * Start index: 20
     */
    int width;              // 4  20~23

    /**
     * Field size: 4
     * Start index: 24
     */
    int height;             // 4  24~27

    /**
     * Field size: 4
     * Start index: 28
     */
    int frameRateNumerator; // 4  28~31

    /**
     * Field size: 4
     * Start index: 32
     */
    int frameRateDenominator;   // 4  32~35

    /**
     * Field size: 4
     * Start index: 36
     */
    int bitRateNumerator;   // 4  36~39

    /**
     * Field size: 4
     * Start index: 40
     */
    int bitRateDenominator; // 4  40~43

    /**
     * Field size: 4
     * Start index: 44
     */
    int frameCount;         // 4  44~47

    /**
     * Field size: 4
     * Start index: 48
     */
    int channelLayout;   // 4  48~51

    /**
     * Field size: 4
     * Start index: 52
     */
    int reservedField;      // 4  52~55

    /**
     * Field size: 8
     * Start index: 56
     */
    long dataOffset;        // 8  56~63
}
