package com.oblabex.cryptocyrrency.ui;

import androidx.fragment.app.Fragment;

/** The screen holding the detail tabs: the news tab can grow over the screen's upper part and give it back. */
public abstract class FragmentDetailTab extends Fragment {
    public abstract void setNewsCollapsed(boolean collapsed);
}
