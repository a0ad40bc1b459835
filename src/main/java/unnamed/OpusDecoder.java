package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.util.Arrays;
import java.util.List;

public final class OpusDecoder {
	/**
	 * Decodes the packets with MediaCodec into 16-bit PCM. The codec is released on every exit
	 * path.
	 */
	public static DecodedAudio decode(FrameBatch lazyValue) throws IOException {
		MediaFormat csd2 = MediaFormat.createAudioFormat("audio/opus", 48000, 1);
		// The 19-byte identification header is "OpusHead", version 1, one channel, pre-skip 0,
		// input rate 16000, gain 0 and mapping family 0, taking 8+1+1+2+4+2+1 bytes.
		ByteBuffer csd0 = ByteBuffer.allocate(19).order(ByteOrder.LITTLE_ENDIAN);

		csd0.put("OpusHead".getBytes(kotlin.text.Charsets.UTF_8));
		csd0.put((byte) 1);
		csd0.put((byte) 1);
		csd0.putShort((short) 0);
		csd0.putInt(16000);
		csd0.putShort((short) 0);
		csd0.put((byte) 0);
		csd0.flip();
		csd2.setByteBuffer("csd-0", csd0);
		ByteBuffer csdOne = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);

		// csd-1 and csd-2 are the codec delay and the seek pre-roll in nanoseconds: 0 and 80 ms.
		csdOne.putLong(0L);
		csdOne.flip();
		csd2.setByteBuffer("csd-1", csdOne);
		ByteBuffer csdTwo =
				ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);

		csdTwo.putLong(80000000L);
		csdTwo.flip();
		csd2.setByteBuffer("csd-2", csdTwo);
		MediaCodec decoder = MediaCodec.createDecoderByType("audio/opus");

		List packets   = lazyValue.packets;
		int maxpcm     = packets.size() * 320;
		// 320 samples per packet is only a starting estimate. The 1024 floor keeps the doubling
		// below from starting at 0, which could never grow.
		short[] pcm    = new short[maxpcm < 1024 ? 1024 : maxpcm];
		int pcmIndex   = 0;
		int sampleRate = 48000;
		int channels   = 1;
		try {
			decoder.configure(csd2, null, null, 0);
			decoder.start();

			MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
			int packetIndex            = 0;
			boolean inputDone          = false;
			boolean outputDone         = false;

			while (! outputDone) {
				if (! inputDone) {
					int inputIndex = decoder.dequeueInputBuffer(10000L);
					if (inputIndex >= 0) {
						ByteBuffer buffer = decoder.getInputBuffer(inputIndex);
						if (packetIndex < packets.size()) {
							byte[] packet = (byte[]) packets.get(packetIndex);
							buffer.clear();
							buffer.put(packet);

							// Packets are spaced 20 ms apart. For example, packet 3 gets 3 *
							// 320000000 / 16000 = 60000 µs.
							long presentationTime = packetIndex * 320_000_000L / 16000L;
							decoder.queueInputBuffer(inputIndex,
							                         0,
							                         packet.length,
							                         presentationTime,
							                         0);
							packetIndex++;
						} else {
							// An empty buffer flagged end-of-stream tells the codec that no input
							// remains.
							long presentationTime = packetIndex * 320_000_000L / 16000L;
							decoder.queueInputBuffer(inputIndex,
							                         0,
							                         0,
							                         presentationTime,
							                         MediaCodec.BUFFER_FLAG_END_OF_STREAM);
							inputDone = true;
						}
					}
				}

				int outputIndex = decoder.dequeueOutputBuffer(info, 10000L);
				if (outputIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
					MediaFormat format = decoder.getOutputFormat();
					sampleRate = format.getInteger("sample-rate", 48000);
					channels = format.getInteger("channel-count", 1);
				} else if (outputIndex != MediaCodec.INFO_TRY_AGAIN_LATER && outputIndex
						>= 0) {
					ByteBuffer buffer = decoder.getOutputBuffer(outputIndex);

					ShortBuffer shortBuffer = buffer.order(ByteOrder.nativeOrder())
					                                .asShortBuffer();
					// offset and size are in bytes. Halving them gives 16-bit sample indexes.
					int offset     = info.offset / 2;
					int limit      = (info.offset + info.size) / 2;
					shortBuffer.position(offset);
					shortBuffer.limit(limit);
					int valueCount = shortBuffer.remaining();
					int required   = pcmIndex + valueCount;
					if (required > pcm.length) {
						// Doubles until the samples fit. For example, 1024 with 2500 needed
						// becomes 4096.
						int newCapacity = pcm.length;
						for (; newCapacity < required; newCapacity *= 2) {
						}
						pcm = Arrays.copyOf(pcm, newCapacity);
					}

					shortBuffer.get(pcm, pcmIndex, valueCount);
					pcmIndex += valueCount;
					decoder.releaseOutputBuffer(outputIndex, false);
					if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM)
							!= 0) {
						outputDone = true;
					}
				}
			}
			return new DecodedAudio(Arrays.copyOf(pcm, pcmIndex), sampleRate, channels);
		} finally {
			// stop can throw if the codec never started. Ignoring that lets release still run.
			try {
				decoder.stop();
			} catch (Throwable ignored) {
			}
			decoder.release();
		}
	}
}
