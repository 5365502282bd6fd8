package com.talritro.mycocgems;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

/**
 * Shows the image whose URL comes in the extra "Link" across the whole screen.
 */
public class FullScreenActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen);

        ImageView image = findViewById(R.id.fullImage);
        // The same launcher icon as in BuilderBase stands in while loading and after a failure.
        Picasso.with(this).load(getIntent().getStringExtra("Link")).placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).into(image);
    }
}
