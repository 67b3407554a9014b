/*
 * Writes a sequence of bitmaps into a single CAF file. The file has a 64-byte header at offset 0,
 * a packet table, and compressed frames, each starting on a 16-byte boundary. Call addFrame for
 * each image, then writeHeader, then finish. writeHeader computes dataOffset, where the table
 * goes, and finish writes the table there and closes the stream. Every write goes through
 * fileOutput at the position last set on fileChannel.
 */
package com.veltatix.cafconvertor.cafencoder;

import android.content.Context;
import android.graphics.Bitmap;

import com.veltatix.cafconvertor.utils.CodecUtils;
import com.veltatix.cafconvertor.utils.LittleEndianOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

public class CafEncoder {

    private final String logTag = "NvCafEncoder";
    private CafFileHeader header;
    private List<PacketEntry> packets;

    private int imageFormat = CafConstants.FLAG_ENABLED;
    private int frameWidth;
    private int frameHeight;
    private int bitRateNumerator = CafConstants.FLAG_ENABLED;
    private int bitRateDenominator = CafConstants.FLAG_ENABLED;
    /**
     * Default frame rate of 15/1, kept when the constructor gets no frameRate.
     */
    private int frameRateNumerator = 15;
    private int frameRateDenominator = 1;
    /**
     * Stays 15 until writeHeader replaces it with the number of frames actually added.
     */
    private int frameCount = 15;
    private int channelLayout = CafConstants.FLAG_ENABLED;
    private int dataOffset;
    private int headerSize;
    private LittleEndianOutputStream fileOutput;
    private int alignment;

    private String filePath;
    private FileChannel fileChannel;
    private int quality = 90;

    private Bitmap scaledBitmap;
    /**
     * Bytes reserved between the header and the first frame for the packet table. At 16 bytes per
     * entry this holds 4096 / 16 = 256 entries.
     */
    private long chunkSize = 4096;


    /**
     * @param context
     * @param filePath
     * @param frameWidth  视频图片的宽
     * @param frameHeight 视频图片的高
     * @param imageFormat 视频图片的编码格式
     * @param frameRate   帧率
     * @param bitRate     码率
     * @param layout      声道布局
     */
    public CafEncoder(Context context, String filePath, int frameWidth, int frameHeight, int imageFormat, app.convert.FrameRate frameRate, app.convert.FrameRate bitRate, int layout) {
        super();
        packets = new ArrayList<PacketEntry>();
        // An early return leaves fileOutput and fileChannel null, so addFrame, writeHeader and
        // finish all return false afterwards.
        if (context == null || filePath == null || filePath.isEmpty()) {
            return;
        }

        this.filePath = filePath;
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
        this.imageFormat = imageFormat;
        if (frameRate != null) {
            frameRateNumerator = frameRate.numerator;
            frameRateDenominator = frameRate.denominator;
        }
        if (bitRate != null) {
            bitRateNumerator = bitRate.numerator;
            bitRateDenominator = bitRate.denominator;
        }
        channelLayout = layout;

        try {
            File file = new File(filePath);
            // Creates the file if it is absent, and deletes an existing one, before the stream is
            // opened on the path.
            if (!file.exists()) {
                file.createNewFile();
            } else {
                file.delete();
            }

            // Initialize file stream
            fileOutput = new LittleEndianOutputStream(filePath);
            fileChannel = fileOutput.getChannel();
        } catch (Exception e) {
            e.printStackTrace();
        }
        headerSize = CodecUtils.alignUp(CafConstants.HEADER_SIZE, CafConstants.FOUR * CafConstants.FOUR);
        alignment = CafConstants.FOUR * CafConstants.FOUR;

        try {
            // Reserve space for header and packet table
            // Start adding packets after header space
            fileChannel.position(headerSize + chunkSize);
        } catch (Exception e) {
            e.printStackTrace();
        }

        header = new CafFileHeader();
    }

