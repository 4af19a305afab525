package com.lanvevik.popular.ui.uimodules.HomeNew;

/**
 * What the dashboard's lists report to the home screen: a tile tapped (by its position in the
 * grid), a lifestyle product tapped (by its id), and the accessories' and offers' "view more".
 */
public interface HomePageCallBack {
    /**
     * pos is the tile's adapter position in the grid, not an id.
     */
    void onGridsClicked(int pos);

    /**
     * id is the product's product_id, not its list position.
     */
    void viewmoreLifestyle(int id);

    void viewmoreaccesory();

    void viewmoreoffer();
}
