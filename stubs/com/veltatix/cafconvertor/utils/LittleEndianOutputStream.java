/* Replacement for the cafconvertor's LittleEndianOutputStream (the members CafEncoder calls), kept in stubs/:
   an unbuffered file stream writing ints and longs little-endian, whose channel sets the write position. */
package com.veltatix.cafconvertor.utils;

import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;

public class LittleEndianOutputStream extends FilterOutputStream {

    private final FileOutputStream file;

    public LittleEndianOutputStream(String path) throws IOException {
        this(new FileOutputStream(path));
    }

    private LittleEndianOutputStream(FileOutputStream file) {
        super(file);
        this.file = file;
    }

    public FileChannel getChannel() {
        return file.getChannel();
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        file.write(b, off, len);
    }

    public void writeInt(int v) throws IOException {
        write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(v).array());
    }

    public void writeLong(long v) throws IOException {
        write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(v).array());
    }
}