    /**
     * 添加一帧图片到编码器
     *
     * @param bitmap 图片
     * @return
     */
    public boolean addFrame(Bitmap bitmap, int quality) {
        if (bitmap == null) {
            return false;
        }
        if (fileChannel == null || fileOutput == null) {
            return false;
        }
        this.quality = quality;
        try {
            long position = fileChannel.position();
            // A nonzero low nibble means the position is not a multiple of 16. For example, 4173
            // has low bits 13, so the frame start is moved up to an aligned offset first.
            if ((position & 0x0F) > 0) {
                position = CodecUtils.alignUp((int) position, 16);
                fileChannel.position(position);
            }

            int actualWidth = bitmap.getWidth();
            int actualHeight = bitmap.getHeight();

            // 如果没有指定视频宽高 则采用第一张图片的宽高
            if (frameWidth <= CafConstants.NONE || frameHeight <= CafConstants.NONE) {
                frameWidth = actualWidth;
                frameHeight = actualHeight;
            }
            // Scale bitmap if needed
            if (actualWidth != frameWidth || actualHeight != frameHeight) {
                scaledBitmap = CodecUtils.scaleBitmap(bitmap, frameWidth, frameHeight);
            } else {
                scaledBitmap = bitmap;
            }

            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // Format 0 is encoded as JPEG at this quality; other formats as PNG, which ignores it.
            scaledBitmap.compress(imageFormat == CafConstants.ZERO ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG, quality, byteArrayOutputStream);

            byte[] frameData = byteArrayOutputStream.toByteArray();

            // Write the frame data
            fileOutput.write(frameData);
            fileOutput.flush();

            // Create packet entry
            PacketEntry packet = new PacketEntry();
            packet.packetSize = frameData.length;
            // Records the aligned start taken before the write, so the table points at the first
            // byte of this frame's data.
            packet.packetOffset = position;
            packet.packetFlags = CafConstants.NONE;

            // The entry is added only after the write succeeds. A failed write therefore leaves no
            // table entry, and the method returns false.
            packets.add(packet);

            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 写入文件头
     *
     * @return
     */
    public boolean writeHeader() {
        dataOffset = CafConstants.ZERO;
        frameCount = packets.size();
        // If the packet table fits in the reserved space, place it right after the header
        if (frameCount <= chunkSize / alignment) {
            dataOffset = headerSize;
        } else {
            // Otherwise place it after the last frame
            PacketEntry lastPacket = packets.get(packets.size() - CafConstants.FLAG_ENABLED);
            long nextPosition = lastPacket.packetOffset + lastPacket.packetSize;
            // The end of the last frame rounded up to 16. For example, a frame at 8192 of 5000
            // bytes ends at 13192, which is already a multiple of 16.
            dataOffset = CodecUtils.alignUp((int) nextPosition, 16);
        }

        // Setup header
        header.fileType = CafConstants.FILE_TYPE_CAF;
        header.fileVersion = CafConstants.FILE_VERSION;
        header.headerSize = CafConstants.HEADER_SIZE;
        header.formatId = imageFormat == CafConstants.ZERO ? CafConstants.FORMAT_JPEG : CafConstants.FORMAT_PNG;
        header.formatFlags = CafConstants.ZERO;
        header.width = frameWidth;
        header.height = frameHeight;
        header.frameRateNumerator = frameRateNumerator;
        header.frameRateDenominator = frameRateDenominator;
        header.bitRateNumerator = bitRateNumerator;
        header.bitRateDenominator = bitRateDenominator;
        header.frameCount = frameCount;

        // Copies layout codes 1, 2 and 3 as they are and stores 0 for any other value.
        switch (channelLayout) {
            case CafConstants.CHANNEL_MONO:
                header.channelLayout = CafConstants.CHANNEL_MONO;
                break;
            case CafConstants.TWO:
                header.channelLayout = CafConstants.TWO;
                break;
            case CafConstants.THREE:
                header.channelLayout = CafConstants.THREE;
                break;
            default:
                header.channelLayout = CafConstants.ZERO;
        }

        header.reservedField = CafConstants.ZERO;
        header.dataOffset = dataOffset;

        if (fileChannel == null || fileOutput == null) {
            return false;
        }
        try {
            // Write header to beginning of file
            fileChannel.position(CafConstants.ZERO);

            // Write header
            fileOutput.write(header.fileType.getBytes());
            // Fields are written in header order, fourteen 4-byte fields followed by the 8-byte
            // dataOffset, which totals the 64 bytes given by HEADER_SIZE.
            fileOutput.writeInt(header.fileVersion);
            fileOutput.writeInt(header.headerSize);
            fileOutput.write(header.formatId.getBytes());
            fileOutput.writeInt(header.formatFlags);
            fileOutput.writeInt(header.width);
            fileOutput.writeInt(header.height);
            fileOutput.writeInt(header.frameRateNumerator);
            fileOutput.writeInt(header.frameRateDenominator);
            fileOutput.writeInt(header.bitRateNumerator);
            fileOutput.writeInt(header.bitRateDenominator);
            fileOutput.writeInt(header.frameCount);
            fileOutput.writeInt(header.channelLayout);
            fileOutput.writeInt(header.reservedField);
            fileOutput.writeLong(header.dataOffset);
            fileOutput.flush();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }


    /**
     * 获得当前帧数
     *
     * @return
     */
    public int getFrameCount() {
        return frameCount;
    }

    /**
     * 结束文件写入
     *
     * @return
     */
    public boolean finish() {
        // Relies on dataOffset set by writeHeader. Without that call it is still 0, and the table
        // would land on the header.
        if (fileChannel == null || fileOutput == null) {
            return false;
        }
        try {
            // Write packet table
            fileChannel.position(dataOffset);

            int packetCount = packets.size();

            for (int i = 0; i < packetCount; i++) {
                PacketEntry packet = packets.get(i);
                // Each entry takes 8 + 4 + 4 = 16 bytes, which matches the per-entry size used for
                // the fit check in writeHeader.
                fileOutput.writeLong(packet.packetOffset);
                fileOutput.writeInt(packet.packetSize);
                fileOutput.writeInt(packet.packetFlags);
            }

            fileOutput.flush();
            // Closes the stream, so this must be the last call on the encoder.
            fileOutput.close();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }
}
