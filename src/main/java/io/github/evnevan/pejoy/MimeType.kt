package io.github.evnevan.pejoy

/** The picture types a pick may return. */
enum class MimeType(val mime: String) {
    JPEG("image/jpeg"),
    PNG("image/png"),
    GIF("image/gif"),
    BMP("image/bmp"),
    WEBP("image/webp")
}
