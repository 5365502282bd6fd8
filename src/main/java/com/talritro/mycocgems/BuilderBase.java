/*
 * Shows twenty-five remote images and a banner ad, and opens any tapped image in
 * FullScreenActivity. onCreate inflates the layout and toggles the static MainActivity.stratflag
 * between 3 and 2. It then starts the ad load and, for each of the views imageArt01 to imageArt25,
 * starts a Picasso load and attaches a click listener that hands the same image URL to
 * FullScreenActivity. The mAdView field is the only state shared across methods: onCreate assigns
 * it, and onPause, onResume and onDestroy pass the activity lifecycle on to it.
 */
package com.talritro.mycocgems;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.squareup.picasso.Picasso;

/**
 * Everything it shows comes from the layout resource and the URL literals below, and getIntent is
 * never read. Adding a tile therefore means adding a view id to activity_builder_base and a
 * matching block in onCreate.
 */
public class BuilderBase extends AppCompatActivity {

    /**
     * Banner ad view, assigned in onCreate and null until then; the three lifecycle overrides
     * check it for null before passing pause, resume and destroy on to it.
     */
    AdView mAdView;

    @Override


    protected void onCreate(Bundle savedInstanceState) {
        // The super call is required; without it Android throws SuperNotCalledException once
        // onCreate returns.
        super.onCreate(savedInstanceState);
        // Inflating the layout first is what lets the findViewById calls below find anything;
        // before this line they return null, and the later setOnClickListener and loadAd calls
        // would throw NullPointerException.
        setContentView(R.layout.activity_builder_base);

        // imageArt01 must be an ImageView in activity_builder_base. Any other view type throws
        // ClassCastException here.
        ImageView artImage1 = findViewById(R.id.imageArt01);

        // Flip the parity of the shared strategy flag
        if(MainActivity.stratflag%2==0){
            // Even values become 3 and odd values become 2. Trace: 0 gives 3, the next onCreate
            // sees 3 and gives 2, the one after sees 2 and gives 3. From then on it alternates
            // between 3 and 2 each time this activity is created, a recreation after a
            // configuration change included.
            MainActivity.stratflag=3;
        }
        else{
            // Negative odd values land here too, because Java's remainder keeps the sign: -1 % 2
            // is -1, not 0, so -1 becomes 2.
            MainActivity.stratflag=2;
        }
        // adView must be an AdView in the layout.
        mAdView = findViewById(R.id.adView);
        // A plain request with no extra targeting options set on the builder.
        AdRequest adRequest = new AdRequest.Builder().build();
        // loadAd works asynchronously, so onCreate goes straight on to the image tiles without
        // waiting for the ad.
        mAdView.loadAd(adRequest);
        // Picasso downloads off the main thread and sets the bitmap into artImage1 when it
        // arrives. The launcher icon shows while loading and stays in place if the download fails,
        // because it is set both as placeholder and as error image.
        Picasso.with(this).load("http://images.example/cocbases/art01.jpg").placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).into(artImage1);
        // Each tile gets its own anonymous listener holding its own URL literal; that literal must
        // match the one loaded just above, or the full-screen view would show a different image
        // than the tile.
        artImage1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // BuilderBase.this is needed because a plain this inside the anonymous class
                // refers to the listener, which is not a Context.
                Intent i = new Intent(BuilderBase.this, FullScreenActivity.class);
                // The extra key is case-sensitive, so whatever reads this extra has to ask for
                // exactly "Link".
                i.putExtra("Link","http://images.example/cocbases/art01.jpg");
                // Opening the viewer sends this activity through onPause, which pauses the ad;
                // returning runs onResume, which resumes it.
                startActivity(i);
            }
        });

        // From here each tile repeats the same three steps, with only the view id and the art
        // number changed. An id that exists but is the wrong one puts the image in the wrong tile.
        // An id missing from the layout makes findViewById return null and setOnClickListener
        // throw.
        ImageView artImage2 = findViewById(R.id.imageArt02);
        Picasso.with(this).load("http://images.example/cocbases/art02.jpg").placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).into(artImage2);
        artImage2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(BuilderBase.this, FullScreenActivity.class);
                i.putExtra("Link","http://images.example/cocbases/art02.jpg");
                startActivity(i);
            }
        });

        // The id suffix and the file number must be changed together; copying a block and updating
        // only one of them pairs a tile with another tile's image.
        ImageView artImage3 = findViewById(R.id.imageArt03);
        Picasso.with(this).load("http://images.example/cocbases/art03.jpg").placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).into(artImage3);
        artImage3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(BuilderBase.this, FullScreenActivity.class);
                i.putExtra("Link","http://images.example/cocbases/art03.jpg");
                startActivity(i);
            }
        });

        ImageView artImage4 = findViewById(R.id.imageArt04);
        Picasso.with(this).load("http://images.example/cocbases/art04.jpg").placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).into(artImage4);
        artImage4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(BuilderBase.this, FullScreenActivity.class);
                i.putExtra("Link","http://images.example/cocbases/art04.jpg");
                startActivity(i);
            }
        });

        ImageView artImage5 = findViewById(R.id.imageArt05);
        Picasso.with(this).load("http://images.example/cocbases/art05.jpg").placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).into(artImage5);
        artImage5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(BuilderBase.this, FullScreenActivity.class);
                i.putExtra("Link","http://images.example/cocbases/art05.jpg");
                startActivity(i);
            }
        });

        ImageView artImage6 = findViewById(R.id.imageArt06);
        Picasso.with(this).load("http://images.example/cocbases/art06.jpg").placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).into(artImage6);
        artImage6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(BuilderBase.this, FullScreenActivity.class);
                i.putExtra("Link","http://images.example/cocbases/art06.jpg");
                startActivity(i);
            }
        });

        // Ids 01 to 09 are zero-padded, so the resource name is imageArt07 rather than imageArt7,
        // and the URLs follow the same two-digit pattern.
        ImageView artImage7 = findViewById(R.id.imageArt07);
        Picasso.with(this).load("http://images.example/cocbases/art07.jpg").placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).into(artImage7);
        artImage7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(BuilderBase.this, FullScreenActivity.class);
                i.putExtra("Link","http://images.example/cocbases/art07.jpg");
                startActivity(i);
            }
        });

        ImageView artImage8 = findViewById(R.id.imageArt08);
        Picasso.with(this).load("http://images.example/cocbases/art08.jpg").placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).into(artImage8);
        artImage8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(BuilderBase.this, FullScreenActivity.class);
                i.putExtra("Link","http://images.example/cocbases/art08.jpg");
                startActivity(i);
            }
        });

        ImageView artImage9 = findViewById(R.id.imageArt09);
        Picasso.with(this).load("http://images.example/cocbases/art09.jpg").placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).into(artImage9);
        artImage9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(BuilderBase.this, FullScreenActivity.class);
                i.putExtra("Link","http://images.example/cocbases/art09.jpg");
                startActivity(i);
            }
        });

        // From tile 10 onward the id and file name are two digits without padding.
        ImageView artImage10 = findViewById(R.id.imageArt10);
        Picasso.with(this).load("http://images.example/cocbases/art10.jpg").placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).into(artImage10);
        artImage10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(BuilderBase.this, FullScreenActivity.class);
                i.putExtra("Link","http://images.example/cocbases/art10.jpg");
                startActivity(i);
            }
        });

        ImageView artImage11 = findViewById(R.id.imageArt11);
        Picasso.with(this).load("http://images.example/cocbases/art11.jpg").placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).into(artImage11);
        artImage11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(BuilderBase.this, FullScreenActivity.class);
                i.putExtra("Link","http://images.example/cocbases/art11.jpg");
                startActivity(i);
            }
        });

        ImageView artImage12 = findViewById(R.id.imageArt12);
        Picasso.with(this).load("http://images.example/cocbases/art12.jpg").placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).into(artImage12);
        artImage12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(BuilderBase.this, FullScreenActivity.class);
                i.putExtra("Link","http://images.example/cocbases/art12.jpg");
                startActivity(i);
            }
        });

        // All twenty-five Picasso requests are queued in the same onCreate pass, so each download
        // starts whether or not its tile is visible yet.
        ImageView artImage13 = findViewById(R.id.imageArt13);
        Picasso.with(this).load("http://images.example/cocbases/art13.jpg").placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).into(artImage13);
        artImage13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(BuilderBase.this, FullScreenActivity.class);
                i.putExtra("Link","http://images.example/cocbases/art13.jpg");
                startActivity(i);
            }
        });

        ImageView artImage14 = findViewById(R.id.imageArt14);
        Picasso.with(this).load("http://images.example/cocbases/art14.jpg").placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).into(artImage14);
        artImage14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(BuilderBase.this, FullScreenActivity.class);
                i.putExtra("Link","http://images.example/cocbases/art14.jpg");
                startActivity(i);
            }
        });

        ImageView artImage15 = findViewById(R.id.imageArt15);
        Picasso.with(this).load("http://images.example/cocbases/art15.jpg").placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).into(artImage15);
        artImage15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(BuilderBase.this, FullScreenActivity.class);
                i.putExtra("Link","http://images.example/cocbases/art15.jpg");
                startActivity(i);
            }
        });

        ImageView artImage16 = findViewById(R.id.imageArt16);
        Picasso.with(this).load("http://images.example/cocbases/art16.jpg").placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).into(artImage16);
        artImage16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(BuilderBase.this, FullScreenActivity.class);
                i.putExtra("Link","http://images.example/cocbases/art16.jpg");
                startActivity(i);
            }
        });

        ImageView artImage17 = findViewById(R.id.imageArt17);
        Picasso.with(this).load("http://images.example/cocbases/art17.jpg").placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).into(artImage17);
        artImage17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(BuilderBase.this, FullScreenActivity.class);
                i.putExtra("Link","http://images.example/cocbases/art17.jpg");
                startActivity(i);
            }
        });

        ImageView artImage18 = findViewById(R.id.imageArt18);
        Picasso.with(this).load("http://images.example/cocbases/art18.jpg").placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).into(artImage18);
        artImage18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(BuilderBase.this, FullScreenActivity.class);
                i.putExtra("Link","http://images.example/cocbases/art18.jpg");
                startActivity(i);
            }
        });

        ImageView artImage19 = findViewById(R.id.imageArt19);
        Picasso.with(this).load("http://images.example/cocbases/art19.jpg").placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).into(artImage19);
        artImage19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(BuilderBase.this, FullScreenActivity.class);
                i.putExtra("Link","http://images.example/cocbases/art19.jpg");
                startActivity(i);
            }
        });

        // The listener captures only the activity instance and its URL literal. The loaded bitmap
        // is not passed along, so the full-screen activity receives the URL string rather than the
        // image.
        ImageView artImage20 = findViewById(R.id.imageArt20);
        Picasso.with(this).load("http://images.example/cocbases/art20.jpg").placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).into(artImage20);
        artImage20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(BuilderBase.this, FullScreenActivity.class);
                i.putExtra("Link","http://images.example/cocbases/art20.jpg");
                startActivity(i);
            }
        });

        ImageView artImage21 = findViewById(R.id.imageArt21);
        Picasso.with(this).load("http://images.example/cocbases/art21.jpg").placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).into(artImage21);
        artImage21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(BuilderBase.this, FullScreenActivity.class);
                i.putExtra("Link","http://images.example/cocbases/art21.jpg");
                startActivity(i);
            }
        });

        ImageView artImage22 = findViewById(R.id.imageArt22);
        Picasso.with(this).load("http://images.example/cocbases/art22.jpg").placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).into(artImage22);
        artImage22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(BuilderBase.this, FullScreenActivity.class);
                i.putExtra("Link","http://images.example/cocbases/art22.jpg");
                startActivity(i);
            }
        });

        ImageView artImage23 = findViewById(R.id.imageArt23);
        Picasso.with(this).load("http://images.example/cocbases/art23.jpg").placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).into(artImage23);
        artImage23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(BuilderBase.this, FullScreenActivity.class);
                i.putExtra("Link","http://images.example/cocbases/art23.jpg");
                startActivity(i);
            }
        });

        ImageView artImage24 = findViewById(R.id.imageArt24);
        Picasso.with(this).load("http://images.example/cocbases/art24.jpg").placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).into(artImage24);
        artImage24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(BuilderBase.this, FullScreenActivity.class);
                i.putExtra("Link","http://images.example/cocbases/art24.jpg");
                startActivity(i);
            }
        });

        // Last tile: imageArt25 is the highest id looked up, so any further views in the layout
        // get no image and no listener.
        ImageView artImage25 = findViewById(R.id.imageArt25);
        Picasso.with(this).load("http://images.example/cocbases/art25.jpg").placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).into(artImage25);
        artImage25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(BuilderBase.this, FullScreenActivity.class);
                i.putExtra("Link","http://images.example/cocbases/art25.jpg");
                startActivity(i);
            }
        });

    }

    @Override
    public void onPause() {
        // The ad is paused before the superclass call, while onResume resumes it only after the
        // superclass call, so the ad runs only between those two points.
        if (mAdView != null) {
            mAdView.pause();
        }
        // The super call is required here too; skipping it makes Android throw
        // SuperNotCalledException.
        super.onPause();
    }

    @Override
    public void onResume() {
        // The superclass resumes first, so the activity is back in the foreground before the ad
        // starts again.
        super.onResume();
        // The null check keeps this call from throwing if mAdView was never assigned.
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    /** Called before the activity is destroyed. */
    @Override
    public void onDestroy() {
        // The ad view is destroyed before super.onDestroy, while the activity is still intact; the
        // null check again covers a field that was never assigned.
        if (mAdView != null) {
            mAdView.destroy();
        }
        // Called last, after the ad view has released its resources.
        super.onDestroy();
    }
}
