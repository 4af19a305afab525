// Stand-in for cn.lightsky:infiniteindicator (not served by any registry): only the members this app calls.
package cn.lightsky.infiniteindicator;

/** Told when a page is tapped, with its position and the Page itself. */
public interface OnPageClickListener {
    void onPageClick(int position, Page page);
}
