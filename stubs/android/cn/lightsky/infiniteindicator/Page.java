// Stand-in for cn.lightsky:infiniteindicator (not served by any registry): only the members this app calls.
package cn.lightsky.infiniteindicator;

/** One slide: an id and the image source handed to the ImageLoader. */
public class Page {
    public final String id;
    public final Object res;

    public Page(String id, Object res) {
        this.id = id;
        this.res = res;
    }
}
