/*
 * Names HTTP status codes as compile-time constants, which lets ResponseHandler use them as switch
 * case labels.
 */
package com.lorvobex.webservicehelper;

public class Responsecode
{
     public static final int ok=200;
     public static final int created=201;
     public static final int unauthorized=401;
     public static final int badrequest=400;
     public static final int forbidden=403;
     public static final int notfound=404;
     public static final int server_error=500;

}
