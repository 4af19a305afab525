// Part of the stand-in backend: the paths of the app's UsedCar screens.
package backend.routes;

import backend.Backend;

public class UsedCarRoutes {

    public static void register(Backend backend) {
    }
}
