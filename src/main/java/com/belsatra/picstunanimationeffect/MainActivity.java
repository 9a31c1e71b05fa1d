/*
 * Builds its screen entirely in code: onCreate decodes the file at the path extra into a bitmap,
 * puts it in one new ImageView and makes that view the whole content.
 */
package com.belsatra.picstunanimationeffect;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

/**
 * Shows the picture whose path comes in the "selfieImage" extra.
 */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        imageView.setImageBitmap(BitmapFactory.decodeFile(getIntent().getStringExtra("selfieImage")));
        setContentView(imageView);
    }
}
