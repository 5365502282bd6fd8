/*
 * Checks that the two MainActivity buttons start BuilderBase and CalcT. Each tap's intent is taken
 * off the started-activity queue, so the second check sees only the calculator's intent.
 */
package com.talritro.mycocgems;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void buttonsStartGalleryAndCalculator() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        activity.findViewById(R.id.buttonBases).performClick();
        assertEquals(BuilderBase.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.buttonCalc).performClick();
        assertEquals(CalcT.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
