/*
 * Drives the SDK from the host's side inside a Robolectric test. It starts the game servers and
 * builds a plain activity. It then makes the billing service bindable and the Weibo activities
 * resolvable on that activity's application, and puts an SdkObterex on it. Each listener only
 * prints, so the output is a log of the callbacks. After init and login the main looper is
 * advanced so queued work can run, and the newest popup window is drawn to a PNG file.
 */
package com.obterex.xiyou;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import com.android.vending.billing.PlayStore;
import com.netease.ntunisdk.SdkObterex;
import com.obterex.standin.GameServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start: does the hosts' part (the game engine and UniSDK) and no more. It starts the stand-in game
 * servers, puts the store and the Weibo app on the device, opens a plain host activity, creates the channel
 * adapter on it as UniSDK does, calls init and login, and saves what the screen shows to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {
    @Test
    public void start() throws Exception {
        System.out.println("game servers on " + GameServer.start());
        // setup() takes the activity through create, start and resume, so it is showing before the
        // SDK is built on it.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // From here any bindService for this component connects to the PlayStore object, so a
        // billing bind succeeds in the test.
        shadowOf(host.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingService"),
                new PlayStore(host.getApplication()));
        // Registers the Weibo auth and share activities, so intents for them resolve on the shadow
        // package manager.
        shadowOf(host.getPackageManager()).addActivityIfNotPresent(new ComponentName("com.sina.weibo", "com.sina.weibo.AuthActivity"));
        shadowOf(host.getPackageManager()).addActivityIfNotPresent(new ComponentName("com.sina.weibo", "com.sina.weibo.ShareActivity"));

        SdkObterex sdk = new SdkObterex(host);
        sdk.setPropStr("APPID", "xiyou");
        sdk.setLoginListener(code -> System.out.println("host: loginDone " + code + " uid=" + sdk.getLoginUid()));
        sdk.setLogoutListener(code -> System.out.println("host: logoutDone " + code));
        sdk.setOrderListener(order -> System.out.println("host: order " + order.getOrderId() + " status " + order.getOrderStatus()));
        sdk.setShareListener(result -> System.out.println("host: share " + result));
        sdk.setQuerySkuDetailsListener(skus -> System.out.println("host: sku details " + skus));
        sdk.setQueryFriendListener(friends -> System.out.println("host: friends " + friends));

        sdk.init(code -> System.out.println("host: init finished " + code));
        sdk.login();
        // Runs the main looper's queued work and any delayed messages due within the next 500 ms;
        // without this the posted login work would not run before the capture.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        // Login must have shown a popup within that time; with none, window is null and the next
        // line throws.
        PopupWindow window = shadowOf(host.getApplication()).getLatestPopupWindow();
        View screen = window.getContentView();
        // Measured without limits, the view takes the size it asks for, and the bitmap below is
        // made at exactly that size.
        screen.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        screen.layout(0, 0, screen.getMeasuredWidth(), screen.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and target must already exist or
        // FileOutputStream throws.
        File png = new File("target/start.png");
        FileOutputStream out = new FileOutputStream(png);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        System.out.println("screen: the login window, saved to " + png.getAbsolutePath());
    }
}
