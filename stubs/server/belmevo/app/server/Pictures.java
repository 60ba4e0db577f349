/*
 * Stand-in backend: a local stand-in for the app's servers, for tests and the start command.
 * It is no part of the app.
 */
package belmevo.app.server;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * The pictures the stand-in backend serves (splash images, deal images): small PNGs drawn from
 * their name, so each name has its own look and the same name always the same picture.
 */
final class Pictures {
    static final String PNG_TYPE = "image/png";

    private Pictures() {
    }

    /**
     * A picture of the given size: two bands in colours taken from the name, the lower one darker.
     */
    static byte[] png(String name, int width, int height) {
        int hash = name.hashCode();
        int top = (96 + (hash & 0x7f)) << 16 | (96 + ((hash >> 8) & 0x7f)) << 8 | (96 + ((hash >> 16) & 0x7f));
        int bottom = (top >> 1) & 0x7f7f7f;
        int[][] pixels = new int[height][width];
        for (int y = 0; y < height; y++) {
            java.util.Arrays.fill(pixels[y], y < height * 2 / 3 ? top : bottom);
        }
        return png(pixels);
    }

    /**
     * The rows of 0xRRGGBB pixels as an RGB PNG.
     */
    static byte[] png(int[][] pixels) {
        int height = pixels.length;
        int width = pixels[0].length;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int[] row : pixels) {
            raw.write(0); // no filter
            for (int rgb : row) {
                raw.write(rgb >> 16 & 0xff);
                raw.write(rgb >> 8 & 0xff);
                raw.write(rgb & 0xff);
            }
        }
        try {
            ByteArrayOutputStream deflated = new ByteArrayOutputStream();
            DeflaterOutputStream zip = new DeflaterOutputStream(deflated);
            zip.write(raw.toByteArray());
            zip.close();

            ByteArrayOutputStream header = new ByteArrayOutputStream();
            DataOutputStream fields = new DataOutputStream(header);
            fields.writeInt(width);
            fields.writeInt(height);
            fields.writeByte(8); // bit depth
            fields.writeByte(2); // RGB
            fields.writeByte(0);
            fields.writeByte(0);
            fields.writeByte(0);

            ByteArrayOutputStream out = new ByteArrayOutputStream();
            DataOutputStream png = new DataOutputStream(out);
            png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(png, "IHDR", header.toByteArray());
            chunk(png, "IDAT", deflated.toByteArray());
            chunk(png, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(DataOutputStream png, String type, byte[] data) throws IOException {
        byte[] typeBytes = type.getBytes(Charset.forName("US-ASCII"));
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        png.writeInt(data.length);
        png.write(typeBytes);
        png.write(data);
        png.writeInt((int) crc.getValue());
    }
}
