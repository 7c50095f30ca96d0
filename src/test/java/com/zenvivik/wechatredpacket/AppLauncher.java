package com.zenvivik.wechatredpacket;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvivik.wechatredpacket.bean.RedPacketLogs;
import com.zenvivik.wechatredpacket.utils.RedPacketDaoUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app under Robolectric, its host here, and prints what the screen shows. Not a test:
 * it has no assertions and runs only when named (see README), with -Dlogs="date,count,money;..."
 * to store red packet logs first and -Dpress="name,..." to press dialog buttons or menu items.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void launch() throws ClassNotFoundException {
        for (String log : System.getProperty("logs", "").split(";")) {
            String[] f = log.split(",");
            if (f.length == 3) {
                RedPacketDaoUtils.DAOInsert(RuntimeEnvironment.getApplication(),
                        new RedPacketLogs(null, f[0], Integer.parseInt(f[1]), Double.parseDouble(f[2])));
            }
        }
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        print(activity);
        for (String name : System.getProperty("press", "").split(",")) {
            if (name.isEmpty()) {
                continue;
            }
            System.out.println("> press " + name);
            press(activity, name);
            shadowOf(Looper.getMainLooper()).idle();
            if (ShadowToast.getTextOfLatestToast() != null) {
                System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
                ShadowToast.reset();
            }
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                System.out.println("started: " + next + " " + next.getExtras());
                if (next.getComponent() != null) {
                    Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                    print(Robolectric.buildActivity(screen, next).setup().get());
                }
            }
            print(activity);
        }
    }

    private static void press(Activity activity, String name) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            for (TextView button : texts(dialog.getWindow().getDecorView(), new ArrayList<>())) {
                if (name.equalsIgnoreCase(button.getText().toString())) {
                    button.performClick();
                    return;
                }
            }
        }
        Menu menu = menu(activity);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (name.equalsIgnoreCase(item.getTitle().toString())) {
                shadowOf(activity).clickMenuItem(item.getItemId());
                return;
            }
        }
        System.out.println("nothing named " + name);
    }

    private static Menu menu(Activity activity) {
        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        return menu;
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finished)" : ""));
        for (TextView text : texts(activity.getWindow().getDecorView(), new ArrayList<>())) {
            System.out.println("  " + text.getText());
        }
        Menu menu = menu(activity);
        for (int i = 0; i < menu.size(); i++) {
            System.out.println("  [menu] " + menu.getItem(i).getTitle());
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && ((ContextWrapper) dialog.getContext()).getBaseContext() == activity) {
            System.out.println("  [dialog]");
            for (TextView text : texts(dialog.getWindow().getDecorView(), new ArrayList<>())) {
                System.out.println("    " + text.getText());
            }
        }
    }

    private static List<TextView> texts(View view, List<TextView> found) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            found.add((TextView) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }
}
