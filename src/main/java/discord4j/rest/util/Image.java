/*
 * Keeps its own copy of an image's bytes together with their format and renders them as the base64
 * data URI that avatar and banner fields take; equality and hashing go by format and byte content,
 * not identity.
 */
package discord4j.rest.util;

import java.util.Arrays;
import java.util.Base64;
import java.util.Objects;

import reactor.util.annotation.Nullable;

/**
 * An image as the API takes it for avatars and banners: raw bytes and their format.
 */
public final class Image {

    /**
     * The image formats the API takes.
     */
    public enum Format {
        JPEG("jpeg"),
        PNG("png"),
        GIF("gif"),
        WEB_P("webp");

        private final String value;

        Format(String value) {
            this.value = value;
        }

        /**
         * @return the format's name in a MIME type, {@code png} for example
         */
        public String getValue() {
            return value;
        }
    }

    private final byte[] data;
    private final Format format;

    private Image(byte[] data, Format format) {
        // Cloning keeps later changes to the caller's array out of the image; a null array fails
        // here with NullPointerException, a null format on the next line.
        this.data = data.clone();
        this.format = Objects.requireNonNull(format, "format");
    }

    /**
     * @param data the image's bytes
     * @param format the format of those bytes
     * @return the image
     */
    public static Image ofRaw(byte[] data, Format format) {
        return new Image(data, format);
    }

    /**
     * @return the image as a data URI, {@code data:image/png;base64,...} for example
     */
    public String getDataUri() {
        // Basic base64 with padding, three bytes to four characters; e.g. format GIF gives
        // "data:image/gif;base64," followed by those characters.
        return "data:image/" + format.getValue() + ";base64," + Base64.getEncoder().encodeToString(data);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Compares byte by byte, so images built from equal but distinct arrays are equal.
        return other instanceof Image && format == ((Image) other).format && Arrays.equals(data, ((Image) other).data);
    }

    @Override
    public int hashCode() {
        return 31 * Arrays.hashCode(data) + format.hashCode();
    }

    @Override
    public String toString() {
        // Shows only the byte count, never the bytes.
        return "Image{format=" + format + ", bytes=" + data.length + "}";
    }
}
