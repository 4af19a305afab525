// Part of the stand-in backend: the paths of the app's Shop screens.
package backend.routes;

import backend.Backend;

public class ShopRoutes {

    public static void register(Backend backend) {
    }
}
