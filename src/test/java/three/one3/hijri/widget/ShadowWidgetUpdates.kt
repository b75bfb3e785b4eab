package three.one3.hijri.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.os.Handler
import android.os.Looper
import android.widget.RemoteViews
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAppWidgetManager

/**
 * Robolectric's AppWidgetManager drops updates sent by provider name (it has no widget service);
 * the system hands them to every placed widget of that provider, and so does this. As the home
 * screen, it applies them on its main thread, so a whole update shows at once.
 */
@Implements(AppWidgetManager::class)
class ShadowWidgetUpdates : ShadowAppWidgetManager() {
    @Implementation
    protected fun updateAppWidget(provider: ComponentName, views: RemoteViews) {
        val ids = getAppWidgetIds(provider)
        Handler(Looper.getMainLooper()).post { updateAppWidget(ids, views) }
    }
}
