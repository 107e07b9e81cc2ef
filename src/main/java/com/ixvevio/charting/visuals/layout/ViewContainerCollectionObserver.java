/*
 * Mirrors changes of an observable view collection into a ViewGroup: each removed view is removed
 * and each new view added, every change through a task posted to the UI thread rather than made on
 * the calling thread.
 */
package com.ixvevio.charting.visuals.layout;

import android.view.View;
import android.view.ViewGroup;

import com.ixvevio.core.observable.CollectionChangedEventArgs;
import com.ixvevio.core.observable.ICollectionObserver;
import com.ixvevio.core.observable.ObservableCollection;
import com.ixvevio.core.utility.Dispatcher;

import java.util.List;

final class ViewContainerCollectionObserver implements ICollectionObserver<View> {

    private final ViewGroup viewGroup;

    ViewContainerCollectionObserver(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    @Override
    public void onCollectionChanged(ObservableCollection<View> sender, CollectionChangedEventArgs<View> args) throws Exception {
        List<View> oldItems = args.getOldItems();

        // Removal tasks are posted before addition tasks, so if posted tasks run in order, a view
        // that is both removed and added in one change ends up attached.
        for (int i = 0; i < oldItems.size(); i++) {
            final View view = oldItems.get(i);
            Dispatcher.postOnUiThread(new Runnable() {
                @Override
                public void run() {
                    viewGroup.removeView(view);
                }
            });
        }

        List<View> newItems = args.getNewItems();
        for (int i = 0; i < newItems.size(); i++) {
            final View view = newItems.get(i);
            Dispatcher.postOnUiThread(new Runnable() {
                @Override
                public void run() {
                    viewGroup.addView(view);
                }
            });
        }
    }
}
