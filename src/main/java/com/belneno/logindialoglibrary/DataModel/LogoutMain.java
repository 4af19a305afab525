package com.belneno.logindialoglibrary.DataModel;

/**
 * Gson model for the shop's logout reply; its callers only parse it and read nothing from it.
 */
public class LogoutMain {
}
