// Stand-in for com.xiaofeng.android:flowlayoutmanager (not served by any registry): only the members this app calls.
package com.xiaofeng.flowlayoutmanager;

/** Which side a FlowLayoutManager row leans to. */
public enum Alignment {
    LEFT, RIGHT
}
