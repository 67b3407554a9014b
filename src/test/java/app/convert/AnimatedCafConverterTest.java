/*
 * Runs AnimatedCafConverter on real encoded input and checks the file it writes. Each test writes
 * a two-frame source into the app's files directory, records onFinish through finishes, converts,
 * and reads the output back with assertCaf. The WebP is assembled in memory from RIFF chunks
 * around Bitmap-encoded stills, and the GIF comes from javax.imageio. Native graphics mode lets
 * the Bitmap codecs produce real bytes.
 */
package app.convert;

import static org.junit.Assert.assertEquals;

import com.elvivan.start.AppCase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageTypeSpecifier;
import javax.imageio.ImageWriter;
import javax.imageio.metadata.IIOMetadata;
import javax.imageio.metadata.IIOMetadataNode;
import javax.imageio.stream.ImageOutputStream;

/**
 * An animated WebP or GIF (a red and a blue frame of 100 ms each) made into a CAF sticker at 20 fps: each frame
 * is written for its duration (frames of 50 ms), the header carries the size, rate and count, and the packet table
 * points at the frames.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AnimatedCafConverterTest extends AppCase {

    @Test
    public void anAnimatedWebpBecomesACafWhoseFramesAndHeaderMatchIt() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getFilesDir();
        File webp = new File(dir, "wave.webp");
        Files.write(webp.toPath(), animatedWebp(100, Color.RED, Color.BLUE));
        File caf = new File(dir, "wave.caf");
        // The output rate, FrameRate(20, 1), is what the header must later show as 20 and 1.
        AnimatedCafConverter converter = new AnimatedCafConverter(RuntimeEnvironment.getApplication(), webp.getPath(),
                caf.getPath(), 0, 0, 2, new FrameRate(20, 1), new FrameRate(1, 1), 0);
        // The listener is set before the conversion starts, so no onFinish call is missed.
        List<Boolean> finished = finishes(converter);

        assertEquals(AnimatedCafConverter.STATE_RUNNING, converter.startWebpConversion());
        // startWebpConversion returns STATE_RUNNING while the work goes on, so the test waits for
        // onFinish to add its result.
        await(() -> !finished.isEmpty());
        assertEquals(List.of(true), finished);
        // Two 100 ms frames at 20 fps make 50 ms output frames, so each source frame gives two:
        // red, red, blue, blue, as opaque ARGB.
        assertCaf(caf, 0xFFFF0000, 0xFFFF0000, 0xFF0000FF, 0xFF0000FF);
    }

    /** A GIF is converted at once; each frame is written while its delay lasts (both ends: 3 + 2 frames). */
    @Test
    public void anAnimatedGifBecomesACafOfItsFramesEachForItsDelay() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getFilesDir();
        File gif = new File(dir, "blink.gif");
        Files.write(gif.toPath(), animatedGif(10, Color.RED, Color.BLUE));
        File caf = new File(dir, "blink.caf");
        AnimatedCafConverter converter = new AnimatedCafConverter(RuntimeEnvironment.getApplication(), gif.getPath(),
                caf.getPath(), 0, 0, 2, new FrameRate(20, 1), new FrameRate(1, 1), 0);
        List<Boolean> finished = finishes(converter);

        // A GIF delay of 10 hundredths is 100 ms per frame, so two frames total 200, known before
        // conversion.
        assertEquals(200, converter.getDuration());
        assertEquals(AnimatedCafConverter.STATE_IDLE, converter.convertGifSync());
        assertEquals(List.of(true), finished);
        // Samples 50 ms apart from 0 to 200 ms give five frames; the one at 100 ms is still red.
        assertCaf(caf, 0xFFFF0000, 0xFFFF0000, 0xFFFF0000, 0xFF0000FF, 0xFF0000FF);
    }

    private static List<Boolean> finishes(AnimatedCafConverter converter) {
        // A thread-safe list, as onFinish may be called off the test thread while the test reads
        // it.
        List<Boolean> finished = new CopyOnWriteArrayList<>();
        converter.setListener(new AnimatedCafConverter.FrameListener() {
            @Override
            public void onFrame(Bitmap image) {
            }

            @Override
            public void onFinish(boolean result) {
                finished.add(result);
            }
        });
        return finished;
    }

    /** The CAF's header carries the 8x6 size, the 20 fps rate and the frame count; its packet table points at frames of these colours. */
    private static void assertCaf(File caf, int... colors) throws IOException {
        ByteBuffer in = ByteBuffer.wrap(Files.readAllBytes(caf.toPath())).order(ByteOrder.LITTLE_ENDIAN);
        assertEquals(".CAF", ascii(in, 0));
        assertEquals("PNG ", ascii(in, 12));
        // All header fields are little-endian at fixed offsets: width 8 at 20, height 6 at 24,
        // then 20 and 1 at 28 and 32.
        assertEquals(8, in.getInt(20));
        assertEquals(6, in.getInt(24));
        assertEquals(20, in.getInt(28));
        assertEquals(1, in.getInt(32));
        assertEquals(colors.length, in.getInt(44));
        // The packet table is found through the 64-bit offset stored at 56.
        int table = (int) in.getLong(56);
        for (int i = 0; i < colors.length; i++) {
            // Entries are 16 bytes each, an 8-byte offset then a 4-byte size, so entry 2 starts at
            // table + 32.
            int offset = (int) in.getLong(table + 16 * i);
            int size = in.getInt(table + 16 * i + 8);
            assertEquals(0, offset % 16);
            BufferedImage frame = ImageIO.read(new ByteArrayInputStream(in.array(), offset, size));
            assertEquals(8, frame.getWidth());
            // The centre pixel (4, 3) is compared as ARGB, so opaque red is 0xFFFF0000.
            assertEquals("frame " + i, colors[i], frame.getRGB(4, 3));
        }
    }

    private static String ascii(ByteBuffer in, int at) {
        return new String(in.array(), at, 4);
    }

    /** An 8x6 animated WebP: one frame of each colour, each shown durationMs (the stills' image chunks in ANMF). */
    private static byte[] animatedWebp(int durationMs, int... colors) throws IOException {
        // The RIFF length counts everything after its own field, so the body starts with the WEBP
        // tag.
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        body.write("WEBP".getBytes());
        // The canvas size is stored as width and height minus one, so 7 and 5 give 8x6.
        chunk(body, "VP8X", new byte[]{0x12, 0, 0, 0, 7, 0, 0, 5, 0, 0});
        chunk(body, "ANIM", new byte[6]);
        for (int color : colors) {
            Bitmap bitmap = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(color);
            ByteArrayOutputStream still = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.WEBP_LOSSLESS, 100, still);
            ByteArrayOutputStream frame = new ByteArrayOutputStream();
            // The frame header holds offsets 0, size minus one (7, 5), then the duration as 24
            // bits little-endian; for example, 100 is written as 100, 0, 0.
            frame.write(new byte[]{0, 0, 0, 0, 0, 0, 7, 0, 0, 5, 0, 0, (byte) durationMs, (byte) (durationMs >> 8), 0, 0});
            byte[] s = still.toByteArray();
            // The walk starts past the still's 12-byte RIFF and WEBP header. Each chunk spans 8
            // header bytes plus its size padded to even, so a size of 37 advances 46.
            for (int p = 12; p + 8 <= s.length; ) {
                int size = ByteBuffer.wrap(s, p + 4, 4).order(ByteOrder.LITTLE_ENDIAN).getInt();
                String id = new String(s, p, 4);
                // Only image data chunks are copied, so the still's own header chunks do not end
                // up inside the frame.
                if (id.equals("VP8L") || id.equals("VP8 ") || id.equals("ALPH")) frame.write(s, p, 8 + size + (size & 1));
                p += 8 + size + (size & 1);
            }
            chunk(body, "ANMF", frame.toByteArray());
        }
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        file.write("RIFF".getBytes());
        file.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(body.size()).array());
        body.writeTo(file);
        return file.toByteArray();
    }

    /** An 8x6 animated GIF (as javax.imageio writes one): one frame of each colour, each shown delay (1/100 s). */
    private static byte[] animatedGif(int delay, int... colors) throws IOException {
        ImageWriter writer = ImageIO.getImageWritersByFormatName("gif").next();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ImageOutputStream stream = ImageIO.createImageOutputStream(out)) {
            writer.setOutput(stream);
            writer.prepareWriteSequence(null);
            for (int color : colors) {
                BufferedImage image = new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB);
                for (int x = 0; x < 8; x++) for (int y = 0; y < 6; y++) image.setRGB(x, y, color);
                IIOMetadata meta = writer.getDefaultImageMetadata(ImageTypeSpecifier.createFromRenderedImage(image), null);
                // Edits the native GIF metadata tree and writes it back with setFromTree, so the
                // frame carries delayTime.
                IIOMetadataNode root = (IIOMetadataNode) meta.getAsTree("javax_imageio_gif_image_1.0");
                ((IIOMetadataNode) root.getElementsByTagName("GraphicControlExtension").item(0)).setAttribute("delayTime", "" + delay);
                meta.setFromTree("javax_imageio_gif_image_1.0", root);
                writer.writeToSequence(new IIOImage(image, null, meta), null);
            }
            writer.endWriteSequence();
        }
        return out.toByteArray();
    }

    /**
     * Writes a RIFF chunk: tag, 4-byte little-endian length, payload, and a pad byte when the
     * length is odd. The length excludes the pad, so the 10-byte VP8X and 6-byte ANIM need none.
     */
    private static void chunk(ByteArrayOutputStream out, String id, byte[] payload) throws IOException {
        out.write(id.getBytes());
        out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(payload.length).array());
        out.write(payload);
        if ((payload.length & 1) != 0) out.write(0);
    }
}
