/*
 * Robolectric tests of the gem calculator CalcT, plus a banner check that also covers BuilderBase.
 * The calculate helper fills the minutes, hours and days fields, presses the calculate button and
 * returns the dialog last shown. The tests read that dialog's cost text, expect null when only a
 * toast appeared, or press its OK button. The interstitial and banner tests replace the activity's
 * mInterstitialAd and mAdView fields with subclasses that count what the activity calls on them.
 */
package com.talritro.mycocgems;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CalcTTest {

    /**
     * The field ids don't follow the order of their meaning: editText3 takes minutes, editText
     * takes hours and editText2 takes days.
     */
    private static AlertDialog calculate(CalcT activity, String minutes, String hours, String days) {
        ((EditText) activity.findViewById(R.id.editText3)).setText(minutes);
        ((EditText) activity.findViewById(R.id.editText)).setText(hours);
        ((EditText) activity.findViewById(R.id.editText2)).setText(days);
        activity.findViewById(R.id.button4).performClick();
        // Null if no dialog has been shown during the test; otherwise the newest dialog, which is
        // the one this press opened.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void eachCombinationOfFieldsGivesItsCost() {
        CalcT activity = Robolectric.setupActivity(CalcT.class);
        // Each row is minutes, hours, days and the expected gem cost, with an empty field counting
        // as not given. For example, 45 minutes alone costs 45, and adding 2 hours makes 85.
        String[][] cases = {
                {"45", "", "", "45"}, {"", "3", "", "60"}, {"", "", "2", "520"}, {"45", "2", "", "85"},
                {"", "5", "1", "360"}, {"30", "", "1", "290"}, {"30", "2", "1", "330"}};
        for (String[] c : cases) {
            AlertDialog dialog = calculate(activity, c[0], c[1], c[2]);
            assertEquals("Buying this much Time will cost:" + c[3] + " Gems",
                    ((TextView) dialog.findViewById(R.id.resulttext)).getText().toString());
        }
    }

    @Test
    public void emptyOrInvalidFieldsAskForAValue() {
        CalcT activity = Robolectric.setupActivity(CalcT.class);

        Dialog dialog = calculate(activity, "", "", "");

        // An all-empty form must open no dialog, only a toast.
        assertNull(dialog);
        assertEquals("Please Enter Value", ShadowToast.getTextOfLatestToast());

        // 99999999999 is above the int maximum of 2147483647. It must be rejected with a different
        // toast, again with no dialog.
        assertNull(calculate(activity, "", "", "99999999999"));
        assertEquals("Please Enter Valid Value", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void okTriesTheInterstitialOnAlternatePresses() {
        CalcT activity = Robolectric.setupActivity(CalcT.class);
        // show marks the ad unloaded and calls its close listener at once, so isLoaded can only be
        // true if the activity's listener has loaded another ad.
        activity.mInterstitialAd.show();
        assertTrue("a closed interstitial loads a new one", activity.mInterstitialAd.isLoaded());

        final int[] shown = {0};
        // The replacement has no listener, and its show neither unloads nor closes the ad. It
        // therefore stays loaded, and whether each press shows it depends on the activity's flag
        // alone.
        activity.mInterstitialAd = new InterstitialAd(activity) {
            @Override
            public void show() {
                shown[0]++;
            }
        };
        activity.mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // Each row is the flag and the total number of shows after an OK press: 3 and 1, then 2
        // with no new show, then 3 and a second show.
        int[][] flagAndShown = {{3, 1}, {2, 1}, {3, 2}};
        for (int[] expected : flagAndShown) {
            calculate(activity, "45", "", "").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Runs anything the OK press posted to the main thread before the flag and count are
            // checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(expected[0], activity.flag);
            assertEquals(expected[1], shown[0]);
        }
    }

    /**
     * Banner that only records which lifecycle calls reach it; the null attributes go to the same
     * constructor a layout uses.
     */
    private static class RecordingAdView extends AdView {
        final List<String> calls = new ArrayList<>();

        RecordingAdView(android.content.Context context) {
            super(context, null);
        }

        @Override
        public void pause() {
            calls.add("pause");
        }

        @Override
        public void resume() {
            calls.add("resume");
        }

        @Override
        public void destroy() {
            calls.add("destroy");
        }
    }

    @Test
    public void bannersFollowTheirScreensLifecycle() {
        ActivityController<CalcT> calc = Robolectric.buildActivity(CalcT.class).setup();
        RecordingAdView calcBanner = new RecordingAdView(calc.get());
        // Swapped in after setup, so only calls from the later lifecycle steps are recorded.
        calc.get().mAdView = calcBanner;
        // stop must send nothing to the banner: the expected list holds only pause, resume, pause
        // and destroy.
        calc.pause().resume().pause().stop().destroy();
        assertEquals(List.of("pause", "resume", "pause", "destroy"), calcBanner.calls);

        // BuilderBase must forward the same sequence to its banner.
        ActivityController<BuilderBase> gallery = Robolectric.buildActivity(BuilderBase.class).setup();
        RecordingAdView galleryBanner = new RecordingAdView(gallery.get());
        gallery.get().mAdView = galleryBanner;
        gallery.pause().resume().pause().stop().destroy();
        assertEquals(List.of("pause", "resume", "pause", "destroy"), galleryBanner.calls);
    }
}
