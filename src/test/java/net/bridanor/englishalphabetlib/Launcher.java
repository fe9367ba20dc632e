/*
 * Builds the activity named package + ".Main" through setup, then advances the main looper two
 * seconds so that delayed start work runs. It then prints the text of every visible TextView in
 * the decor view and renders the window to a bitmap. The activity is cast to MainApp only to print
 * its typeLang1.
 */
package net.bridanor.englishalphabetlib;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

/**
 * The host's part: starts the launcher activity of the package the build was given (-Dapp), lets
 * the splash pass, prints the texts of the main screen and saves it as target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher
{
   @Test
   public void start() throws Exception
   {
      String app = RuntimeEnvironment.getApplication().getPackageName();
      // setup drives create, start and resume, so the layout exists before the looper is advanced.
      Activity activity = Robolectric.buildActivity(Class.forName(app + ".Main").asSubclass(Activity.class)).setup().get();
      // Two seconds of looper time covers a 1.5 s delay such as ArbSpeechActivity.startTimer's.
      shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
      View screen = activity.getWindow().getDecorView();
      System.out.println(app + ", " + ((MainApp) activity).typeLang1 + ":");
      print(screen);
      // The class-level native graphics mode makes draw produce real pixels. The view must already
      // be laid out, because a width or height of 0 makes createBitmap throw.
      Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
      screen.draw(new Canvas(bitmap));
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/screen.png"));
   }

   private static void print(View view)
   {
      // A hidden view skips its whole subtree, so a GONE splash prints nothing.
      if (view.getVisibility() != View.VISIBLE)
         return;
      if (view instanceof TextView)
         System.out.println("  " + ((TextView) view).getText());
      // The loop condition checks for ViewGroup on every pass, so a plain view ends the loop at
      // once. Children print depth first, in child index order.
      for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
         print(((ViewGroup) view).getChildAt(i));
   }
}
