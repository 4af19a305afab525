/*
 * Callback passing a chosen showroom's id and name for a position, or refreshing its name.
 */
package com.lanvevik.popular.ui.uimodules.LifeStyleNew.callBacks;

public interface SelectShowRoomCallBack {
       public void getSelectedShowRoom(int position, int storeid, String storename);

       public void refreshSelectedShowRoom(int position, String storename);
}
