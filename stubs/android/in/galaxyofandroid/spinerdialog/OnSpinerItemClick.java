// Stand-in for in.galaxyofandroid:spinerdialog (not served by any registry): only the members this app calls.
package in.galaxyofandroid.spinerdialog;

/** Told which item was picked and its position in the original list. */
public interface OnSpinerItemClick {
    void onClick(String item, int position);
}
