package com.lanvevik.popular.ui.uimodules.serviceModule.BookYourService.adapter;

/**
 * The service history screen under the name the second ServiceMainActivity (in this package)
 * starts; it is the same screen as serviceModule.activity.ServiceHistoryActivity.
 */
public class ServiceHistoryActivity extends com.lanvevik.popular.ui.uimodules.serviceModule.activity.ServiceHistoryActivity {
}
