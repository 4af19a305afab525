package com.lanvevik.popular.ui.uimodules.Refer.MyNetworkPojo;

/**
 * One entry of the redeem-location answer; no screen reads its fields.
 */
public class ReferResponseData {
}
