// Stand-in for Advanced Luban (me.shaohui.advancedluban, an image compressor not served by Maven Central):
// scales a picture down to fit the largest width and height, then lowers the quality until the file is
// no bigger than the largest size (KB), and writes it to the cache folder.
package me.shaohui.advancedluban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import io.reactivex.Observable;

public class Luban {
    public static final int FIRST_GEAR = 1;
    public static final int THIRD_GEAR = 3;
    public static final int CUSTOM_GEAR = 4;

    private final Context context;
    private final File file;
    private int maxSize = 100;
    private int maxWidth = 1080;
    private int maxHeight = 1920;
    private int gear = THIRD_GEAR;
    private Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;

    private Luban(Context context, File file) {
        this.context = context;
        this.file = file;
    }

    public static Luban compress(Context context, File file) {
        return new Luban(context, file);
    }

    /** Largest file size in KB. */
    public Luban setMaxSize(int kb) { maxSize = kb; return this; }

    public Luban setMaxHeight(int px) { maxHeight = px; return this; }

    public Luban setMaxWidth(int px) { maxWidth = px; return this; }

    public Luban setCompressFormat(Bitmap.CompressFormat format) { this.format = format; return this; }

    public Luban putGear(int gear) { this.gear = gear; return this; }

    public Observable<File> asObservable() {
        return Observable.fromCallable(this::compressNow);
    }

    private File compressNow() throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) throw new IOException("Not a picture: " + file);
        int sample = 1;
        while (bounds.outWidth / sample > maxWidth * 2 || bounds.outHeight / sample > maxHeight * 2) sample *= 2;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
        if (bitmap == null) throw new IOException("Can't decode " + file);
        float scale = Math.min(1f, Math.min(maxWidth / (float) bitmap.getWidth(), maxHeight / (float) bitmap.getHeight()));
        if (scale < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        int quality = gear == FIRST_GEAR ? 60 : 90;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(format, quality, out);
        while (out.size() > maxSize * 1024 && quality > 10) {
            quality -= 10;
            out.reset();
            bitmap.compress(format, quality, out);
        }
        File target = new File(context.getCacheDir(), "luban_" + System.nanoTime() + (format == Bitmap.CompressFormat.PNG ? ".png" : ".jpg"));
        try (FileOutputStream fos = new FileOutputStream(target)) {
            out.writeTo(fos);
        }
        return target;
    }
}
