package com.oblabex.cryptocyrrency.widgets.news;

import android.content.Intent;
import android.widget.RemoteViewsService;

/** Serves the news widget's list rows: one NewsWidgetRemoteViewsFactory per intent (the news travel in its extras). */
public class NewsWidgetService extends RemoteViewsService {
    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new NewsWidgetRemoteViewsFactory(getApplicationContext(), intent);
    }
}
