/*
 * The launcher screen's button starts a system picker for any image type and waits for its result
 * under PICK_IMAGE. onActivityResult checks that code, a successful result and a returned Uri
 * before opening the edit screen with the Uri as a string. A cancelled pick or an empty result
 * starts nothing.
 */
package com.britevo.photoeditor.masks;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * The launcher screen: its button asks the system for a picture, and the picked picture's Uri opens
 * Zombie_PhotoEditActivity as the String extra "imageUri".
 */
public class Zombie_StartActivity extends AppCompatActivity {

    /**
     * Matched in onActivityResult to tell this pick's result apart from any other request.
     */
    static final int PICK_IMAGE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        findViewById(R.id.btn_pick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
                pick.setType("image/*");
                startActivityForResult(pick, PICK_IMAGE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both data and its Uri are checked, since a cancelled or unusual picker may return no
        // intent or an intent without a Uri.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Intent edit = new Intent(this, Zombie_PhotoEditActivity.class);
            edit.putExtra("imageUri", data.getData().toString());
            startActivity(edit);
        }
    }
}
