/*
 * Robolectric tests of the base gallery and its full-screen viewer. Opening BuilderBase moves the
 * static MainActivity.stratflag and fills twenty-five numbered image views. A tap on one of them
 * starts FullScreenActivity with that image's link in the "Link" extra, and FullScreenActivity
 * then replaces its placeholder with the image the link points at. Each test builds its own
 * activity.
 */
package com.talritro.mycocgems;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BuilderBaseTest {

    /**
     * Finds a gallery view by its resource name, with n padded to two digits, so 7 looks up
     * imageArt07.
     */
    private ImageView art(BuilderBase activity, int n) {
        int id = activity.getResources().getIdentifier(String.format("imageArt%02d", n), "id", activity.getPackageName());
        return activity.findViewById(id);
    }

    @Test
    public void showsAllImagesAndFlipsStratflag() {
        // The flag is set to a known start so that the expected values follow: from 4, one opening
        // must leave 3 and a second opening 2.
        MainActivity.stratflag = 4;
        BuilderBase activity = Robolectric.setupActivity(BuilderBase.class);
        assertEquals(3, MainActivity.stratflag);
        for (int n = 1; n <= 25; n++) {
            assertNotNull("imageArt" + n, art(activity, n).getDrawable());
        }

        Robolectric.setupActivity(BuilderBase.class);
        assertEquals(2, MainActivity.stratflag);
    }

    @Test
    public void tapOpensFullScreenWithThatImagesLink() {
        BuilderBase activity = Robolectric.setupActivity(BuilderBase.class);

        art(activity, 1).performClick();
        // getNextStartedActivity takes the oldest recorded start off the queue, so the second
        // tap's intent is read fresh below.
        Intent first = shadowOf(activity).getNextStartedActivity();
        assertEquals(FullScreenActivity.class.getName(), first.getComponent().getClassName());
        // The link must be the one for art01, and the tap on view 25 must carry the one for art25.
        assertEquals("http://images.example/cocbases/art01.jpg", first.getStringExtra("Link"));

        art(activity, 25).performClick();
        assertEquals("http://images.example/cocbases/art25.jpg",
                shadowOf(activity).getNextStartedActivity().getStringExtra("Link"));
    }

    @Test
    public void fullScreenShowsTheLinkedImage() throws InterruptedException {
        // A served 96 x 96 image, read from its file so that no server is needed; the launcher
        // icon that stands in before it is 48 x 48.
        String link = new File("stubs/cocbases/art07.jpg").toURI().toString();
        FullScreenActivity activity = Robolectric.buildActivity(FullScreenActivity.class,
                new Intent().putExtra("Link", link)).setup().get();
        ImageView image = activity.findViewById(R.id.fullImage);

        // Picasso decodes off the main thread. Each round sleeps real time so that work can run,
        // then advances the main looper by 50 ms so the result is delivered. There are at most 100
        // rounds, ending once the 96-wide image has replaced the 48-wide icon.
        for (int i = 0; i < 100 && image.getDrawable().getIntrinsicWidth() != 96; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertEquals(96, image.getDrawable().getIntrinsicWidth());
    }
}
