// Stand-in for cn.lightsky:infiniteindicator (not served by any registry): only the members this app calls.
package cn.lightsky.infiniteindicator;

import android.content.Context;
import android.widget.ImageView;

/** Loads a page's image source into the page's ImageView. */
public interface ImageLoader {
    void load(Context context, ImageView targetView, Object res);
}
