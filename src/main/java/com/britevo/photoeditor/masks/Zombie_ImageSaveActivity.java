/*
 * Reads the Base64 JPEG, decodes it once to bytes, shows a bitmap made from those bytes and writes
 * the same bytes unchanged to a file. The saved file is therefore exactly what was handed over,
 * with no re-encoding. Each opening of this screen makes one new file, and a failed write is
 * reported in a toast.
 */
package com.britevo.photoeditor.masks;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The save screen: it shows the picture that Zombie_PhotoEditActivity stored Base64 under "picture" in the
 * "Hello" preferences, and saves it as a new JPEG file in the app's pictures folder.
 */
public class Zombie_ImageSaveActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_save);
        String encodedImage = getSharedPreferences("Hello", Context.MODE_PRIVATE).getString("picture", null);
        byte[] jpeg = Base64.decode(encodedImage, Base64.DEFAULT);
        Bitmap picture = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        ((ImageView) findViewById(R.id.saved_image)).setImageBitmap(picture);
        try {
            File folder = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            // mkdirs also returns false when the folder already exists, so its result is not
            // checked; a missing folder shows up as an IOException from createTempFile.
            folder.mkdirs();
            // createTempFile adds a unique part to the name, so repeated saves never overwrite
            // each other; twoSavesGiveTwoFiles depends on this.
            File file = File.createTempFile("mask_", ".jpg", folder);
            // try-with-resources closes the stream even when the write throws.
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(jpeg);
            }
            Toast.makeText(this, "Saved to " + file.getAbsolutePath(), Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            Toast.makeText(this, "Could not save the picture: " + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
