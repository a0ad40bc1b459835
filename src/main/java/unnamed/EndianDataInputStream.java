/*
 * Reads primitive values from a wrapped stream in a byte order that can be switched, and keeps a
 * running count of the bytes consumed. Every read goes through one DataInputStream delegate. The
 * multi-byte integer readers put bytes together by hand so that byteOrder applies to them.
 * readChar, readUTF, readFully and the single-byte readers defer to the delegate, which is always
 * big-endian. Callers may change byteOrder between reads, because each multi-byte read checks it
 * again. Mark, reset and skipBytes throw, so skipFully is the way to move forward.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

public class EndianDataInputStream extends InputStream implements DataInput {

    public final DataInputStream delegate;
    /**
     * Scratch buffer for skipFully, allocated the first time it is needed and then reused; its
     * contents are thrown away.
     */
    public byte[] skipBuffer;
    /**
     * Running total of bytes this wrapper has consumed; each reader adds the size it reads, and
     * skipFully adds what it skipped.
     */
    public int bytesRead;
    /**
     * Starts as BIG_ENDIAN; readShort, readUnsignedShort, readInt, readLong, readFloat and
     * readDouble check it on every call.
     */
    public ByteOrder byteOrder;
    /**
     * Total input length when it is known: the array length for the byte[] constructor, or the
     * value copied from an inner EndianDataInputStream when wrapping one; otherwise -1.
     */
    public int length;

    public EndianDataInputStream(InputStream wrappedStream) {
        this(wrappedStream, 0);
    }

    /**
     * The length assignment runs after this(...), so it overrides the -1 that the main constructor
     * sets for a ByteArrayInputStream.
     */
    public EndianDataInputStream(byte[] bytes) {
        this(new ByteArrayInputStream(bytes), 0);
        length = bytes.length;
    }

    public EndianDataInputStream(InputStream inputStream, 
                                int i) {
        this.delegate = new DataInputStream(inputStream);
        delegate.mark(0);
        this.bytesRead = 0;
        this.byteOrder = ByteOrder.BIG_ENDIAN;
        this.length = inputStream instanceof EndianDataInputStream 
                ? ((EndianDataInputStream) inputStream).length 
                : -1;
    }

    @Override
    public final int available() throws IOException {
        return delegate.available();
    }

    /**
     * Advances exactly length bytes or throws EOFException. skip() may return 0 before the end of
     * the stream, so a non-positive skip falls back to reading up to 8192 bytes, and only a read
     * of -1 counts as the end. Example: with length 10000 and skip always returning 0, it reads
     * 8192 bytes and then 1808. bytesRead is updated once, after the loop, so it stays unchanged
     * if the exception is thrown.
     */
    public final void skipFully(int length) throws IOException {
        int totalSkipped = 0;
        while (totalSkipped < length) {
            int remaining = length - totalSkipped;
            int skipped = (int) delegate.skip((long) remaining);
            if (skipped <= 0) {
                // skip() made no progress, so consume the bytes by reading them
                if (skipBuffer == null) {
                    skipBuffer = new byte[8192];
                }
                int bytesToRead = Math.min(8192, remaining);
                skipped = delegate.read(skipBuffer, 0, bytesToRead);
                if (skipped == -1) {
                    throw new EOFException(StringConcat.wrapInt(length, 
                            "Reached EOF while skipping ", " bytes."));
                }
            }
            totalSkipped += skipped;
        }
        bytesRead += totalSkipped;
    }

    /**
     * Rewinding is not offered: this method and reset both always throw
     * UnsupportedOperationException.
     */
    @Override
    public final void mark(int i) {
        throw new UnsupportedOperationException(
                "Mark is currently unsupported");
    }

    @Override
    public final int read() throws IOException {
        bytesRead++;
        return delegate.read();
    }

    /**
     * Counts only a positive return value, so a -1 at the end of the stream or a zero-length
     * request leaves bytesRead unchanged.
     */
    @Override
    public final int read(byte[] buffer, int offset, 
                         int length) throws IOException {
        int read = delegate.read(buffer, offset, length);
        if (read > 0) {
            bytesRead += read;
        }
        return read;
    }

    @Override
    public final boolean readBoolean() throws IOException {
        bytesRead++;
        return delegate.readBoolean();
    }

    /**
     * Reads through read() instead of delegate.readByte(), but still meets the DataInput contract
     * by throwing EOFException once the stream is exhausted.
     */
    @Override
    public final byte readByte() throws IOException {
        bytesRead++;
        int read = delegate.read();
        if (read < 0) {
            throw new EOFException();
        }
        return (byte) read;
    }

    /**
     * Delegates to DataInputStream, so the two bytes are always read big-endian whatever byteOrder
     * says.
     */
    @Override
    public final char readChar() throws IOException {
        bytesRead += 2;
        return delegate.readChar();
    }

    /**
     * Built on readLong, so it follows byteOrder and gets its byte count from there; readFloat
     * likewise reuses readInt.
     */
    @Override
    public final double readDouble() throws IOException {
        return Double.longBitsToDouble(readLong());
    }

    @Override
    public final float readFloat() throws IOException {
        return Float.intBitsToFloat(readInt());
    }

    @Override
    public final void readFully(byte[] buffer) throws IOException {
        bytesRead += buffer.length;
        delegate.readFully(buffer);
    }

    @Override
    public final void readFully(byte[] buffer, int offset, 
                               int length) throws IOException {
        bytesRead += length;
        delegate.readFully(buffer, offset, length);
    }

    /**
     * Reads four bytes and combines them according to byteOrder. Each valid byte is in 0..255, so
     * OR-ing them gives a negative value only if some read returned -1. Example: bytes 01 02 03 04
     * give 0x01020304 big-endian and 0x04030201 little-endian. A byteOrder that is neither
     * constant, such as null, reaches the f2.m call instead of being decoded.
     */
    @Override
    public final int readInt() throws IOException {
        bytesRead += 4;
        InputStream in = this.delegate;
        int ch1 = in.read();
        int ch2 = in.read();
        int ch3 = in.read();
        int ch4 = in.read();
        if ((ch1 | ch2 | ch3 | ch4) < 0) {
            throw new EOFException();
        }
        if (this.byteOrder == ByteOrder.LITTLE_ENDIAN) {
            return (ch4 << 24) + (ch3 << 16) + (ch2 << 8) + ch1;
        }
        if (this.byteOrder == ByteOrder.BIG_ENDIAN) {
            return (ch1 << 24) + (ch2 << 16) + (ch3 << 8) + ch4;
        }
        io.sentry.f2.m("Invalid byte order: ", this.byteOrder);
        return 0;
    }

    /**
     * Line reading is not offered; this always returns null and consumes no input.
     */
    @Override
    public final String readLine() {
        return null;
    }

    /**
     * Each byte is widened to long before shifting, because an int shift of 32 or more wraps
     * modulo 32 and would corrupt the high bytes. Example: big-endian bytes 00 00 00 00 00 00 01
     * 00 give 256.
     */
    @Override
    public final long readLong() throws IOException {
        bytesRead += 8;
        InputStream in = this.delegate;
        int ch1 = in.read();
        int ch2 = in.read();
        int ch3 = in.read();
        int ch4 = in.read();
        int ch5 = in.read();
        int ch6 = in.read();
        int ch7 = in.read();
        int ch8 = in.read();
        if ((ch1 | ch2 | ch3 | ch4 | ch5 | ch6 | ch7 | ch8) < 0) {
            throw new EOFException();
        }
        if (this.byteOrder == ByteOrder.LITTLE_ENDIAN) {
            return (((long) ch8 << 56) + ((long) ch7 << 48) + ((long) ch6 << 40)
                    + ((long) ch5 << 32) + ((long) ch4 << 24) + ((long) ch3 << 16)
                    + ((long) ch2 << 8) + ch1);
        }
        if (this.byteOrder == ByteOrder.BIG_ENDIAN) {
            return (((long) ch1 << 56) + ((long) ch2 << 48) + ((long) ch3 << 40) 
                    + ((long) ch4 << 32) + ((long) ch5 << 24) 
                    + ((long) ch6 << 16) + ((long) ch7 << 8) + ch8);
        }
        io.sentry.f2.m("Invalid byte order: ", this.byteOrder);
        return 0L;
    }

    /**
     * The cast keeps the low 16 bits, so FF FF yields -1. readUnsignedShort below reads the same
     * bytes but returns a value in 0..65535, so FF FF gives 65535.
     */
    @Override
    public final short readShort() throws IOException {
        bytesRead += 2;
        InputStream in = this.delegate;
        int ch1 = in.read();
        int ch2 = in.read();
        if ((ch1 | ch2) < 0) {
            throw new EOFException();
        }
        if (this.byteOrder == ByteOrder.LITTLE_ENDIAN) {
            return (short) ((ch2 << 8) + ch1);
        }
        if (this.byteOrder == ByteOrder.BIG_ENDIAN) {
            return (short) ((ch1 << 8) + ch2);
        }
        io.sentry.f2.m("Invalid byte order: ", this.byteOrder);
        return 0;
    }

    /**
     * Adds 2 for the length prefix, then each character's modified UTF-8 size: 1 for
     * U+0001..U+007F, 3 above U+07FF, and 2 otherwise, which includes U+0000. Example: "aé€"
     * counts 2 + 1 + 2 + 3 = 8.
     */
    @Override
    public final String readUTF() throws IOException {
        bytesRead += 2;
        String utf = delegate.readUTF();
        for (int i = 0; i < utf.length(); i++) {
            char c = utf.charAt(i);
            bytesRead += (c >= 1 && c <= 0x7F) ? 1 : (c > 0x7FF ? 3 : 2);
        }
        return utf;
    }

    @Override
    public final int readUnsignedByte() throws IOException {
        bytesRead++;
        return delegate.readUnsignedByte();
    }

    @Override
    public final int readUnsignedShort() throws IOException {
        bytesRead += 2;
        InputStream in = this.delegate;
        int ch1 = in.read();
        int ch2 = in.read();
        if ((ch1 | ch2) < 0) {
            throw new EOFException();
        }
        if (this.byteOrder == ByteOrder.LITTLE_ENDIAN) {
            return (ch2 << 8) + ch1;
        }
        if (this.byteOrder == ByteOrder.BIG_ENDIAN) {
            return (ch1 << 8) + ch2;
        }
        io.sentry.f2.m("Invalid byte order: ", this.byteOrder);
        return 0;
    }

    @Override
    public final void reset() {
        throw new UnsupportedOperationException(
                "Reset is currently unsupported");
    }

    /**
     * Always throws; use skipFully to move forward.
     */
    @Override
    public final int skipBytes(int i) {
        throw new UnsupportedOperationException(
                "skipBytes is currently unsupported");
    }
}
