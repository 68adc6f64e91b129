/*
 * Opens web pages in an in-app browser tab through the AndroidX Custom Tabs client. The
 * constructor picks the default handler for http links, binds to its Custom Tabs service if it
 * offers one, and fixes the toolbar and navigation-bar color. When the service connects,
 * CustomTabsConnection warms the browser up, creates a session, hints the constructor's URL for
 * preloading, and stores the client. loadUrl builds each tab intent on whatever session exists by
 * then, so the connection callbacks and loadUrl share the client and currentSession fields.
 */
package app.flash;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;
import androidx.core.content.ContextCompat;

import com.calteno.ledflashlight.R;

import java.util.ArrayList;
import java.util.Iterator;

public final class CustomTabsHelper {
    /**
     * Null until the service connects. Set only by the connection callback and cleared on
     * disconnect.
     */
    public CustomTabsClient client;
    /**
     * Created either on connect after a successful warmup or lazily in loadUrl. Once set, it is
     * reused for every later load.
     */
    public CustomTabsSession currentSession;
    public final Context context;
    /**
     * Page hinted to the browser once connected. When it is empty, no hint is sent.
     */
    public final String url;
    public final CustomTabsConnection connection;
    public final CustomTabColorSchemeParams colorSchemeParams;

    public CustomTabsHelper(Context context, String url, int flags) {
        String pageUrl;
        // Bit 2 of flags drops the given url. For example, flags 2 gives an empty pageUrl and
        // flags 0 keeps url.
        if ((flags & 2) != 0) {
            pageUrl = "";
        } else {
            pageUrl = url;
        }
        this.context = context;
        this.url = pageUrl;
        connection = new CustomTabsConnection();
        // Find a browser package that offers a Custom Tabs service.
        PackageManager packageManager = context.getPackageManager();
        ArrayList<String> packages = new ArrayList<>();
        ResolveInfo info = packageManager.resolveActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://")),
                0);
        if (info != null) {
            String packageName = info.activityInfo.packageName;
            packages = new ArrayList<>(packages.size() + 1);
            packages.add(packageName);
        }
        Intent serviceIntent = new Intent("android.support.customtabs.action.CustomTabsService");
        Iterator<String> iterator = packages.iterator();
        String servicePackage;
        // Ends with servicePackage set to the first candidate that resolves the Custom Tabs
        // service action, or null once the candidates run out.
        do {
            if (!iterator.hasNext()) {
                if (Build.VERSION.SDK_INT >= 30) {
                    Log.w("CustomTabsClient",
                            "Unable to find any Custom Tabs packages, you may need to add a <queries> element to your manifest. See the docs for CustomTabsClient#getPackageName.");
                }
                servicePackage = null;
                break;
            }
            servicePackage = iterator.next();
            serviceIntent.setPackage(servicePackage);
        } while (packageManager.resolveService(serviceIntent, 0) == null);
        // Without a service package the helper never binds, client stays null, and loadUrl works
        // with no session.
        if (servicePackage != null) {
            CustomTabsClient.bindCustomTabsService(this.context, servicePackage, connection);
        }
        // OR-ing with 0xff000000 sets the alpha byte to 0xff, so the toolbar and navigation-bar
        // color is fully opaque.
        int color = ContextCompat.getColor(this.context, R.color.window_bg) | 0xff000000;
        this.colorSchemeParams = new CustomTabColorSchemeParams.Builder().setToolbarColor(color).setNavigationBarColor(color).build();
    }

    public final void loadUrl(String url) {
        if (this.currentSession == null) {
            CustomTabsClient client = this.client;
            // Covers a connection whose warmup failed and so made no session. With no client, the
            // builder gets a null session and the tab still opens; a null result is retried on the
            // next load.
            this.currentSession = client != null ? client.newSession(null) : null;
        }
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder(this.currentSession);
        builder.setDefaultColorSchemeParams(this.colorSchemeParams);
        CustomTabsIntent tabsIntent = builder.build();
        tabsIntent.launchUrl(this.context, Uri.parse(url));
    }

    public final class CustomTabsConnection extends CustomTabsServiceConnection {
        @Override
        public void onCustomTabsServiceConnected(ComponentName componentName, CustomTabsClient client) {
            CustomTabsHelper helper = CustomTabsHelper.this;
            boolean warmedUp = false;
            // When warmup fails, session creation is skipped here, but the client is still stored
            // below so loadUrl can make a session later.
            warmedUp = client.warmup(0L);
            if (warmedUp) {
                CustomTabsSession newSession = client.newSession(null);
                if (newSession != null) {
                    helper.currentSession = newSession;
                    // Pre-load the page given at construction.
                    if (helper.url.length() > 0) {
                        Uri parse = Uri.parse(helper.url);
                        Bundle bundle = new Bundle();
                        newSession.mayLaunchUrl(parse, bundle, null);
                    }
                }
            }
            helper.client = client;
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Only the client is cleared, so an existing currentSession stays and loadUrl keeps
            // passing it.
            CustomTabsHelper.this.client = null;
        }
    }
}
