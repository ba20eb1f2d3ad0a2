package app.welvotix;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.welvotix.R;
import app.welvotix.ui.activity.IntroSliderActivity;
import app.welvotix.ui.activity.Languages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void newUserChoosesALanguageAndGoesOnToTheIntro() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        ResolveInfo launcher = context.getPackageManager().resolveActivity(main, 0);
        assertNotNull(launcher);

        Activity splash = Robolectric.buildActivity(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), main).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(Languages.class.getName(), next.getComponent().getClassName());

        // English chosen, the launcher starts again and goes on to the intro.
        Activity languages = Robolectric.buildActivity(Languages.class, next).setup().get();
        languages.findViewById(R.id.english).performClick();
        Intent again = shadowOf(languages).getNextStartedActivity();
        Activity splash2 = Robolectric.buildActivity(Class.forName(again.getComponent().getClassName()).asSubclass(Activity.class), again).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(IntroSliderActivity.class.getName(), shadowOf(splash2).getNextStartedActivity().getComponent().getClassName());
    }
}
